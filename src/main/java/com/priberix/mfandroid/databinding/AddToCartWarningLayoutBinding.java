/*
 * Binds the add_to_cart_warning_layout layout, whose root is a FrameLayout holding an OSTextView
 * with ID warningText. inflate builds the view and passes it to bind, which resolves that one
 * child and constructs the binding, or throws a NullPointerException naming warningText when it is
 * absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class AddToCartWarningLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout warningLayoutAddToCart;

  @NonNull
  public final OSTextView warningText;

  private AddToCartWarningLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout warningLayoutAddToCart, @NonNull OSTextView warningText) {
    this.rootView = rootView;
    this.warningLayoutAddToCart = warningLayoutAddToCart;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCartWarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToCartWarningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_to_cart_warning_layout, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToCartWarningLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the warning container.
    FrameLayout warningLayoutAddToCart = (FrameLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before warningText is checked.
    int id;
    missingId: {
      id = R.id.warningText;
      OSTextView warningText = rootView.findViewById(id);
      if (warningText == null) {
        break missingId;
      }

      return new AddToCartWarningLayoutBinding((FrameLayout) rootView, warningLayoutAddToCart,
          warningText);
    }
    // Reached only when warningText is missing; the resource name makes the message name that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
