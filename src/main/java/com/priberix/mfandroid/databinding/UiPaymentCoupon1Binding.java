/*
 * Binds the coupon layout, whose root is a LinearLayout, to two image views and two text views.
 * Inflating goes through bind, which resolves the four children in a fixed order and builds the
 * object only when all of them exist; otherwise it throws and names the missing id. Every public
 * field is set once in the private constructor and is never reassigned.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class UiPaymentCoupon1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, a narrower type than the plain ImageView beside it, so the view
   * under this id must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView16;

  @NonNull
  public final ImageView ivCouponLogoPayment;

  @NonNull
  public final OSTextView paymentAddressTV;

  @NonNull
  public final OSTextView paymentAddressTitleTV;

  /**
   * Private, so instances come only from bind, which passes the views after all four null checks.
   */
  private UiPaymentCoupon1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView16, @NonNull ImageView ivCouponLogoPayment,
      @NonNull OSTextView paymentAddressTV, @NonNull OSTextView paymentAddressTitleTV) {
    this.rootView = rootView;
    this.appCompatImageView16 = appCompatImageView16;
    this.ivCouponLogoPayment = ivCouponLogoPayment;
    this.paymentAddressTV = paymentAddressTV;
    this.paymentAddressTitleTV = paymentAddressTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPaymentCoupon1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPaymentCoupon1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets the parent contribute layout parameters while addView below does the
    // attaching; with attachToParent true and a null parent, that addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ui_payment_coupon_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPaymentCoupon1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the exception.
    int id;
    missingId: {
      id = R.id.appCompatImageView16;
      AppCompatImageView appCompatImageView16 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView16 == null) {
        break missingId;
      }

      id = R.id.ivCouponLogoPayment;
      ImageView ivCouponLogoPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponLogoPayment == null) {
        break missingId;
      }

      id = R.id.paymentAddressTV;
      OSTextView paymentAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressTV == null) {
        break missingId;
      }

      id = R.id.paymentAddressTitleTV;
      OSTextView paymentAddressTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddressTitleTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind must get
      // this layout's own root.
      return new UiPaymentCoupon1Binding((LinearLayout) rootView, appCompatImageView16,
          ivCouponLogoPayment, paymentAddressTV, paymentAddressTitleTV);
    }
    // Example: if paymentAddressTV is missing, id is left at R.id.paymentAddressTV, the title
    // lookup is skipped, and the message ends with that id's package:id/paymentAddressTV name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
