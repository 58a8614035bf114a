/*
 * Binds the item_coupon_quick_filter_child layout, whose root is a single OSTextView, so the
 * holder needs no child lookups. inflate builds the view and calls bind, which only checks for
 * null and wraps the root.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemCouponQuickFilterChildBinding implements ViewBinding {
  @NonNull
  private final OSTextView rootView;

  @NonNull
  public final OSTextView couponCustomSubListButton;

  private ItemCouponQuickFilterChildBinding(@NonNull OSTextView rootView,
      @NonNull OSTextView couponCustomSubListButton) {
    this.rootView = rootView;
    this.couponCustomSubListButton = couponCustomSubListButton;
  }

  @Override
  @NonNull
  public OSTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponQuickFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponQuickFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_quick_filter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponQuickFilterChildBinding bind(@NonNull View rootView) {
        // With no child views to find, a null root is the only failure. It is reported as a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

    // couponCustomSubListButton is the root itself, so it and getRoot return the same object. A
    // root that is not an OSTextView throws ClassCastException.
    OSTextView couponCustomSubListButton = (OSTextView) rootView;
    return new ItemCouponQuickFilterChildBinding((OSTextView) rootView, couponCustomSubListButton);
  }
}
