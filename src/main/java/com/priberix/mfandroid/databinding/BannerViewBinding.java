/*
 * Binds the banner_view layout. Its FrameLayout root contains a ViewPager2, an OSTextView, three
 * FrameLayouts and an included view wrapped in its own HomeCarouselPlaceholderBinding. inflate
 * builds the tree, and bind resolves each id under the root in order. The included view becomes a
 * nested binding before bind moves on, so callers reach its contents through
 * homeCarouselContainer. Building fails with a NullPointerException that names the first id not
 * found.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class BannerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root itself, the same object as rootView.
   */
  @NonNull
  public final FrameLayout campaignBannerPagerLayout;

  @NonNull
  public final ViewPager2 campaignBannerViewPager;

  /**
   * A nested binding rather than a View; the included layout's root and children are reached
   * through its own members.
   */
  @NonNull
  public final HomeCarouselPlaceholderBinding homeCarouselContainer;

  @NonNull
  public final FrameLayout homeCarouselPlaceholderRL;

  @NonNull
  public final OSTextView numeratorTV;

  @NonNull
  public final FrameLayout pagerNumeratorContainerFL;

  @NonNull
  public final FrameLayout pagerParentCL;

  /**
   * Private, so bind is the only way to build an instance and every argument is already resolved.
   */
  private BannerViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout campaignBannerPagerLayout,
      @NonNull ViewPager2 campaignBannerViewPager,
      @NonNull HomeCarouselPlaceholderBinding homeCarouselContainer,
      @NonNull FrameLayout homeCarouselPlaceholderRL, @NonNull OSTextView numeratorTV,
      @NonNull FrameLayout pagerNumeratorContainerFL, @NonNull FrameLayout pagerParentCL) {
    this.rootView = rootView;
    this.campaignBannerPagerLayout = campaignBannerPagerLayout;
    this.campaignBannerViewPager = campaignBannerViewPager;
    this.homeCarouselContainer = homeCarouselContainer;
    this.homeCarouselPlaceholderRL = homeCarouselPlaceholderRL;
    this.numeratorTV = numeratorTV;
    this.pagerNumeratorContainerFL = pagerNumeratorContainerFL;
    this.pagerParentCL = pagerParentCL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. With attachToParent true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before the
      // missing-view check.
      FrameLayout campaignBannerPagerLayout = (FrameLayout) rootView;

      id = R.id.campaignBannerViewPager;
      ViewPager2 campaignBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (campaignBannerViewPager == null) {
        break missingId;
      }

      id = R.id.home_carousel_container;
      // Looked up as a plain View because only the nested bind below needs it.
      View homeCarouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeCarouselContainer == null) {
        break missingId;
      }
      // The nested bind runs at once, so any exception it throws leaves this method before
      // homeCarouselPlaceholderRL and the later ids are checked.
      HomeCarouselPlaceholderBinding binding_homeCarouselContainer = HomeCarouselPlaceholderBinding.bind(homeCarouselContainer);

      id = R.id.homeCarouselPlaceholderRL;
      FrameLayout homeCarouselPlaceholderRL = ViewBindings.findChildViewById(rootView, id);
      if (homeCarouselPlaceholderRL == null) {
        break missingId;
      }

      id = R.id.numeratorTV;
      OSTextView numeratorTV = ViewBindings.findChildViewById(rootView, id);
      if (numeratorTV == null) {
        break missingId;
      }

      id = R.id.pagerNumeratorContainerFL;
      FrameLayout pagerNumeratorContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (pagerNumeratorContainerFL == null) {
        break missingId;
      }

      id = R.id.pagerParentCL;
      FrameLayout pagerParentCL = ViewBindings.findChildViewById(rootView, id);
      if (pagerParentCL == null) {
        break missingId;
      }

      return new BannerViewBinding((FrameLayout) rootView, campaignBannerPagerLayout,
          campaignBannerViewPager, binding_homeCarouselContainer, homeCarouselPlaceholderRL,
          numeratorTV, pagerNumeratorContainerFL, pagerParentCL);
    }
    // id names the failed lookup. For example, if numeratorTV is absent, the message names it and
    // the last two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
