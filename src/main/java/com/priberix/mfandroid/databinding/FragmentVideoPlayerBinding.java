/*
 * Binds the fragment_video_player layout: a ConstraintLayout root with a StyledPlayerView, a
 * ProgressBar and an included toolbar wrapped in its own nested binding. Both inflate methods end
 * in bind, which resolves the three ids in order and throws naming the first one it cannot find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class FragmentVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the nested binding built from the included toolbar view, not the view itself, so the
   * toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarVideoPlayerBinding toolbar;

  private FragmentVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledPlayerView playerView, @NonNull ProgressBar progressBar,
      @NonNull ToolbarVideoPlayerBinding toolbar) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned for bind; the manual
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence matters here; its own children are
      // resolved by the nested bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Anything the nested bind throws propagates out of this method, and no outer binding is
      // created.
      ToolbarVideoPlayerBinding binding_toolbar = ToolbarVideoPlayerBinding.bind(toolbar);

      return new FragmentVideoPlayerBinding((ConstraintLayout) rootView, playerView, progressBar,
          binding_toolbar);
    }
    // id still holds the last id tried, so the message names the missing view; a missing
    // progressBar, for example, gives a name ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
