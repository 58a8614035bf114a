/*
 * Holds typed references to the views of the active_coupon_campaign_row layout: a FrameLayout root
 * plus fourteen required children, made up of text views, buttons, linear layouts and one image
 * view. Both inflate overloads end in bind(). bind() looks up every child by id and only then
 * calls the private constructor, so any instance that exists has all fields non-null. The fields
 * are final and set once, so a binding always points at the one view tree it was built from. If a
 * child is absent, binding stops with a NullPointerException naming the resource, and no partial
 * binding is returned.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Immutable after construction: callers read the public view fields directly and reach the root
 * only through getRoot().
 */
public final class ActiveCouponCampaignRowBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind(), cast to FrameLayout; it is not exposed as a
   * field, only through getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three countdown text views and countdownLL are separate lookups; each is required, so a
   * layout without any one of them fails the whole bind.
   */
  @NonNull
  public final HelveticaTextView countdownHour;

  @NonNull
  public final LinearLayout countdownLL;

  @NonNull
  public final HelveticaTextView countdownMinute;

  @NonNull
  public final HelveticaTextView countdownSecond;

  @NonNull
  public final HelveticaTextView couponCampaignRowAmountTV;

  @NonNull
  public final HelveticaTextView couponCampaignRowDiscountTV;

  @NonNull
  public final HelveticaButton couponCampaignRowEndBtn;

  @NonNull
  public final HelveticaButton couponCampaignRowLoadBtn;

  @NonNull
  public final HelveticaTextView couponCampaignRowMoney;

  @NonNull
  public final LinearLayout couponCampaignRowMoneyLL;

  @NonNull
  public final HelveticaTextView couponCampaignRowMoneyTV;

  @NonNull
  public final HelveticaTextView couponCampaignRowReasonTV;

  @NonNull
  public final HelveticaTextView couponCampaignRowStockTV;

  @NonNull
  public final ImageView imageView2;

  /**
   * Private so that instances come only from bind(), which has already checked every argument for
   * null; the constructor itself does no checking.
   */
  private ActiveCouponCampaignRowBinding(@NonNull FrameLayout rootView,
      @NonNull HelveticaTextView countdownHour, @NonNull LinearLayout countdownLL,
      @NonNull HelveticaTextView countdownMinute, @NonNull HelveticaTextView countdownSecond,
      @NonNull HelveticaTextView couponCampaignRowAmountTV,
      @NonNull HelveticaTextView couponCampaignRowDiscountTV,
      @NonNull HelveticaButton couponCampaignRowEndBtn,
      @NonNull HelveticaButton couponCampaignRowLoadBtn,
      @NonNull HelveticaTextView couponCampaignRowMoney,
      @NonNull LinearLayout couponCampaignRowMoneyLL,
      @NonNull HelveticaTextView couponCampaignRowMoneyTV,
      @NonNull HelveticaTextView couponCampaignRowReasonTV,
      @NonNull HelveticaTextView couponCampaignRowStockTV, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.countdownHour = countdownHour;
    this.countdownLL = countdownLL;
    this.countdownMinute = countdownMinute;
    this.countdownSecond = countdownSecond;
    this.couponCampaignRowAmountTV = couponCampaignRowAmountTV;
    this.couponCampaignRowDiscountTV = couponCampaignRowDiscountTV;
    this.couponCampaignRowEndBtn = couponCampaignRowEndBtn;
    this.couponCampaignRowLoadBtn = couponCampaignRowLoadBtn;
    this.couponCampaignRowMoney = couponCampaignRowMoney;
    this.couponCampaignRowMoneyLL = couponCampaignRowMoneyLL;
    this.couponCampaignRowMoneyTV = couponCampaignRowMoneyTV;
    this.couponCampaignRowReasonTV = couponCampaignRowReasonTV;
    this.couponCampaignRowStockTV = couponCampaignRowStockTV;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveCouponCampaignRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout params for the row's
    // root, so those params from the XML root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveCouponCampaignRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row's own root rather than
    // the parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.active_coupon_campaign_row, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be non-null
    // or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding are one step, so an inflated layout missing a required id fails here
    // rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActiveCouponCampaignRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so only one id is ever reported: if
    // countdownLL is absent, id still holds R.id.countdownLL at the break and the eleven later
    // lookups never run.
    missingId: {
      id = R.id.countdownHour;
      // The result type is inferred from the variable, so a view found under this id that is not a
      // HelveticaTextView fails with ClassCastException, not with the missing-view error.
      HelveticaTextView countdownHour = ViewBindings.findChildViewById(rootView, id);
      if (countdownHour == null) {
        break missingId;
      }

      id = R.id.countdownLL;
      LinearLayout countdownLL = ViewBindings.findChildViewById(rootView, id);
      if (countdownLL == null) {
        break missingId;
      }

      id = R.id.countdownMinute;
      HelveticaTextView countdownMinute = ViewBindings.findChildViewById(rootView, id);
      if (countdownMinute == null) {
        break missingId;
      }

      id = R.id.countdownSecond;
      HelveticaTextView countdownSecond = ViewBindings.findChildViewById(rootView, id);
      if (countdownSecond == null) {
        break missingId;
      }

      id = R.id.couponCampaignRowAmountTV;
      HelveticaTextView couponCampaignRowAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCampaignRowAmountTV == null) {
        break missingId;
      }

      id = R.id.couponCampaignRowDiscountTV;
      HelveticaTextView couponCampaignRowDiscountTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCampaignRowDiscountTV == null) {
        break missingId;
      }

      id = R.id.couponCampaignRowEndBtn;
      HelveticaButton couponCampaignRowEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponCampaignRowEndBtn == null) {
        break missingId;
      }

      id = R.id.couponCampaignRowLoadBtn;
      HelveticaButton couponCampaignRowLoadBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponCampaignRowLoadBtn == null) {
        break missingId;
      }

      id = R.id.couponCampaignRowMoney;
      HelveticaTextView couponCampaignRowMoney = ViewBindings.findChildViewById(rootView, id);
      if (couponCampaignRowMoney == null) {
        break missingId;
      }

      id = R.id.couponCampaignRowMoneyLL;
      LinearLayout couponCampaignRowMoneyLL = ViewBindings.findChildViewById(rootView, id);
      if (couponCampaignRowMoneyLL == null) {
        break missingId;
      }

      id = R.id.couponCampaignRowMoneyTV;
      HelveticaTextView couponCampaignRowMoneyTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCampaignRowMoneyTV == null) {
        break missingId;
      }

      id = R.id.couponCampaignRowReasonTV;
      HelveticaTextView couponCampaignRowReasonTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCampaignRowReasonTV == null) {
        break missingId;
      }

      id = R.id.couponCampaignRowStockTV;
      HelveticaTextView couponCampaignRowStockTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCampaignRowStockTV == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast fails with ClassCastException
      // if bind() was handed a root that is not a FrameLayout.
      return new ActiveCouponCampaignRowBinding((FrameLayout) rootView, countdownHour, countdownLL,
          countdownMinute, countdownSecond, couponCampaignRowAmountTV, couponCampaignRowDiscountTV,
          couponCampaignRowEndBtn, couponCampaignRowLoadBtn, couponCampaignRowMoney,
          couponCampaignRowMoneyLL, couponCampaignRowMoneyTV, couponCampaignRowReasonTV,
          couponCampaignRowStockTV, imageView2);
    }
    // Converts the numeric id kept from the failed lookup into its resource name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
