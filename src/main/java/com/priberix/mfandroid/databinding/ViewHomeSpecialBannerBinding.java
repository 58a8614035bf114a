/*
 * Gives typed access to the home special banner layout: a ShimmerFrameLayout and a ViewPager2
 * under a FrameLayout root. inflate builds R.layout.view_home_special_banner and hands it to bind,
 * which resolves both children by id, shimmer first. The binding is created only when both views
 * are found; otherwise bind throws, naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.priberix.mfandroid.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewHomeSpecialBannerBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so the layout's root element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout sflHomeSpecialBanner;

  @NonNull
  public final ViewPager2 specialBannerViewPager;

  private ViewHomeSpecialBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout sflHomeSpecialBanner,
      @NonNull ViewPager2 specialBannerViewPager) {
    this.rootView = rootView;
    this.sflHomeSpecialBanner = sflHomeSpecialBanner;
    this.specialBannerViewPager = specialBannerViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeSpecialBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated view is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeSpecialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params; attaching happens
    // next, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_special_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeSpecialBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The shimmer is checked before the pager. With both missing, the message names
      // sflHomeSpecialBanner.
      id = R.id.sflHomeSpecialBanner;
      ShimmerFrameLayout sflHomeSpecialBanner = ViewBindings.findChildViewById(rootView, id);
      if (sflHomeSpecialBanner == null) {
        break missingId;
      }

      id = R.id.specialBannerViewPager;
      ViewPager2 specialBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (specialBannerViewPager == null) {
        break missingId;
      }

      return new ViewHomeSpecialBannerBinding((FrameLayout) rootView, sflHomeSpecialBanner,
          specialBannerViewPager);
    }
    // Turns the failing id into its package:id/name form so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
