/*
 * Ties the flip_card_dashboard_fragment layout to typed fields: inflate builds the view tree under
 * a RelativeLayout root, and bind finds 19 views below that root by id, namely one Button, four
 * ImageViews, three LinearLayouts, one RelativeLayout and ten TextViews. Callers reach the views
 * through the public final fields instead of looking them up again. bind builds the binding only
 * after every lookup has returned a view, so each field is non-null once an instance exists;
 * otherwise it throws and names the first id it could not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

/**
 * Binds flip_card_dashboard_fragment, the game's home and result page.
 */
public final class FlipCardDashboardFragmentBinding implements ViewBinding {
  /**
   * Kept as the RelativeLayout type so getRoot can return it without a cast at the caller.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields: set once in the constructor and read directly by callers.
   */
  @NonNull
  public final Button btnFlipDashboardStartGame;

  @NonNull
  public final ImageView ivFlipDashboardBanner;

  @NonNull
  public final ImageView ivFlipDashboardClose;

  @NonNull
  public final ImageView ivFlipDashboardMuteOrVoice;

  @NonNull
  public final ImageView ivFlipDashboardShare;

  /**
   * Each field's type must match the class used for that id in the layout, since bind casts every
   * lookup result to it.
   */
  @NonNull
  public final LinearLayout llFlipCardCoupon;

  @NonNull
  public final LinearLayout llFlipDashboardHomePageDesign;

  @NonNull
  public final LinearLayout llFlipDashboardSuccessPageDesign;

  @NonNull
  public final RelativeLayout rlFlipCardDashboardCardContainer;

  /**
   * Ten TextViews follow, in the same order as the constructor parameters and the lookups in bind.
   */
  @NonNull
  public final TextView tvFlipCardCouponWin;

  @NonNull
  public final TextView tvFlipCardHealthOutTitle;

  @NonNull
  public final TextView tvFlipCardPoint;

  @NonNull
  public final TextView tvFlipCardTotalPoint;

  @NonNull
  public final TextView tvFlipDashboardCoin;

  @NonNull
  public final TextView tvFlipDashboardDesc;

  @NonNull
  public final TextView tvFlipDashboardGoLeaderBoard;

  @NonNull
  public final TextView tvFlipDashboardHealth;

  @NonNull
  public final TextView tvFlipDashboardHowToPlay;

  @NonNull
  public final TextView tvFlipDashboardRanking;

