/*
 * Wraps a layout that exposes no child views by ID, so bind only checks and casts the root; both
 * inflate overloads build R.layout.item_coupon_transaction_empty_case and hand it to bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class ItemCouponTransactionEmptyCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCouponTransactionEmptyCaseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponTransactionEmptyCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponTransactionEmptyCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true and a null parent, the
    // addView call below throws.
    View root = inflater.inflate(R.layout.item_coupon_transaction_empty_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponTransactionEmptyCaseBinding bind(@NonNull View rootView) {
    // An explicit guard, because callers that bypass annotation checks can still pass null despite
    // @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new ItemCouponTransactionEmptyCaseBinding((LinearLayout) rootView);
  }
}
