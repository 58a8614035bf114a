/*
 * Gives typed access to a layout whose root is a MaterialCardView holding a single required
 * OSTextView. inflate builds the layout and passes its root to bind, which throws if that text
 * child is absent and otherwise constructs the binding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.card.MaterialCardView;

public final class ViewPaymentGetirNewBinding implements ViewBinding {
  /**
   * bind casts the given root to MaterialCardView, so a layout with a different root fails with
   * ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final OSTextView textGetirNew;

  private ViewPaymentGetirNewBinding(@NonNull MaterialCardView rootView,
      @NonNull OSTextView textGetirNew) {
    this.rootView = rootView;
    this.textGetirNew = textGetirNew;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentGetirNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentGetirNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; attachment below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_payment_getir_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentGetirNewBinding bind(@NonNull View rootView) {
    // With only one required child, the check throws inline instead of using a labeled block.
    int id = R.id.textGetirNew;
    OSTextView textGetirNew = ViewBindings.findChildViewById(rootView, id);
    if (textGetirNew == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewPaymentGetirNewBinding((MaterialCardView) rootView, textGetirNew);
  }
}
