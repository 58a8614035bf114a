/*
 * Binds the reels-area placeholder layout, whose root must be a FrameLayout, to typed fields for
 * one ShimmerFrameLayout and three ImageViews. Both inflate overloads parse the layout and pass
 * its root to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all four are present. The constructor is private and is called only from bind with non-null
 * views, so every instance comes from inflate or bind and its fields are set once.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class HomePageReelsAreaPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout homeReelsShimmerLayout;

  @NonNull
  public final ImageView ivItemFirstReelsPlaceholder;

  @NonNull
  public final ImageView ivItemSecondReelsPlaceholder;

  @NonNull
  public final ImageView ivTitleReelsPlaceholder;

  private HomePageReelsAreaPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout homeReelsShimmerLayout,
      @NonNull ImageView ivItemFirstReelsPlaceholder,
      @NonNull ImageView ivItemSecondReelsPlaceholder,
      @NonNull ImageView ivTitleReelsPlaceholder) {
    this.rootView = rootView;
    this.homeReelsShimmerLayout = homeReelsShimmerLayout;
    this.ivItemFirstReelsPlaceholder = ivItemFirstReelsPlaceholder;
    this.ivItemSecondReelsPlaceholder = ivItemSecondReelsPlaceholder;
    this.ivTitleReelsPlaceholder = ivTitleReelsPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageReelsAreaPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root's
    // layout_ attributes are dropped until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageReelsAreaPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root instead of
    // parent, which is what bind must receive; parent still supplies layout params.
    View root = inflater.inflate(R.layout.home_page_reels_area_placeholder, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageReelsAreaPlaceholderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.homeReelsShimmerLayout;
      ShimmerFrameLayout homeReelsShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeReelsShimmerLayout == null) {
        break missingId;
      }

      id = R.id.ivItemFirstReelsPlaceholder;
      ImageView ivItemFirstReelsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFirstReelsPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivItemSecondReelsPlaceholder;
      ImageView ivItemSecondReelsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSecondReelsPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivTitleReelsPlaceholder;
      ImageView ivTitleReelsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleReelsPlaceholder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new HomePageReelsAreaPlaceholderBinding((FrameLayout) rootView, homeReelsShimmerLayout,
          ivItemFirstReelsPlaceholder, ivItemSecondReelsPlaceholder, ivTitleReelsPlaceholder);
    }
    // getResourceName gives the package:type/entry form, so a missing title image yields a message
    // ending in id/ivTitleReelsPlaceholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
