/*
 * Binds the running-deals header. inflate creates the layout, and bind collects the banner image,
 * the three countdown text fields and the title under a LinearLayout root. Lookups run in a fixed
 * order and stop at the first missing view, which is named in a NullPointerException; only a full
 * set of five views yields a holder. Hours, minutes and seconds are separate TextViews, so each
 * part of the countdown is set on its own.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

/**
 * Binds item_hot_deals_on_going_header: the banner, the title and the countdown of the running
 * deals.
 */
public final class ItemHotDealsOnGoingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hotDealsBannerIV;

  @NonNull
  public final TextView hotDealsTimerHoursTv;

  @NonNull
  public final TextView hotDealsTimerMinutesTv;

  @NonNull
  public final TextView hotDealsTimerSecondsTv;

  @NonNull
  public final TextView hotDealsTitleTv;

  /**
   * Private; only bind calls it, with five checked views.
   */
  private ItemHotDealsOnGoingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hotDealsBannerIV, @NonNull TextView hotDealsTimerHoursTv,
      @NonNull TextView hotDealsTimerMinutesTv, @NonNull TextView hotDealsTimerSecondsTv,
      @NonNull TextView hotDealsTitleTv) {
    this.rootView = rootView;
    this.hotDealsBannerIV = hotDealsBannerIV;
    this.hotDealsTimerHoursTv = hotDealsTimerHoursTv;
    this.hotDealsTimerMinutesTv = hotDealsTimerMinutesTv;
    this.hotDealsTimerSecondsTv = hotDealsTimerSecondsTv;
    this.hotDealsTitleTv = hotDealsTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotDealsOnGoingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; placement is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotDealsOnGoingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, if any, only shapes the layout params, and the addView
    // below needs it to be non-null.
    View root = inflater.inflate(R.layout.item_hot_deals_on_going_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotDealsOnGoingHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is named in the error.
    int id;
    missingId: {
      // The banner is checked first, so a layout missing every one of these views reports
      // hotDealsBannerIV.
      id = R.id.hotDealsBannerIV;
      ImageView hotDealsBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsBannerIV == null) {
        break missingId;
      }

      // The timer parts are checked hours, then minutes, then seconds; if minutes and seconds are
      // both missing, the error names hotDealsTimerMinutesTv.
      id = R.id.hotDealsTimerHoursTv;
      TextView hotDealsTimerHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsTimerHoursTv == null) {
        break missingId;
      }

      id = R.id.hotDealsTimerMinutesTv;
      TextView hotDealsTimerMinutesTv = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsTimerMinutesTv == null) {
        break missingId;
      }

      id = R.id.hotDealsTimerSecondsTv;
      TextView hotDealsTimerSecondsTv = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsTimerSecondsTv == null) {
        break missingId;
      }

      id = R.id.hotDealsTitleTv;
      TextView hotDealsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (hotDealsTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemHotDealsOnGoingHeaderBinding((LinearLayout) rootView, hotDealsBannerIV,
          hotDealsTimerHoursTv, hotDealsTimerMinutesTv, hotDealsTimerSecondsTv, hotDealsTitleTv);
    }
    // break leaves id at the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