  /**
   * Private: only bind calls it, with all 19 views already checked, so the constructor copies them
   * in without checks of its own.
   */
  private FlipCardDashboardFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFlipDashboardStartGame, @NonNull ImageView ivFlipDashboardBanner,
      @NonNull ImageView ivFlipDashboardClose, @NonNull ImageView ivFlipDashboardMuteOrVoice,
      @NonNull ImageView ivFlipDashboardShare, @NonNull LinearLayout llFlipCardCoupon,
      @NonNull LinearLayout llFlipDashboardHomePageDesign,
      @NonNull LinearLayout llFlipDashboardSuccessPageDesign,
      @NonNull RelativeLayout rlFlipCardDashboardCardContainer,
      @NonNull TextView tvFlipCardCouponWin, @NonNull TextView tvFlipCardHealthOutTitle,
      @NonNull TextView tvFlipCardPoint, @NonNull TextView tvFlipCardTotalPoint,
      @NonNull TextView tvFlipDashboardCoin, @NonNull TextView tvFlipDashboardDesc,
      @NonNull TextView tvFlipDashboardGoLeaderBoard, @NonNull TextView tvFlipDashboardHealth,
      @NonNull TextView tvFlipDashboardHowToPlay, @NonNull TextView tvFlipDashboardRanking) {
    this.rootView = rootView;
    this.btnFlipDashboardStartGame = btnFlipDashboardStartGame;
    this.ivFlipDashboardBanner = ivFlipDashboardBanner;
    this.ivFlipDashboardClose = ivFlipDashboardClose;
    this.ivFlipDashboardMuteOrVoice = ivFlipDashboardMuteOrVoice;
    this.ivFlipDashboardShare = ivFlipDashboardShare;
    this.llFlipCardCoupon = llFlipCardCoupon;
    this.llFlipDashboardHomePageDesign = llFlipDashboardHomePageDesign;
    this.llFlipDashboardSuccessPageDesign = llFlipDashboardSuccessPageDesign;
    this.rlFlipCardDashboardCardContainer = rlFlipCardDashboardCardContainer;
    this.tvFlipCardCouponWin = tvFlipCardCouponWin;
    this.tvFlipCardHealthOutTitle = tvFlipCardHealthOutTitle;
    this.tvFlipCardPoint = tvFlipCardPoint;
    this.tvFlipCardTotalPoint = tvFlipCardTotalPoint;
    this.tvFlipDashboardCoin = tvFlipDashboardCoin;
    this.tvFlipDashboardDesc = tvFlipDashboardDesc;
    this.tvFlipDashboardGoLeaderBoard = tvFlipDashboardGoLeaderBoard;
    this.tvFlipDashboardHealth = tvFlipDashboardHealth;
    this.tvFlipDashboardHowToPlay = tvFlipDashboardHowToPlay;
    this.tvFlipDashboardRanking = tvFlipDashboardRanking;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root with its layout
   * class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipCardDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root inflates without layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipCardDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent the inflater uses it only to build layout params for the root; attaching waits
    // for the check below, so the root is added at most once.
    View root = inflater.inflate(R.layout.flip_card_dashboard_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FlipCardDashboardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is named in the error.
    int id;
    // A labelled block: any break skips the return and falls through to the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.btn_flip_dashboard_start_game;
      // Button is a TextView subclass, so a plain TextView under this id would be found but fail
      // the cast to Button with ClassCastException.
      Button btnFlipDashboardStartGame = ViewBindings.findChildViewById(rootView, id);
      if (btnFlipDashboardStartGame == null) {
        break missingId;
      }

      // Each lookup searches the views inside rootView, so these ids must sit below the root of
      // the layout.
      id = R.id.iv_flip_dashboard_banner;
      ImageView ivFlipDashboardBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipDashboardBanner == null) {
        break missingId;
      }

      id = R.id.iv_flip_dashboard_close;
      ImageView ivFlipDashboardClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipDashboardClose == null) {
        break missingId;
      }

      id = R.id.iv_flip_dashboard_mute_or_voice;
      ImageView ivFlipDashboardMuteOrVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipDashboardMuteOrVoice == null) {
        break missingId;
      }

      id = R.id.iv_flip_dashboard_share;
      ImageView ivFlipDashboardShare = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipDashboardShare == null) {
        break missingId;
      }

      id = R.id.ll_flip_card_coupon;
      // Lookups run in field order, so if this and a later view are both missing, only
      // ll_flip_card_coupon is named.
      LinearLayout llFlipCardCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llFlipCardCoupon == null) {
        break missingId;
      }

      id = R.id.ll_flip_dashboard_home_page_design;
      LinearLayout llFlipDashboardHomePageDesign = ViewBindings.findChildViewById(rootView, id);
      if (llFlipDashboardHomePageDesign == null) {
        break missingId;
      }

      id = R.id.ll_flip_dashboard_success_page_design;
      LinearLayout llFlipDashboardSuccessPageDesign = ViewBindings.findChildViewById(rootView, id);
      if (llFlipDashboardSuccessPageDesign == null) {
        break missingId;
      }

      id = R.id.rl_flip_card_dashboard_card_container;
      RelativeLayout rlFlipCardDashboardCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlFlipCardDashboardCardContainer == null) {
        break missingId;
      }

      id = R.id.tv_flip_card_coupon_win;
      TextView tvFlipCardCouponWin = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipCardCouponWin == null) {
        break missingId;
      }

      id = R.id.tv_flip_card_health_out_title;
      TextView tvFlipCardHealthOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipCardHealthOutTitle == null) {
        break missingId;
      }

      id = R.id.tv_flip_card_point;
      TextView tvFlipCardPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipCardPoint == null) {
        break missingId;
      }

      id = R.id.tv_flip_card_total_point;
      TextView tvFlipCardTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipCardTotalPoint == null) {
        break missingId;
      }

      id = R.id.tv_flip_dashboard_coin;
      TextView tvFlipDashboardCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipDashboardCoin == null) {
        break missingId;
      }

      id = R.id.tv_flip_dashboard_desc;
      TextView tvFlipDashboardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipDashboardDesc == null) {
        break missingId;
      }

      id = R.id.tv_flip_dashboard_go_leader_board;
      TextView tvFlipDashboardGoLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipDashboardGoLeaderBoard == null) {
        break missingId;
      }

      id = R.id.tv_flip_dashboard_health;
      TextView tvFlipDashboardHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipDashboardHealth == null) {
        break missingId;
      }

      id = R.id.tv_flip_dashboard_how_to_play;
      TextView tvFlipDashboardHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipDashboardHowToPlay == null) {
        break missingId;
      }

      id = R.id.tv_flip_dashboard_ranking;
      TextView tvFlipDashboardRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipDashboardRanking == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a RelativeLayout; binding any other root view
      // throws ClassCastException here.
      return new FlipCardDashboardFragmentBinding((RelativeLayout) rootView,
          btnFlipDashboardStartGame, ivFlipDashboardBanner, ivFlipDashboardClose,
          ivFlipDashboardMuteOrVoice, ivFlipDashboardShare, llFlipCardCoupon,
          llFlipDashboardHomePageDesign, llFlipDashboardSuccessPageDesign,
          rlFlipCardDashboardCardContainer, tvFlipCardCouponWin, tvFlipCardHealthOutTitle,
          tvFlipCardPoint, tvFlipCardTotalPoint, tvFlipDashboardCoin, tvFlipDashboardDesc,
          tvFlipDashboardGoLeaderBoard, tvFlipDashboardHealth, tvFlipDashboardHowToPlay,
          tvFlipDashboardRanking);
    }
    // getResourceName turns the int id back into its full name, such as
    // package:id/tv_flip_dashboard_ranking, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
