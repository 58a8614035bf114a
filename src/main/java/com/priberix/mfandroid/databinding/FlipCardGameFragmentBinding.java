/*
 * Ties the flip_card_game_fragment layout to typed fields under a FrameLayout root: inflate builds
 * the tree and bind finds eight views below the root by id, among them a GridRecyclerView from the
 * app's flipcard package. The fields are filled only after all eight lookups return a view;
 * otherwise the first missing id is named in a NullPointerException instead.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.flipcard.GridRecyclerView;

/**
 * Binds flip_card_game_fragment, the board with the cards, the clock and the moves left.
 */
public final class FlipCardGameFragmentBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, matching the cast in bind, so getRoot returns it as that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFlipCardGameClose;

  @NonNull
  public final LinearLayout llFlipCardGameItemListContainer;

  @NonNull
  public final RelativeLayout rlFlipCardGameFragmentContainer;

  /**
   * Declared as GridRecyclerView, so the view under rv_flip_card_game_item_list must be that class
   * or a subclass of it.
   */
  @NonNull
  public final GridRecyclerView rvFlipCardGameItemList;

  @NonNull
  public final TextView tvFlipCardGameCoins;

  @NonNull
  public final TextView tvFlipCardGameRemainingActionCount;

  @NonNull
  public final TextView tvFlipCardGameRemainingTitle;

  @NonNull
  public final TextView tvFlipCardGameTime;

  /**
   * Private: bind is the only caller, passing views it has already checked for null.
   */
  private FlipCardGameFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivFlipCardGameClose, @NonNull LinearLayout llFlipCardGameItemListContainer,
      @NonNull RelativeLayout rlFlipCardGameFragmentContainer,
      @NonNull GridRecyclerView rvFlipCardGameItemList, @NonNull TextView tvFlipCardGameCoins,
      @NonNull TextView tvFlipCardGameRemainingActionCount,
      @NonNull TextView tvFlipCardGameRemainingTitle, @NonNull TextView tvFlipCardGameTime) {
    this.rootView = rootView;
    this.ivFlipCardGameClose = ivFlipCardGameClose;
    this.llFlipCardGameItemListContainer = llFlipCardGameItemListContainer;
    this.rlFlipCardGameFragmentContainer = rlFlipCardGameFragmentContainer;
    this.rvFlipCardGameItemList = rvFlipCardGameItemList;
    this.tvFlipCardGameCoins = tvFlipCardGameCoins;
    this.tvFlipCardGameRemainingActionCount = tvFlipCardGameRemainingActionCount;
    this.tvFlipCardGameRemainingTitle = tvFlipCardGameRemainingTitle;
    this.tvFlipCardGameTime = tvFlipCardGameTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipCardGameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipCardGameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent: the inflater only takes layout params from it, and
    // the add below is the one attach.
    View root = inflater.inflate(R.layout.flip_card_game_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipCardGameFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is named in the error.
    int id;
    // Any break leaves this block for the throw, with id holding the lookup that came back null.
    missingId: {
      id = R.id.iv_flip_card_game_close;
      ImageView ivFlipCardGameClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipCardGameClose == null) {
        break missingId;
      }

      id = R.id.ll_flip_card_game_item_list_container;
      LinearLayout llFlipCardGameItemListContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFlipCardGameItemListContainer == null) {
        break missingId;
      }

      id = R.id.rl_flip_card_game_fragment_container;
      RelativeLayout rlFlipCardGameFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlFlipCardGameFragmentContainer == null) {
        break missingId;
      }

      id = R.id.rv_flip_card_game_item_list;
      // A view of another class under this id is found but fails the cast to GridRecyclerView with
      // ClassCastException.
      GridRecyclerView rvFlipCardGameItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvFlipCardGameItemList == null) {
        break missingId;
      }

      id = R.id.tv_flip_card_game_coins;
      TextView tvFlipCardGameCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipCardGameCoins == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so with both remaining views absent only
      // tv_flip_card_game_remaining_action_count is reported.
      id = R.id.tv_flip_card_game_remaining_action_count;
      TextView tvFlipCardGameRemainingActionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipCardGameRemainingActionCount == null) {
        break missingId;
      }

      id = R.id.tv_flip_card_game_remaining_title;
      TextView tvFlipCardGameRemainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipCardGameRemainingTitle == null) {
        break missingId;
      }

      id = R.id.tv_flip_card_game_time;
      TextView tvFlipCardGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipCardGameTime == null) {
        break missingId;
      }

      // The cast needs the root of the layout to be a FrameLayout; another root type throws
      // ClassCastException.
      return new FlipCardGameFragmentBinding((FrameLayout) rootView, ivFlipCardGameClose,
          llFlipCardGameItemListContainer, rlFlipCardGameFragmentContainer, rvFlipCardGameItemList,
          tvFlipCardGameCoins, tvFlipCardGameRemainingActionCount, tvFlipCardGameRemainingTitle,
          tvFlipCardGameTime);
    }
    // getResourceName gives the full name, such as package:id/tv_flip_card_game_time, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
