/*
 * Binds the two text views of the empty leaderboard diary layout, a detail text and a main text,
 * to fields of one object. inflate creates the layout and bind looks up both ids in turn, throwing
 * with the name of the first one absent, so a constructed binding has both views present.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

@SuppressWarnings("ALL")
public final class EmptyStateLeaderboardDiaryBinding implements ViewBinding {
  /**
   * bind casts whatever view it is given to LinearLayout, so only a LinearLayout root containing
   * both ids is accepted.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView emptyStatesDetailText;

  @NonNull
  public final HelveticaTextView emptyStatesText;

  private EmptyStateLeaderboardDiaryBinding(@NonNull LinearLayout rootView,
      @NonNull HelveticaTextView emptyStatesDetailText, @NonNull HelveticaTextView emptyStatesText) {
    this.rootView = rootView;
    this.emptyStatesDetailText = emptyStatesDetailText;
    this.emptyStatesText = emptyStatesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateLeaderboardDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateLeaderboardDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root instead of the parent; it is
    // added to a non-null parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_state_leaderboard_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateLeaderboardDiaryBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.emptyStatesDetailText;
      HelveticaTextView emptyStatesDetailText = rootView.findViewById(id);
      if (emptyStatesDetailText == null) {
        break missingId;
      }

      id = R.id.emptyStatesText;
      HelveticaTextView emptyStatesText = rootView.findViewById(id);
      if (emptyStatesText == null) {
        break missingId;
      }

      return new EmptyStateLeaderboardDiaryBinding((LinearLayout) rootView, emptyStatesDetailText,
          emptyStatesText);
    }
    // If emptyStatesDetailText is found and emptyStatesText is not, id is R.id.emptyStatesText at
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
