/*
 * Gives typed access to the home head banner layout: an ImageView and a ShimmerFrameLayout under a
 * FrameLayout root. inflate builds R.layout.view_home_head_banner and delegates to bind, which
 * checks both ids in order and constructs the binding only when both views exist.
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

public final class ViewHomeHeadBannerBinding implements ViewBinding {
  /**
   * bind casts the passed root to FrameLayout, so this type must match the layout's root element.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHomeHeadBanner;

  @NonNull
  public final ShimmerFrameLayout sflHomeHeadBanner;

  private ViewHomeHeadBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivHomeHeadBanner, @NonNull ShimmerFrameLayout sflHomeHeadBanner) {
    this.rootView = rootView;
    this.ivHomeHeadBanner = ivHomeHeadBanner;
    this.sflHomeHeadBanner = sflHomeHeadBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added on the next lines, and that requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_head_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHeadBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The image is checked before the shimmer. If both are missing, the message names
      // ivHomeHeadBanner.
      id = R.id.ivHomeHeadBanner;
      ImageView ivHomeHeadBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeHeadBanner == null) {
        break missingId;
      }

      id = R.id.sflHomeHeadBanner;
      ShimmerFrameLayout sflHomeHeadBanner = ViewBindings.findChildViewById(rootView, id);
      if (sflHomeHeadBanner == null) {
        break missingId;
      }

      return new ViewHomeHeadBannerBinding((FrameLayout) rootView, ivHomeHeadBanner,
          sflHomeHeadBanner);
    }
    // Converts the id that failed into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
