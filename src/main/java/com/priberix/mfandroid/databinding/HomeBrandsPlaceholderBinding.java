/*
 * Binds the home_brands_placeholder layout, a FrameLayout root with a single ShimmerFrameLayout
 * child, and is created only through inflate or bind.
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

/**
 * This class implements {@link ViewBinding} for the home_brands_placeholder layout file.
 */
public final class HomeBrandsPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ShimmerFrameLayout from the Facebook Shimmer library; it is the only child view this
   * binding keeps.
   */
  @NonNull
  public final ShimmerFrameLayout brandShimmerLayout;

  private HomeBrandsPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout brandShimmerLayout) {
    this.rootView = rootView;
    this.brandShimmerLayout = brandShimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBrandsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBrandsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout's own FrameLayout root. When
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.home_brands_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required child there is one failure to report: if brandShimmerLayout is absent, the
   * exception names it. A root that is not a FrameLayout fails the cast below with
   * ClassCastException.
   */
  @NonNull
  public static HomeBrandsPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.brandShimmerLayout;
      ShimmerFrameLayout brandShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandShimmerLayout == null) {
        break missingId;
      }

      return new HomeBrandsPlaceholderBinding((FrameLayout) rootView, brandShimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
