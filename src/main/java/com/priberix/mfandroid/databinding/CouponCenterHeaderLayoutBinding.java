/*
 * Wraps the coupon-center header layout, whose root view is itself a RecyclerView, so the single
 * field and the root are the same object. Unlike the other bindings, bind searches for no children
 * by id; it only checks its argument for null and casts it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class CouponCenterHeaderLayoutBinding implements ViewBinding {
  /**
   * The same reference as couponCenterHeaderRcv, so getRoot and the field can be used
   * interchangeably.
   */
  @NonNull private final RecyclerView rootView;

  @NonNull
  public final RecyclerView couponCenterHeaderRcv;

  private CouponCenterHeaderLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView couponCenterHeaderRcv) {
    this.rootView = rootView;
    this.couponCenterHeaderRcv = couponCenterHeaderRcv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCenterHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCenterHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.coupon_center_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCenterHeaderLayoutBinding bind(@NonNull View rootView) {
    // No child lookup here could fail first, so a null root is rejected explicitly with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView couponCenterHeaderRcv = (RecyclerView) rootView;

    return new CouponCenterHeaderLayoutBinding((RecyclerView) rootView, couponCenterHeaderRcv);
  }
}
