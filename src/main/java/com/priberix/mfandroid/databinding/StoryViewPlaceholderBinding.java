/*
 * Wraps the inflated story_view_placeholder layout, exposing its FrameLayout root and the shimmer
 * layout inside it. Either inflate overload inflates the layout, adds the root to the given parent
 * only when asked, and passes it to bind. bind finds the one required child or throws. The root
 * must be a FrameLayout, and bind casts it only after the child is found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class StoryViewPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout storyViewShimmerLayout;

  private StoryViewPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout storyViewShimmerLayout) {
    this.rootView = rootView;
    this.storyViewShimmerLayout = storyViewShimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryViewPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_view_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryViewPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so when the search fails the exception can name that
    // resource, for example com.priberix.mfandroid:id/storyViewShimmerLayout.
    missingId: {
      id = R.id.storyViewShimmerLayout;
      ShimmerFrameLayout storyViewShimmerLayout = rootView.findViewById(R.id.storyViewShimmerLayout);
      if (storyViewShimmerLayout == null) {
        break missingId;
      }

      return new StoryViewPlaceholderBinding((FrameLayout) rootView, storyViewShimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
