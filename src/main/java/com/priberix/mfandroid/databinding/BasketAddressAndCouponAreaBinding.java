/*
 * Binds the basket address and coupon area: a LinearLayout root whose ten required children are
 * two ConstraintLayout containers plus icons, arrows, titles and descriptions for an address and a
 * coupon. inflate loads basket_address_and_coupon_area and passes the root to bind. bind resolves
 * the children in a fixed order and either returns the binding or throws a NullPointerException
 * for the first missing id. The fields are public and final, so one bind serves for the life of
 * the view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class BasketAddressAndCouponAreaBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout, matching the cast in bind; getRoot is the only way callers
   * reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addressCL;

  @NonNull
  public final OSTextView addressSelectDescTV;

  @NonNull
  public final OSTextView addressSelectTitleTV;

  @NonNull
  public final ImageView couponArrowIv;

  @NonNull
  public final OSTextView couponDescTV;

  @NonNull
  public final ImageView couponIv;

  @NonNull
  public final OSTextView couponTitleTv;

  @NonNull
  public final ImageView locationArrowIv;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final ConstraintLayout selectCouponLL;

  private BasketAddressAndCouponAreaBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addressCL, @NonNull OSTextView addressSelectDescTV,
      @NonNull OSTextView addressSelectTitleTV, @NonNull ImageView couponArrowIv,
      @NonNull OSTextView couponDescTV, @NonNull ImageView couponIv,
      @NonNull OSTextView couponTitleTv, @NonNull ImageView locationArrowIv,
      @NonNull ImageView locationIv, @NonNull ConstraintLayout selectCouponLL) {
    this.rootView = rootView;
    this.addressCL = addressCL;
    this.addressSelectDescTV = addressSelectDescTV;
    this.addressSelectTitleTV = addressSelectTitleTV;
    this.couponArrowIv = couponArrowIv;
    this.couponDescTV = couponDescTV;
    this.couponIv = couponIv;
    this.couponTitleTv = couponTitleTv;
    this.locationArrowIv = locationArrowIv;
    this.locationIv = locationIv;
    this.selectCouponLL = selectCouponLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketAddressAndCouponAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added as the last child of parent, and a null parent
   * then fails at addView with a NullPointerException. With false, attaching is left to the
   * caller.
   */
  @NonNull
  public static BasketAddressAndCouponAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_address_and_coupon_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketAddressAndCouponAreaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, so if both addressCL and couponIv are absent, the exception
      // names addressCL. Reordering these steps changes which id is reported, not whether bind
      // fails.
      id = R.id.addressCL;
      // findChildViewById searches the root's descendants but not the root itself, and it returns
      // null when the root is not a ViewGroup. Such a root therefore fails at this first step.
      ConstraintLayout addressCL = ViewBindings.findChildViewById(rootView, id);
      if (addressCL == null) {
        break missingId;
      }

      id = R.id.addressSelectDescTV;
      OSTextView addressSelectDescTV = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectDescTV == null) {
        break missingId;
      }

      id = R.id.addressSelectTitleTV;
      OSTextView addressSelectTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectTitleTV == null) {
        break missingId;
      }

      id = R.id.couponArrowIv;
      ImageView couponArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (couponArrowIv == null) {
        break missingId;
      }

      id = R.id.couponDescTV;
      OSTextView couponDescTV = ViewBindings.findChildViewById(rootView, id);
      if (couponDescTV == null) {
        break missingId;
      }

      id = R.id.couponIv;
      ImageView couponIv = ViewBindings.findChildViewById(rootView, id);
      if (couponIv == null) {
        break missingId;
      }

      id = R.id.couponTitleTv;
      OSTextView couponTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleTv == null) {
        break missingId;
      }

      id = R.id.locationArrowIv;
      ImageView locationArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (locationArrowIv == null) {
        break missingId;
      }

      id = R.id.locationIv;
      ImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.selectCouponLL;
      ConstraintLayout selectCouponLL = ViewBindings.findChildViewById(rootView, id);
      if (selectCouponLL == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type throws ClassCastException only after
      // all ten children were found.
      return new BasketAddressAndCouponAreaBinding((LinearLayout) rootView, addressCL,
          addressSelectDescTV, addressSelectTitleTV, couponArrowIv, couponDescTV, couponIv,
          couponTitleTv, locationArrowIv, locationIv, selectCouponLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
