/*
 * Binds the wheel_of_fortune_fragment layout, whose root is a RelativeLayout, to sixteen public
 * view fields, fifteen of them found by id. inflate builds the tree and passes its root to bind.
 * bind looks up each required id in turn and either builds the binding or throws naming the first
 * id it could not find. The remaining field, wheelOfFortuneContainerRL, is not looked up but is
 * the root itself, so it and getRoot return the same view.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.view.LuckyWheelView;
import com.priberix.mfandroid.view.WheelLightsView;
import com.priberix.mfandroid.widget.EmojiRainLayout;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class WheelOfFortuneFragmentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as RelativeLayout; the public wheelOfFortuneContainerRL
   * field holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmojiRainLayout groupEmojiContainer;

  @NonNull
  public final ImageView ivCursor;

  @NonNull
  public final ImageView ivGestureSwipeIcon;

  @NonNull
  public final LinearLayout llTooltipArea;

  @NonNull
  public final LinearLayout llWofArea;

  @NonNull
  public final LuckyWheelView luckyWheel;

  @NonNull
  public final CardView navigationCardView;

  @NonNull
  public final TextView tvGestureSwipeText;

  @NonNull
  public final HelveticaTextView tvStartGame;

  @NonNull
  public final TextView wheelDesc;

  @NonNull
  public final WheelLightsView wheelLightsIV;

  @NonNull
  public final ImageView wheelLogo;

  /**
   * Holds the root view itself rather than a looked-up child, so changes made through it apply to
   * the whole layout root.
   */
  @NonNull
  public final RelativeLayout wheelOfFortuneContainerRL;

  @NonNull
  public final RelativeLayout wheelRL;

  @NonNull
  public final TextView wheelSubDesc;

  @NonNull
  public final ImageView wheelSwipeIV;

  /**
   * Private, so instances come only from bind; several parameters share a type, so swapping two of
   * them would compile yet bind the wrong views.
   */
  private WheelOfFortuneFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull EmojiRainLayout groupEmojiContainer, @NonNull ImageView ivCursor,
      @NonNull ImageView ivGestureSwipeIcon, @NonNull LinearLayout llTooltipArea,
      @NonNull LinearLayout llWofArea, @NonNull LuckyWheelView luckyWheel,
      @NonNull CardView navigationCardView, @NonNull TextView tvGestureSwipeText,
      @NonNull HelveticaTextView tvStartGame, @NonNull TextView wheelDesc,
      @NonNull WheelLightsView wheelLightsIV, @NonNull ImageView wheelLogo,
      @NonNull RelativeLayout wheelOfFortuneContainerRL, @NonNull RelativeLayout wheelRL,
      @NonNull TextView wheelSubDesc, @NonNull ImageView wheelSwipeIV) {
    this.rootView = rootView;
    this.groupEmojiContainer = groupEmojiContainer;
    this.ivCursor = ivCursor;
    this.ivGestureSwipeIcon = ivGestureSwipeIcon;
    this.llTooltipArea = llTooltipArea;
    this.llWofArea = llWofArea;
    this.luckyWheel = luckyWheel;
    this.navigationCardView = navigationCardView;
    this.tvGestureSwipeText = tvGestureSwipeText;
    this.tvStartGame = tvStartGame;
    this.wheelDesc = wheelDesc;
    this.wheelLightsIV = wheelLightsIV;
    this.wheelLogo = wheelLogo;
    this.wheelOfFortuneContainerRL = wheelOfFortuneContainerRL;
    this.wheelRL = wheelRL;
    this.wheelSubDesc = wheelSubDesc;
    this.wheelSwipeIV = wheelSwipeIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelOfFortuneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelOfFortuneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so the inflater can build the root's layout params from
    // it; attachment is done by addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.wheel_of_fortune_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelOfFortuneFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Some ids use underscores while the fields are camel case, so a missing-view message shows
      // the resource name, for example group_emoji_container, not the field name.
      id = R.id.group_emoji_container;
      EmojiRainLayout groupEmojiContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupEmojiContainer == null) {
        break missingId;
      }

      id = R.id.ivCursor;
      ImageView ivCursor = ViewBindings.findChildViewById(rootView, id);
      if (ivCursor == null) {
        break missingId;
      }

      id = R.id.iv_GestureSwipeIcon;
      ImageView ivGestureSwipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGestureSwipeIcon == null) {
        break missingId;
      }

      id = R.id.llTooltipArea;
      LinearLayout llTooltipArea = ViewBindings.findChildViewById(rootView, id);
      if (llTooltipArea == null) {
        break missingId;
      }

      id = R.id.ll_wof_area;
      LinearLayout llWofArea = ViewBindings.findChildViewById(rootView, id);
      if (llWofArea == null) {
        break missingId;
      }

      id = R.id.luckyWheel;
      // A view found under this id but of a class other than LuckyWheelView fails with
      // ClassCastException at this assignment rather than at a null check.
      LuckyWheelView luckyWheel = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheel == null) {
        break missingId;
      }

      id = R.id.navigationCardView;
      CardView navigationCardView = ViewBindings.findChildViewById(rootView, id);
      if (navigationCardView == null) {
        break missingId;
      }

      id = R.id.tv_GestureSwipeText;
      TextView tvGestureSwipeText = ViewBindings.findChildViewById(rootView, id);
      if (tvGestureSwipeText == null) {
        break missingId;
      }

      id = R.id.tvStartGame;
      HelveticaTextView tvStartGame = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGame == null) {
        break missingId;
      }

      id = R.id.wheelDesc;
      TextView wheelDesc = ViewBindings.findChildViewById(rootView, id);
      if (wheelDesc == null) {
        break missingId;
      }

      id = R.id.wheelLightsIV;
      WheelLightsView wheelLightsIV = ViewBindings.findChildViewById(rootView, id);
      if (wheelLightsIV == null) {
        break missingId;
      }

      id = R.id.wheelLogo;
      ImageView wheelLogo = ViewBindings.findChildViewById(rootView, id);
      if (wheelLogo == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, and this cast runs before the later
      // lookups, so a root that is not a RelativeLayout fails here even if later children are also
      // missing.
      RelativeLayout wheelOfFortuneContainerRL = (RelativeLayout) rootView;

      id = R.id.wheelRL;
      RelativeLayout wheelRL = ViewBindings.findChildViewById(rootView, id);
      if (wheelRL == null) {
        break missingId;
      }

      id = R.id.wheelSubDesc;
      TextView wheelSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (wheelSubDesc == null) {
        break missingId;
      }

      id = R.id.wheelSwipeIV;
      ImageView wheelSwipeIV = ViewBindings.findChildViewById(rootView, id);
      if (wheelSwipeIV == null) {
        break missingId;
      }

      // Only reached once every lookup above has succeeded, so no field of the new binding is
      // null.
      return new WheelOfFortuneFragmentBinding((RelativeLayout) rootView, groupEmojiContainer,
          ivCursor, ivGestureSwipeIcon, llTooltipArea, llWofArea, luckyWheel, navigationCardView,
          tvGestureSwipeText, tvStartGame, wheelDesc, wheelLightsIV, wheelLogo,
          wheelOfFortuneContainerRL, wheelRL, wheelSubDesc, wheelSwipeIV);
    }
    // id holds whichever lookup broke out of the block; its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
