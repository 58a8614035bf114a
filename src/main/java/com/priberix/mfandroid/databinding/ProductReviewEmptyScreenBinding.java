/*
 * Binds the four child views of the product review empty screen layout to typed fields under a
 * ConstraintLayout root. Either inflate overload creates the layout and then calls bind, and
 * callers holding an inflated root call bind directly. bind either returns a binding with every
 * field set or throws, naming the first view it could not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class ProductReviewEmptyScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names match the layout IDs exactly, including the leading capital, as with OSTextView6.
   */
  @NonNull
  public final OSTextView OSTextView5;

  @NonNull
  public final OSTextView OSTextView6;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final N11Button sendButton;

  private ProductReviewEmptyScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView OSTextView5, @NonNull OSTextView OSTextView6,
      @NonNull AppCompatImageView appCompatImageView7, @NonNull N11Button sendButton) {
    this.rootView = rootView;
    this.OSTextView5 = OSTextView5;
    this.OSTextView6 = OSTextView6;
    this.appCompatImageView7 = appCompatImageView7;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReviewEmptyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewEmptyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back; attachment, when requested, is done
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.product_review_empty_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReviewEmptyScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so the reported ID is the earliest missing one in this
      // sequence.
      id = R.id.OSTextView5;
      OSTextView OSTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (OSTextView5 == null) {
        break missingId;
      }

      id = R.id.OSTextView6;
      OSTextView OSTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (OSTextView6 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      // The snake_case ID send_button maps to the camelCase field sendButton; renaming the ID in
      // the layout breaks this reference at compile time.
      id = R.id.send_button;
      N11Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires bind to receive this layout's root; a root of any
      // other class throws ClassCastException.
      return new ProductReviewEmptyScreenBinding((ConstraintLayout) rootView, OSTextView5,
          OSTextView6, appCompatImageView7, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
