/*
 * Binds the recommendation placeholder layout to its FrameLayout root and a single
 * ShimmerFrameLayout. inflate creates the view tree and hands it to bind, which requires the
 * shimmer child and otherwise throws NullPointerException naming its id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class HomeRecommendationPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout recommendationShimmerLayout;

  private HomeRecommendationPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout recommendationShimmerLayout) {
    this.rootView = rootView;
    this.recommendationShimmerLayout = recommendationShimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendationPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendationPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind casts
    // to FrameLayout.
    View root = inflater.inflate(R.layout.home_recommendation_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendationPlaceholderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      id = R.id.recommendationShimmerLayout;
      ShimmerFrameLayout recommendationShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationShimmerLayout == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new HomeRecommendationPlaceholderBinding((FrameLayout) rootView,
          recommendationShimmerLayout);
    }
    // The id is turned into its resource name, so the error reads like
    // package:id/recommendationShimmerLayout instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
