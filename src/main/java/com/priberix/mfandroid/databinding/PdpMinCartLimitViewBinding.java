/*
 * Binds the pdp_min_cart_limit_view layout, whose root LinearLayout holds one required OSTextView.
 * inflate creates the tree and delegates to bind. bind searches the root's descendants for the
 * text view. It returns a binding holding the root and that view, or throws NullPointerException
 * naming the missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class PdpMinCartLimitViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView pdpMinCartLimitationTV;

  private PdpMinCartLimitViewBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView pdpMinCartLimitationTV) {
    this.rootView = rootView;
    this.pdpMinCartLimitationTV = pdpMinCartLimitationTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpMinCartLimitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpMinCartLimitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply layout params without attaching.
    // If attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.pdp_min_cart_limit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpMinCartLimitViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pdpMinCartLimitationTV;
      OSTextView pdpMinCartLimitationTV = ViewBindings.findChildViewById(rootView, id);
      if (pdpMinCartLimitationTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout. It runs only
      // after the lookup succeeds, so a missing text view is reported first.
      return new PdpMinCartLimitViewBinding((LinearLayout) rootView, pdpMinCartLimitationTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
