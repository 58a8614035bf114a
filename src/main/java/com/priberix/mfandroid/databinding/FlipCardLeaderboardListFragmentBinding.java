/*
 * Holds one leaderboard list screen. inflate builds it from its layout resource, and bind fetches
 * the empty-state text and the RecyclerView under the FrameLayout root. A holder is returned only
 * when both views exist; otherwise a NullPointerException names the missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

/**
 * Binds flip_card_leaderboard_list_fragment, one leaders' list with its empty text.
 */
public final class FlipCardLeaderboardListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView flipCardLeadersEmptyTV;

  @NonNull
  public final RecyclerView rvFlipCardLeaderboardList;

  /**
   * Private constructor; bind is the only caller and passes views it has already checked for null.
   */
  private FlipCardLeaderboardListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView flipCardLeadersEmptyTV, @NonNull RecyclerView rvFlipCardLeaderboardList) {
    this.rootView = rootView;
    this.flipCardLeadersEmptyTV = flipCardLeadersEmptyTV;
    this.rvFlipCardLeaderboardList = rvFlipCardLeaderboardList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipCardLeaderboardListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipCardLeaderboardListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching happens below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.flip_card_leaderboard_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipCardLeaderboardListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is named in the error.
    int id;
    missingId: {
      // The empty text is looked up first, so when both views are missing the error names
      // flipCardLeadersEmptyTV.
      id = R.id.flipCardLeadersEmptyTV;
      TextView flipCardLeadersEmptyTV = ViewBindings.findChildViewById(rootView, id);
      if (flipCardLeadersEmptyTV == null) {
        break missingId;
      }

      id = R.id.rv_flip_card_leaderboard_list;
      RecyclerView rvFlipCardLeaderboardList = ViewBindings.findChildViewById(rootView, id);
      if (rvFlipCardLeaderboardList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FlipCardLeaderboardListFragmentBinding((FrameLayout) rootView,
          flipCardLeadersEmptyTV, rvFlipCardLeaderboardList);
    }
    // Reached only through break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
