/*
 * Binds the video-player toolbar layout: a Toolbar root holding a close icon and a title text
 * view. Every inflate call ends in bind. Bind finds the close icon, casts the root to Toolbar,
 * then finds the title, and wraps all three in an immutable holder. A missing child throws with
 * its resource name.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ToolbarVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Typed as AppCompatImageView, so a view with this id of a plainer ImageView type fails the
   * assignment with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Same object as rootView and getRoot.
   */
  @NonNull
  public final Toolbar toolbarVideoPlayer;

  @NonNull
  public final OSTextView tvTitle;

  private ToolbarVideoPlayerBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView ivClose, @NonNull Toolbar toolbarVideoPlayer,
      @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.toolbarVideoPlayer = toolbarVideoPlayer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflate call; attaching happens only through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarVideoPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast sits between the lookups: a missing iv_close is reported first, while a wrong
      // root type with iv_close present throws ClassCastException before tv_title is checked.
      Toolbar toolbarVideoPlayer = (Toolbar) rootView;

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarVideoPlayerBinding((Toolbar) rootView, ivClose, toolbarVideoPlayer,
          tvTitle);
    }
    // Example: with iv_close present and tv_title absent, id holds R.id.tv_title and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
