/*
 * Gives code direct typed access to the children of the ab_badge_like_layout layout: a count text,
 * a frame and an image under a RelativeLayout root. Both inflate overloads end in bind, and
 * callers can also pass bind a tree they inflated themselves. Only bind checks the tree, so a
 * returned binding has every field set.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class AbBadgeLikeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView badgeLikeCountTV;

  @NonNull
  public final FrameLayout badgeLikeFL;

  @NonNull
  public final ImageView badgeLikeIV;

  /**
   * Private, so the only way to get an instance is through bind, after all three views have been
   * found.
   */
  private AbBadgeLikeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView badgeLikeCountTV, @NonNull FrameLayout badgeLikeFL,
      @NonNull ImageView badgeLikeIV) {
    this.rootView = rootView;
    this.badgeLikeCountTV = badgeLikeCountTV;
    this.badgeLikeFL = badgeLikeFL;
    this.badgeLikeIV = badgeLikeIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbBadgeLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbBadgeLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params built for that
    // parent. Attaching is done separately by addView, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ab_badge_like_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbBadgeLikeLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups go through findViewById, which also matches the root itself. The first child that
    // cannot be found leaves the block with its id still held in id.
    missingId: {
      id = R.id.badgeLikeCountTV;
      HelveticaTextView badgeLikeCountTV = rootView.findViewById(id);
      if (badgeLikeCountTV == null) {
        break missingId;
      }

      id = R.id.badgeLikeFL;
      FrameLayout badgeLikeFL = rootView.findViewById(id);
      if (badgeLikeFL == null) {
        break missingId;
      }

      id = R.id.badgeLikeIV;
      ImageView badgeLikeIV = rootView.findViewById(id);
      if (badgeLikeIV == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a RelativeLayout
      // therefore raises ClassCastException, not the missing-view error.
      return new AbBadgeLikeLayoutBinding((RelativeLayout) rootView, badgeLikeCountTV, badgeLikeFL,
          badgeLikeIV);
    }
    // If the frame is absent, id still holds R.id.badgeLikeFL, and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
