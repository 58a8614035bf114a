/*
 * Wraps the leaderboard screen's inflated layout and exposes ten of its child views as final
 * fields. inflate creates the tree from the layout resource and always ends in bind. bind looks up
 * each child in a fixed order and builds the holder around the LinearLayout root only if all ten
 * are found. The first absent child stops the search and becomes the subject of a
 * NullPointerException, so a partial binding is never returned.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priberix.mfandroid.R;

/**
 * Binds flip_card_leaderboard_fragment, the leaders' tabs with the player's own summary.
 */
public final class FlipCardLeaderboardFragmentBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All ten public fields are final and set once in the constructor, so a holder stays bound to
   * the same views for its whole life.
   */
  @NonNull
  public final Button bFlipCardLeaderboardListStartGame;

  @NonNull
  public final LinearLayout flipCardLeaderboardSummaryInfoLl;

  @NonNull
  public final TabLayout flipCardLeaderboardTabLayout;

  @NonNull
  public final ViewPager flipCardLeaderboardViewPager;

  @NonNull
  public final FrameLayout flipCardLeadersCupFL;

  @NonNull
  public final SwipeRefreshLayout flipCardLeadersSRL;

  @NonNull
  public final ImageView ivFlipCardLeaderboardClose;

  @NonNull
  public final TextView tvFlipCardLeaderboardCoins;

  @NonNull
  public final TextView tvFlipCardLeaderboardHealth;

  @NonNull
  public final TextView tvFlipCardLeaderboardSummaryMyRanking;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private FlipCardLeaderboardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button bFlipCardLeaderboardListStartGame,
      @NonNull LinearLayout flipCardLeaderboardSummaryInfoLl,
      @NonNull TabLayout flipCardLeaderboardTabLayout,
      @NonNull ViewPager flipCardLeaderboardViewPager, @NonNull FrameLayout flipCardLeadersCupFL,
      @NonNull SwipeRefreshLayout flipCardLeadersSRL, @NonNull ImageView ivFlipCardLeaderboardClose,
      @NonNull TextView tvFlipCardLeaderboardCoins, @NonNull TextView tvFlipCardLeaderboardHealth,
      @NonNull TextView tvFlipCardLeaderboardSummaryMyRanking) {
    this.rootView = rootView;
    this.bFlipCardLeaderboardListStartGame = bFlipCardLeaderboardListStartGame;
    this.flipCardLeaderboardSummaryInfoLl = flipCardLeaderboardSummaryInfoLl;
    this.flipCardLeaderboardTabLayout = flipCardLeaderboardTabLayout;
    this.flipCardLeaderboardViewPager = flipCardLeaderboardViewPager;
    this.flipCardLeadersCupFL = flipCardLeadersCupFL;
    this.flipCardLeadersSRL = flipCardLeadersSRL;
    this.ivFlipCardLeaderboardClose = ivFlipCardLeaderboardClose;
    this.tvFlipCardLeaderboardCoins = tvFlipCardLeaderboardCoins;
    this.tvFlipCardLeaderboardHealth = tvFlipCardLeaderboardHealth;
    this.tvFlipCardLeaderboardSummaryMyRanking = tvFlipCardLeaderboardSummaryMyRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipCardLeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipCardLeaderboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so inflation can build layout params that suit it, yet never attaches
    // here; attaching happens once below, and only when asked.
    View root = inflater.inflate(R.layout.flip_card_leaderboard_fragment, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipCardLeaderboardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is named in the error.
    int id;
    missingId: {
      // Lookups run in this fixed order and only the first missing view is reported: if both the
      // coins and the health text are absent, the error names tv_flip_card_leaderboard_coins
      // because its check comes first.
      id = R.id.b_flip_card_leaderboard_list_start_game;
      Button bFlipCardLeaderboardListStartGame = ViewBindings.findChildViewById(rootView, id);
      if (bFlipCardLeaderboardListStartGame == null) {
        break missingId;
      }

      id = R.id.flip_card_leaderboard_summary_info_ll;
      LinearLayout flipCardLeaderboardSummaryInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (flipCardLeaderboardSummaryInfoLl == null) {
        break missingId;
      }

      id = R.id.flip_card_leaderboard_tab_layout;
      TabLayout flipCardLeaderboardTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (flipCardLeaderboardTabLayout == null) {
        break missingId;
      }

      id = R.id.flip_card_leaderboard_view_pager;
      ViewPager flipCardLeaderboardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (flipCardLeaderboardViewPager == null) {
        break missingId;
      }

      id = R.id.flipCardLeadersCupFL;
      FrameLayout flipCardLeadersCupFL = ViewBindings.findChildViewById(rootView, id);
      if (flipCardLeadersCupFL == null) {
        break missingId;
      }

      id = R.id.flipCardLeadersSRL;
      SwipeRefreshLayout flipCardLeadersSRL = ViewBindings.findChildViewById(rootView, id);
      if (flipCardLeadersSRL == null) {
        break missingId;
      }

      id = R.id.iv_flip_card_leaderboard_close;
      ImageView ivFlipCardLeaderboardClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipCardLeaderboardClose == null) {
        break missingId;
      }

      id = R.id.tv_flip_card_leaderboard_coins;
      TextView tvFlipCardLeaderboardCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipCardLeaderboardCoins == null) {
        break missingId;
      }

      id = R.id.tv_flip_card_leaderboard_health;
      TextView tvFlipCardLeaderboardHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipCardLeaderboardHealth == null) {
        break missingId;
      }

      id = R.id.tv_flip_card_leaderboard_summary_my_ranking;
      TextView tvFlipCardLeaderboardSummaryMyRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipCardLeaderboardSummaryMyRanking == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FlipCardLeaderboardFragmentBinding((LinearLayout) rootView,
          bFlipCardLeaderboardListStartGame, flipCardLeaderboardSummaryInfoLl,
          flipCardLeaderboardTabLayout, flipCardLeaderboardViewPager, flipCardLeadersCupFL,
          flipCardLeadersSRL, ivFlipCardLeaderboardClose, tvFlipCardLeaderboardCoins,
          tvFlipCardLeaderboardHealth, tvFlipCardLeaderboardSummaryMyRanking);
    }
    // The labelled block is left by break only on a miss, so id still holds the failed lookup's
    // value; getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports a layout mismatch, not a null argument, for example when the layout
    // drops or renames one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
