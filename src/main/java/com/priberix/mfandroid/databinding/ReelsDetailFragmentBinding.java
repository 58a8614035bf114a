/*
 * Binds reels_detail_fragment, a ConstraintLayout holding a CardView back button and a
 * VideoPlayerRecyclerView for playback. inflate produces the tree, and bind looks up both children
 * by id, returning a holder or throwing for whichever is absent first.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.video.VideoPlayerRecyclerView;

public final class ReelsDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backButtonCV;

  /**
   * Typed as VideoPlayerRecyclerView, so the lookup's generic result is assigned to that type. A
   * different view class under this id would fail at assignment with ClassCastException.
   */
  @NonNull
  public final VideoPlayerRecyclerView playerRcy;

  private ReelsDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backButtonCV, @NonNull VideoPlayerRecyclerView playerRcy) {
    this.rootView = rootView;
    this.backButtonCV = backButtonCV;
    this.playerRcy = playerRcy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReelsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReelsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params without attachment, so bind always gets the layout root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.reels_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReelsDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // backButtonCV is checked first, so if both views are missing the message names backButtonCV.
    missingId: {
      id = R.id.backButtonCV;
      CardView backButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (backButtonCV == null) {
        break missingId;
      }

      id = R.id.playerRcy;
      VideoPlayerRecyclerView playerRcy = ViewBindings.findChildViewById(rootView, id);
      if (playerRcy == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws.
      return new ReelsDetailFragmentBinding((ConstraintLayout) rootView, backButtonCV, playerRcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
