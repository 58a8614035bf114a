/*
 * Binds the item_basket_no_coupon layout, whose LinearLayout root holds a required OSTextView and
 * ImageView. inflate creates the tree and passes the root to bind. bind looks up both children in
 * order and throws for the first missing one. The root is stored both as rootView and as
 * lnrEmptyView.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemBasketNoCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView benefitBasketCouponBottomLimitTV;

  @NonNull
  public final ImageView imageView12;

  /**
   * Holds the root view itself, not a looked-up child, so it equals getRoot.
   */
  @NonNull
  public final LinearLayout lnrEmptyView;

  private ItemBasketNoCouponBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView benefitBasketCouponBottomLimitTV, @NonNull ImageView imageView12,
      @NonNull LinearLayout lnrEmptyView) {
    this.rootView = rootView;
    this.benefitBasketCouponBottomLimitTV = benefitBasketCouponBottomLimitTV;
    this.imageView12 = imageView12;
    this.lnrEmptyView = lnrEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketNoCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketNoCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent affects only the root's layout params. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_basket_no_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketNoCouponBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookup order decides which ID is reported. If benefitBasketCouponBottomLimitTV is missing,
    // the block exits at once and imageView12 is never looked up, even if it is missing too.
    missingId: {
      id = R.id.benefitBasketCouponBottomLimitTV;
      OSTextView benefitBasketCouponBottomLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitBasketCouponBottomLimitTV == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      // This reuses the root rather than searching, so it cannot take the missing-ID path. A
      // non-LinearLayout root throws a ClassCastException.
      LinearLayout lnrEmptyView = (LinearLayout) rootView;

      return new ItemBasketNoCouponBinding((LinearLayout) rootView,
          benefitBasketCouponBottomLimitTV, imageView12, lnrEmptyView);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
