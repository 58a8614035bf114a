/*
 * Ties flip_card_game_item to typed fields: bind takes a FrameLayout root and finds three views
 * below it by id, flFlipCardItemContainer, flipCardItemBack and flipCardItemImage. A binding
 * exists only when all three were found, so its fields are never null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;

/**
 * Binds flip_card_game_item, one card: its back and its image stacked in one FrameLayout.
 */
public final class FlipCardGameItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A separate FrameLayout from the root; bind searches only below the root, so this id must be on
   * an inner view.
   */
  @NonNull
  public final FrameLayout flFlipCardItemContainer;

  @NonNull
  public final ImageView flipCardItemBack;

  @NonNull
  public final ImageView flipCardItemImage;

  private FlipCardGameItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFlipCardItemContainer, @NonNull ImageView flipCardItemBack,
      @NonNull ImageView flipCardItemImage) {
    this.rootView = rootView;
    this.flFlipCardItemContainer = flFlipCardItemContainer;
    this.flipCardItemBack = flipCardItemBack;
    this.flipCardItemImage = flipCardItemImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipCardGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipCardGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens in the step below.
    View root = inflater.inflate(R.layout.flip_card_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipCardGameItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view is named in the error.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only that id reaches the error.
      id = R.id.flFlipCardItemContainer;
      FrameLayout flFlipCardItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFlipCardItemContainer == null) {
        break missingId;
      }

      id = R.id.flipCardItemBack;
      ImageView flipCardItemBack = ViewBindings.findChildViewById(rootView, id);
      if (flipCardItemBack == null) {
        break missingId;
      }

      id = R.id.flipCardItemImage;
      ImageView flipCardItemImage = ViewBindings.findChildViewById(rootView, id);
      if (flipCardItemImage == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; another type throws
      // ClassCastException.
      return new FlipCardGameItemBinding((FrameLayout) rootView, flFlipCardItemContainer,
          flipCardItemBack, flipCardItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
