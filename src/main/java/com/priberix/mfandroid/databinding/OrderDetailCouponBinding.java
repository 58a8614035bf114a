/*
 * Gives typed access to the root LinearLayout of the order_detail_coupon layout and to sixteen
 * required views inside it. Either inflate overload produces the view tree and passes its root to
 * bind, which resolves every child by id in declaration order and stops at the first one not
 * found. Only when all sixteen are present does bind call the private constructor, which stores
 * each reference in a final field, so a partial binding can never exist.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class OrderDetailCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView couponConditionText;

  @NonNull
  public final HelveticaTextView couponExpandText;

  @NonNull
  public final HelveticaTextView couponTitle;

  @NonNull
  public final LinearLayout customCatCouponsListRowLL;

  @NonNull
  public final HelveticaTextView customCouponListShowDetailTV;

  @NonNull
  public final ImageView customCouponsListRowArrowIV;

  @NonNull
  public final LinearLayout expandLL;

  @NonNull
  public final HelveticaTextView orderDetailCouponExpireDate;

  @NonNull
  public final HelveticaTextView orderDetailItemPriceTV;

  /**
   * Declared as a LinearLayout, and bind looks it up with that type, so the view carrying this id
   * must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout orderDetailItemProductImageRL;

  @NonNull
  public final HelveticaTextView orderDetailItemQuantityTV;

  @NonNull
  public final HelveticaTextView orderDetailItemTitleTV;

  /**
   * Typed RelativeLayout, as is seeCouponDetail, unlike the other containers here; changing either
   * view's class in the layout changes the type bind must cast to.
   */
  @NonNull
  public final RelativeLayout orderDetailQuantityLayout;

  @NonNull
  public final HelveticaTextView orderStatusTextView;

  @NonNull
  public final RelativeLayout seeCouponDetail;

  @NonNull
  public final LinearLayout seeCouponDetailLL;

  /**
   * Private, so bind is the only way in; the argument order mirrors the field order and must match
   * the order in which bind passes the located views.
   */
  private OrderDetailCouponBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView couponConditionText,
      @NonNull HelveticaTextView couponExpandText, @NonNull HelveticaTextView couponTitle,
      @NonNull LinearLayout customCatCouponsListRowLL,
      @NonNull HelveticaTextView customCouponListShowDetailTV,
      @NonNull ImageView customCouponsListRowArrowIV, @NonNull LinearLayout expandLL,
      @NonNull HelveticaTextView orderDetailCouponExpireDate,
      @NonNull HelveticaTextView orderDetailItemPriceTV,
      @NonNull LinearLayout orderDetailItemProductImageRL,
      @NonNull HelveticaTextView orderDetailItemQuantityTV,
      @NonNull HelveticaTextView orderDetailItemTitleTV,
      @NonNull RelativeLayout orderDetailQuantityLayout,
      @NonNull HelveticaTextView orderStatusTextView, @NonNull RelativeLayout seeCouponDetail,
      @NonNull LinearLayout seeCouponDetailLL) {
    this.rootView = rootView;
    this.couponConditionText = couponConditionText;
    this.couponExpandText = couponExpandText;
    this.couponTitle = couponTitle;
    this.customCatCouponsListRowLL = customCatCouponsListRowLL;
    this.customCouponListShowDetailTV = customCouponListShowDetailTV;
    this.customCouponsListRowArrowIV = customCouponsListRowArrowIV;
    this.expandLL = expandLL;
    this.orderDetailCouponExpireDate = orderDetailCouponExpireDate;
    this.orderDetailItemPriceTV = orderDetailItemPriceTV;
    this.orderDetailItemProductImageRL = orderDetailItemProductImageRL;
    this.orderDetailItemQuantityTV = orderDetailItemQuantityTV;
    this.orderDetailItemTitleTV = orderDetailItemTitleTV;
    this.orderDetailQuantityLayout = orderDetailQuantityLayout;
    this.orderStatusTextView = orderStatusTextView;
    this.seeCouponDetail = seeCouponDetail;
    this.seeCouponDetailLL = seeCouponDetailLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, which holds because bind casts the root
    // to that type before construction.
    return rootView;
  }

  @NonNull
  public static OrderDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), leaving the root detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, even when attachToParent is true, so inflate
    // returns the layout's own root view instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.order_detail_coupon, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block; since the block otherwise ends in a return, the
    // statements after it run only when a required view is missing, with id still set to that
    // view's id.
    missingId: {
      // Sixteen lookups run in this fixed order. With expandLL and seeCouponDetail both missing,
      // the error names expandLL, the seventh lookup, before the fifteenth is ever tried.
      id = R.id.couponConditionText;
      HelveticaTextView couponConditionText = ViewBindings.findChildViewById(rootView, id);
      if (couponConditionText == null) {
        break missingId;
      }

      id = R.id.couponExpandText;
      HelveticaTextView couponExpandText = ViewBindings.findChildViewById(rootView, id);
      if (couponExpandText == null) {
        break missingId;
      }

      id = R.id.couponTitle;
      HelveticaTextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.customCatCouponsListRowLL;
      LinearLayout customCatCouponsListRowLL = ViewBindings.findChildViewById(rootView, id);
      if (customCatCouponsListRowLL == null) {
        break missingId;
      }

      id = R.id.customCouponListShowDetailTV;
      HelveticaTextView customCouponListShowDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (customCouponListShowDetailTV == null) {
        break missingId;
      }

      id = R.id.customCouponsListRowArrowIV;
      // The local's type is the cast target of the generic lookup, so a view with this id that is
      // not an ImageView raises ClassCastException here instead of breaking out.
      ImageView customCouponsListRowArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (customCouponsListRowArrowIV == null) {
        break missingId;
      }

      id = R.id.expandLL;
      LinearLayout expandLL = ViewBindings.findChildViewById(rootView, id);
      if (expandLL == null) {
        break missingId;
      }

      id = R.id.orderDetailCouponExpireDate;
      HelveticaTextView orderDetailCouponExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailCouponExpireDate == null) {
        break missingId;
      }

      id = R.id.orderDetailItemPriceTV;
      HelveticaTextView orderDetailItemPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailItemPriceTV == null) {
        break missingId;
      }

      id = R.id.orderDetailItemProductImageRL;
      LinearLayout orderDetailItemProductImageRL = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailItemProductImageRL == null) {
        break missingId;
      }

      id = R.id.orderDetailItemQuantityTV;
      HelveticaTextView orderDetailItemQuantityTV = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailItemQuantityTV == null) {
        break missingId;
      }

      id = R.id.orderDetailItemTitleTV;
      HelveticaTextView orderDetailItemTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailItemTitleTV == null) {
        break missingId;
      }

      id = R.id.orderDetailQuantityLayout;
      RelativeLayout orderDetailQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailQuantityLayout == null) {
        break missingId;
      }

      id = R.id.orderStatusTextView;
      HelveticaTextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      id = R.id.seeCouponDetail;
      RelativeLayout seeCouponDetail = ViewBindings.findChildViewById(rootView, id);
      if (seeCouponDetail == null) {
        break missingId;
      }

      id = R.id.seeCouponDetailLL;
      LinearLayout seeCouponDetailLL = ViewBindings.findChildViewById(rootView, id);
      if (seeCouponDetailLL == null) {
        break missingId;
      }

      // The root cast requires the inflated layout's top view to be a LinearLayout; the located
      // views are passed in constructor parameter order.
      return new OrderDetailCouponBinding((LinearLayout) rootView, couponConditionText,
          couponExpandText, couponTitle, customCatCouponsListRowLL, customCouponListShowDetailTV,
          customCouponsListRowArrowIV, expandLL, orderDetailCouponExpireDate,
          orderDetailItemPriceTV, orderDetailItemProductImageRL, orderDetailItemQuantityTV,
          orderDetailItemTitleTV, orderDetailQuantityLayout, orderStatusTextView, seeCouponDetail,
          seeCouponDetailLL);
    }
    // Converts the id recorded by the failed lookup into its resource name, e.g. the name for
    // R.id.expandLL rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException carrying that name, so a layout lacking
    // any required view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
