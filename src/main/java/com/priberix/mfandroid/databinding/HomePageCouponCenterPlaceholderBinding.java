/*
 * Binds the views of R.layout.home_page_coupon_center_placeholder: a shimmer container, two item
 * image views and a title image view under a FrameLayout root. inflate builds the layout and
 * passes its root to bind. bind looks up four ids in a fixed order and throws NullPointerException
 * naming the first one that is absent. A successful bind yields an object whose fields never
 * change.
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

public final class HomePageCouponCenterPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shimmer container around the image placeholders; it is the first id checked in bind.
   */
  @NonNull
  public final ShimmerFrameLayout homeReelsShimmerLayout;

  @NonNull
  public final ImageView ivItemFirstReelsPlaceholder;

  @NonNull
  public final ImageView ivItemSecondReelsPlaceholder;

  @NonNull
  public final ImageView ivTitleReelsPlaceholder;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private HomePageCouponCenterPlaceholderBinding(@NonNull FrameLayout rootView,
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
  public static HomePageCouponCenterPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent must not be
   * null then. With false, parent only lends layout parameters.
   */
  @NonNull
  public static HomePageCouponCenterPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_page_coupon_center_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageCouponCenterPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order affects only the message. If both ivItemSecondReelsPlaceholder and
    // ivTitleReelsPlaceholder are missing, the exception names ivItemSecondReelsPlaceholder.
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

      // The cast requires a FrameLayout root; the four found views are passed in lookup order.
      return new HomePageCouponCenterPlaceholderBinding((FrameLayout) rootView,
          homeReelsShimmerLayout, ivItemFirstReelsPlaceholder, ivItemSecondReelsPlaceholder,
          ivTitleReelsPlaceholder);
    }
    // Reached only through a break, so id is always the id of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
