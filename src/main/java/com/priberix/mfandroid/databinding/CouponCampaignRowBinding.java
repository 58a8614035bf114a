/*
 * Binds the twelve named views of one coupon_campaign_row layout under a FrameLayout root: text
 * views, two HelveticaButtons and two LinearLayouts. The inflate overloads only produce a root and
 * hand it to bind. bind resolves the ids one at a time in the same order as the fields. It stops
 * at the first lookup that returns null and throws with that view's resource name. The binding
 * keeps no state beyond the final view references taken at bind time.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class CouponCampaignRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HelveticaTextView couponCampaignRowCountTV;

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
  public final HelveticaTextView couponCampaignRowRatio;

  @NonNull
  public final LinearLayout couponCampaignRowRatioLL;

  @NonNull
  public final HelveticaTextView couponCampaignRowRatioTV;

  @NonNull
  public final HelveticaTextView couponCampaignRowReasonTV;

  @NonNull
  public final HelveticaTextView couponCampaignRowWaitBtn;

  /**
   * Only bind calls this, after every lookup has returned non-null, so all twelve view fields are
   * set whenever an instance exists.
   */
  private CouponCampaignRowBinding(@NonNull FrameLayout rootView,
      @NonNull HelveticaTextView couponCampaignRowCountTV,
      @NonNull HelveticaTextView couponCampaignRowDiscountTV,
      @NonNull HelveticaButton couponCampaignRowEndBtn,
      @NonNull HelveticaButton couponCampaignRowLoadBtn,
      @NonNull HelveticaTextView couponCampaignRowMoney,
      @NonNull LinearLayout couponCampaignRowMoneyLL,
      @NonNull HelveticaTextView couponCampaignRowMoneyTV,
      @NonNull HelveticaTextView couponCampaignRowRatio,
      @NonNull LinearLayout couponCampaignRowRatioLL,
      @NonNull HelveticaTextView couponCampaignRowRatioTV,
      @NonNull HelveticaTextView couponCampaignRowReasonTV,
      @NonNull HelveticaTextView couponCampaignRowWaitBtn) {
    this.rootView = rootView;
    this.couponCampaignRowCountTV = couponCampaignRowCountTV;
    this.couponCampaignRowDiscountTV = couponCampaignRowDiscountTV;
    this.couponCampaignRowEndBtn = couponCampaignRowEndBtn;
    this.couponCampaignRowLoadBtn = couponCampaignRowLoadBtn;
    this.couponCampaignRowMoney = couponCampaignRowMoney;
    this.couponCampaignRowMoneyLL = couponCampaignRowMoneyLL;
    this.couponCampaignRowMoneyTV = couponCampaignRowMoneyTV;
    this.couponCampaignRowRatio = couponCampaignRowRatio;
    this.couponCampaignRowRatioLL = couponCampaignRowRatioLL;
    this.couponCampaignRowRatioTV = couponCampaignRowRatioTV;
    this.couponCampaignRowReasonTV = couponCampaignRowReasonTV;
    this.couponCampaignRowWaitBtn = couponCampaignRowWaitBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCampaignRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root, so the
    // root's layout attributes only take effect once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCampaignRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching through addView afterwards keeps the returned
    // root the same view whether or not it joins parent.
    View root = inflater.inflate(R.layout.coupon_campaign_row, parent, false);
    if (attachToParent) {
      // Here parent must be non-null, since attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCampaignRowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. There, id
    // still holds the id of the view that was not found.
    missingId:
    {
      // Lookups run in field order, so when several views are missing only the first is reported.
      // If both couponCampaignRowCountTV and couponCampaignRowMoney are missing, the message names
      // couponCampaignRowCountTV alone.
      id = R.id.couponCampaignRowCountTV;
      HelveticaTextView couponCampaignRowCountTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCampaignRowCountTV == null) {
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

      id = R.id.couponCampaignRowRatio;
      HelveticaTextView couponCampaignRowRatio = ViewBindings.findChildViewById(rootView, id);
      if (couponCampaignRowRatio == null) {
        break missingId;
      }

      id = R.id.couponCampaignRowRatioLL;
      LinearLayout couponCampaignRowRatioLL = ViewBindings.findChildViewById(rootView, id);
      if (couponCampaignRowRatioLL == null) {
        break missingId;
      }

      id = R.id.couponCampaignRowRatioTV;
      HelveticaTextView couponCampaignRowRatioTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCampaignRowRatioTV == null) {
        break missingId;
      }

      id = R.id.couponCampaignRowReasonTV;
      HelveticaTextView couponCampaignRowReasonTV = ViewBindings.findChildViewById(rootView, id);
      if (couponCampaignRowReasonTV == null) {
        break missingId;
      }

      // This id is fetched as a HelveticaTextView, so the view with this id in the layout must be
      // of that type or a subclass; any other type fails the assignment with a ClassCastException.
      id = R.id.couponCampaignRowWaitBtn;
      HelveticaTextView couponCampaignRowWaitBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponCampaignRowWaitBtn == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // the type HelveticaTextView, so swapping two of them would still compile but put views in
      // the wrong fields.
      return new CouponCampaignRowBinding((FrameLayout) rootView, couponCampaignRowCountTV,
          couponCampaignRowDiscountTV, couponCampaignRowEndBtn, couponCampaignRowLoadBtn,
          couponCampaignRowMoney, couponCampaignRowMoneyLL, couponCampaignRowMoneyTV,
          couponCampaignRowRatio, couponCampaignRowRatioLL, couponCampaignRowRatioTV,
          couponCampaignRowReasonTV, couponCampaignRowWaitBtn);
    }
    // getResourceName gives the full resource name, including package and type, so the exception
    // message points at one specific id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
