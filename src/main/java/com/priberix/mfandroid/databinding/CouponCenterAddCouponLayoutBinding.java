/*
 * Binds a coupon_center_add_coupon_layout hierarchy whose LinearLayout root is exposed twice: once
 * through getRoot and once as addNewCouponLayoutRoot. It also holds a coupon code input and a
 * create button. The root is taken as is, and only the two children are looked up by id. Either
 * inflate overload ends in bind, which throws if either child is missing.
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
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.N11FilledEditText;

public final class CouponCenterAddCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both, so changes made
   * through either reference affect the one view.
   */
  @NonNull
  public final LinearLayout addNewCouponLayoutRoot;

  @NonNull
  public final N11FilledEditText couponCodeEt;

  @NonNull
  public final N11Button createCouponButton;

  private CouponCenterAddCouponLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addNewCouponLayoutRoot, @NonNull N11FilledEditText couponCodeEt,
      @NonNull N11Button createCouponButton) {
    this.rootView = rootView;
    this.addNewCouponLayoutRoot = addNewCouponLayoutRoot;
    this.couponCodeEt = couponCodeEt;
    this.createCouponButton = createCouponButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCenterAddCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCenterAddCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.coupon_center_add_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCenterAddCouponLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only the two child lookups can break out of this block; the root cast above it fails with a
    // ClassCastException instead.
    missingId: {
      // The root view itself is the addNewCouponLayoutRoot view
      LinearLayout addNewCouponLayoutRoot = (LinearLayout) rootView;

      // If this lookup fails, id already holds the coupon code id, so the message names that view
      // and the button is never searched.
      id = R.id.coupon_code_et;
      N11FilledEditText couponCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeEt == null) {
        break missingId;
      }

      id = R.id.create_coupon_button;
      N11Button createCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (createCouponButton == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same reference as
      // addNewCouponLayoutRoot.
      return new CouponCenterAddCouponLayoutBinding((LinearLayout) rootView, addNewCouponLayoutRoot,
          couponCodeEt, createCouponButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
