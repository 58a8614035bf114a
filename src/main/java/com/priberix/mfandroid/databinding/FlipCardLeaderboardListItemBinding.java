/*
 * Gives a leaderboard row typed access to four TextViews under its LinearLayout root. inflate
 * creates the row from its layout resource and passes it to bind. bind checks each child in turn
 * and builds the holder only if all four exist, so text can then be set through the fields without
 * repeated id searches.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

/**
 * Binds flip_card_leaderboard_list_item, one leader's row.
 */
public final class FlipCardLeaderboardListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFlipCardLeaderboardItemEmail;

  @NonNull
  public final TextView tvFlipCardLeaderboardItemPoint;

  @NonNull
  public final TextView tvFlipCardLeaderboardItemRank;

  @NonNull
  public final TextView tvFlipCardLeaderboardItemUserName;

  /**
   * Only bind constructs this holder, and only after confirming that every view is present.
   */
  private FlipCardLeaderboardListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFlipCardLeaderboardItemEmail,
      @NonNull TextView tvFlipCardLeaderboardItemPoint,
      @NonNull TextView tvFlipCardLeaderboardItemRank,
      @NonNull TextView tvFlipCardLeaderboardItemUserName) {
    this.rootView = rootView;
    this.tvFlipCardLeaderboardItemEmail = tvFlipCardLeaderboardItemEmail;
    this.tvFlipCardLeaderboardItemPoint = tvFlipCardLeaderboardItemPoint;
    this.tvFlipCardLeaderboardItemRank = tvFlipCardLeaderboardItemRank;
    this.tvFlipCardLeaderboardItemUserName = tvFlipCardLeaderboardItemUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipCardLeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipCardLeaderboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches; the parent, if any, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.flip_card_leaderboard_list_item, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipCardLeaderboardListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is named in the error.
    int id;
    missingId: {
      // Checks run email, point, rank, then user name, and the first missing view decides the
      // error: a row lacking both rank and email reports the email id.
      id = R.id.tvFlipCardLeaderboardItemEmail;
      TextView tvFlipCardLeaderboardItemEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipCardLeaderboardItemEmail == null) {
        break missingId;
      }

      id = R.id.tvFlipCardLeaderboardItemPoint;
      TextView tvFlipCardLeaderboardItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipCardLeaderboardItemPoint == null) {
        break missingId;
      }

      id = R.id.tvFlipCardLeaderboardItemRank;
      TextView tvFlipCardLeaderboardItemRank = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipCardLeaderboardItemRank == null) {
        break missingId;
      }

      id = R.id.tvFlipCardLeaderboardItemUserName;
      TextView tvFlipCardLeaderboardItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlipCardLeaderboardItemUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout.
      return new FlipCardLeaderboardListItemBinding((LinearLayout) rootView,
          tvFlipCardLeaderboardItemEmail, tvFlipCardLeaderboardItemPoint,
          tvFlipCardLeaderboardItemRank, tvFlipCardLeaderboardItemUserName);
    }
    // id still holds the failed lookup because break skips every later assignment; getResourceName
    // gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
