/*
 * Wraps an inflated coupon row so callers reach its twelve descendant views and its root through
 * typed final fields instead of repeated id lookups. Both inflate overloads build the view tree
 * from R.layout.benefit_cart_coupon_row and hand it to bind, which is the only caller of the
 * private constructor. bind resolves each id in a fixed order and either returns a binding with
 * every field set or throws, so no field ever holds null. The root LinearLayout also fills
 * couponItemRootLl, so that field and getRoot return the same object.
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

public final class BenefitCartCouponRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OSTextView benefitBasketCouponApplyTV;

  @NonNull
  public final OSTextView benefitBasketCouponBottomLimitTV;

  @NonNull
  public final OSTextView benefitBasketCouponTitleTV;

  @NonNull
  public final OSTextView benefitListRowAmountTV;

  @NonNull
  public final OSTextView benefitListRowDiscountDescTV;

  @NonNull
  public final OSTextView benefitListRowDiscountTV;

  @NonNull
  public final OSTextView benefitListRowLimitInfoTV;

  @NonNull
  public final OSTextView benefitListRowMobileOnlyDateTV;

  @NonNull
  public final OSTextView benefitListRowOnlyMobileTV;

  @NonNull
  public final OSTextView benefitListRowRateTV;

  @NonNull
  public final OSTextView benefitListRowStartDateTV;

  @NonNull
  public final LinearLayout benefitListRowWhiteArea;

  @NonNull
  public final LinearLayout couponItemRootLl;

  /**
   * Private, so instances come only from bind after every view has been found; each final field is
   * assigned once here.
   */
  private BenefitCartCouponRowBinding(@NonNull LinearLayout rootView,
      @NonNull OSTextView benefitBasketCouponApplyTV,
      @NonNull OSTextView benefitBasketCouponBottomLimitTV,
      @NonNull OSTextView benefitBasketCouponTitleTV, @NonNull OSTextView benefitListRowAmountTV,
      @NonNull OSTextView benefitListRowDiscountDescTV,
      @NonNull OSTextView benefitListRowDiscountTV,
      @NonNull OSTextView benefitListRowLimitInfoTV,
      @NonNull OSTextView benefitListRowMobileOnlyDateTV,
      @NonNull OSTextView benefitListRowOnlyMobileTV, @NonNull OSTextView benefitListRowRateTV,
      @NonNull OSTextView benefitListRowStartDateTV, @NonNull LinearLayout benefitListRowWhiteArea,
      @NonNull LinearLayout couponItemRootLl) {
    this.rootView = rootView;
    this.benefitBasketCouponApplyTV = benefitBasketCouponApplyTV;
    this.benefitBasketCouponBottomLimitTV = benefitBasketCouponBottomLimitTV;
    this.benefitBasketCouponTitleTV = benefitBasketCouponTitleTV;
    this.benefitListRowAmountTV = benefitListRowAmountTV;
    this.benefitListRowDiscountDescTV = benefitListRowDiscountDescTV;
    this.benefitListRowDiscountTV = benefitListRowDiscountTV;
    this.benefitListRowLimitInfoTV = benefitListRowLimitInfoTV;
    this.benefitListRowMobileOnlyDateTV = benefitListRowMobileOnlyDateTV;
    this.benefitListRowOnlyMobileTV = benefitListRowOnlyMobileTV;
    this.benefitListRowRateTV = benefitListRowRateTV;
    this.benefitListRowStartDateTV = benefitListRowStartDateTV;
    this.benefitListRowWhiteArea = benefitListRowWhiteArea;
    this.couponItemRootLl = couponItemRootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitCartCouponRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the row's root layout attributes have no parent to
    // build layout params from and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitCartCouponRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call; the parent serves only to build layout params,
    // and the attach is done by hand below so the view is added at most once.
    View root = inflater.inflate(R.layout.benefit_cart_coupon_row, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitCartCouponRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step stores the sought id in id before looking it up, so a null result breaks out of
    // the block with id naming that view. Code after the block runs only on such a break, because
    // a full pass returns inside it. Example: if only benefitListRowRateTV is absent, nine lookups
    // succeed, the tenth breaks, and the exception names it.
    missingId: {
      id = R.id.benefitBasketCouponApplyTV;
      // The local's declared type fixes the generic result of findChildViewById, so a view of
      // another class under this id throws ClassCastException here instead of the missing-view
      // error.
      OSTextView benefitBasketCouponApplyTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitBasketCouponApplyTV == null) {
        break missingId;
      }

      id = R.id.benefitBasketCouponBottomLimitTV;
      OSTextView benefitBasketCouponBottomLimitTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitBasketCouponBottomLimitTV == null) {
        break missingId;
      }

      id = R.id.benefitBasketCouponTitleTV;
      OSTextView benefitBasketCouponTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitBasketCouponTitleTV == null) {
        break missingId;
      }

      id = R.id.benefitListRowAmountTV;
      OSTextView benefitListRowAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitListRowAmountTV == null) {
        break missingId;
      }

      id = R.id.benefitListRowDiscountDescTV;
      OSTextView benefitListRowDiscountDescTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitListRowDiscountDescTV == null) {
        break missingId;
      }

      id = R.id.benefitListRowDiscountTV;
      OSTextView benefitListRowDiscountTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitListRowDiscountTV == null) {
        break missingId;
      }

      id = R.id.benefitListRowLimitInfoTV;
      OSTextView benefitListRowLimitInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitListRowLimitInfoTV == null) {
        break missingId;
      }

      id = R.id.benefitListRowMobileOnlyDateTV;
      OSTextView benefitListRowMobileOnlyDateTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitListRowMobileOnlyDateTV == null) {
        break missingId;
      }

      id = R.id.benefitListRowOnlyMobileTV;
      OSTextView benefitListRowOnlyMobileTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitListRowOnlyMobileTV == null) {
        break missingId;
      }

      id = R.id.benefitListRowRateTV;
      OSTextView benefitListRowRateTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitListRowRateTV == null) {
        break missingId;
      }

      id = R.id.benefitListRowStartDateTV;
      OSTextView benefitListRowStartDateTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitListRowStartDateTV == null) {
        break missingId;
      }

      id = R.id.benefitListRowWhiteArea;
      LinearLayout benefitListRowWhiteArea = ViewBindings.findChildViewById(rootView, id);
      if (benefitListRowWhiteArea == null) {
        break missingId;
      }

      // Taken by cast, not lookup, because findChildViewById searches only below rootView and
      // never matches rootView itself; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout couponItemRootLl = (LinearLayout) rootView;

      return new BenefitCartCouponRowBinding((LinearLayout) rootView,
          benefitBasketCouponApplyTV, benefitBasketCouponBottomLimitTV, benefitBasketCouponTitleTV,
          benefitListRowAmountTV, benefitListRowDiscountDescTV, benefitListRowDiscountTV,
          benefitListRowLimitInfoTV, benefitListRowMobileOnlyDateTV, benefitListRowOnlyMobileTV,
          benefitListRowRateTV, benefitListRowStartDateTV, benefitListRowWhiteArea,
          couponItemRootLl);
    }
    // getResourceName yields the full package:type/entry name, so the message names the resource
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
