/*
 * Connects the home screen fragment's fields to views in its inflated layout, and clears them
 * again. bind looks up each required view by resource id through the ButterKnife Finder, casts it
 * to the field's declared type and stores it on the target. Two of the views also get click
 * listeners that call back into the target. unbind sets every field assigned in bind back to null,
 * so it is meant to follow a bind on the same target.
 */
package com.priberix.mfandroid.fragment.main;

import androidx.viewpager.widget.ViewPager;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.fashion.SlidingTabLayout;
import com.imbryk.viewPager.LoopViewPager;
import com.viewpagerindicator.LinePageIndicator;

/**
 * T is bounded by MainFragment so subclasses can reuse the binder. Fields are written directly on
 * target, so they must stay at least package-visible in MainFragment.
 */
public class MainFragment$$ViewBinder<T extends MainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the two anonymous click listeners capture it and call its handler
   * methods later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup passes a description naming the field. ButterKnife uses that description in its
    // error when the id is absent or the view has another type, so a missing required view fails
    // bind rather than leaving the field null.
    target.mIndicator = (LinePageIndicator) finder.castView((View) finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'"), R.id.indicator, "field 'mIndicator'");
    target.mainFragmentMainLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.mainFragmentMainLL, "field 'mainFragmentMainLL'"), R.id.mainFragmentMainLL, "field 'mainFragmentMainLL'");
    target.mainScrollView = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.mainScrollView, "field 'mainScrollView'"), R.id.mainScrollView, "field 'mainScrollView'");
    target.bestSellingViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.bestSellingViewPager, "field 'bestSellingViewPager'"), R.id.bestSellingViewPager, "field 'bestSellingViewPager'");
    // pinnedLayout is declared as a plain View, so the castView step is skipped.
    // bestSellingTitleView below is handled the same way.
    target.pinnedLayout = (View) finder.findRequiredView(source, R.id.pinnedLayout, "field 'pinnedLayout'");
    target.bestSellingSlidingTabLayout = (SlidingTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.bestSellingSlidingTabLayout, "field 'bestSellingSlidingTabLayout'"), R.id.bestSellingSlidingTabLayout, "field 'bestSellingSlidingTabLayout'");
    target.bestSellingSlidingTabContainer = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.bestSellingSlidingTabContainer, "field 'bestSellingSlidingTabContainer'"), R.id.bestSellingSlidingTabContainer, "field 'bestSellingSlidingTabContainer'");
    target.mobileSpecialBannerIV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.mobileSpecialBannerIV, "field 'mobileSpecialBannerIV'"), R.id.mobileSpecialBannerIV, "field 'mobileSpecialBannerIV'");
    // view holds the found View for the two ids that need both a field cast and a listener, so the
    // lookup is done once per id.
    View view;
    // The description names both the field and the handler method, because this one view serves
    // both.
    view = (View) finder.findRequiredView(source, R.id.mobileSpecialBannerCardView, "field 'mobileSpecialBannerCardView' and method 'onMobileSpecialBannerClicked'");
    target.mobileSpecialBannerCardView = (CardView) finder.castView(view, R.id.mobileSpecialBannerCardView, "field 'mobileSpecialBannerCardView'");
    // The anonymous DebouncingOnClickListener forwards clicks through doClick to
    // onMobileSpecialBannerClicked. ButterKnife's base class debounces these clicks.
    InstrumentationCallbacks.a(view, new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMobileSpecialBannerClicked();
      }
    });
    target.viewPager = (LoopViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    target.shockingDealCardView = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.shockingDealCardView, "field 'shockingDealCardView'"), R.id.shockingDealCardView, "field 'shockingDealCardView'");
    target.mobileShockingDealCardView = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.mobileShockingDealCardView, "field 'mobileShockingDealCardView'"), R.id.mobileShockingDealCardView, "field 'mobileShockingDealCardView'");
    target.categoriesCardView = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.categoriesCardView, "field 'categoriesCardView'"), R.id.categoriesCardView, "field 'categoriesCardView'");
    target.marketCardView = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.marketCardView, "field 'marketCardView'"), R.id.marketCardView, "field 'marketCardView'");
    target.fashionCardView = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.fashionCardView, "field 'fashionCardView'"), R.id.fashionCardView, "field 'fashionCardView'");
    target.bannerCardView = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.bannerCardView, "field 'bannerCardView'"), R.id.bannerCardView, "field 'bannerCardView'");
    target.recentlyViewedCardView = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.recentlyViewedCardView, "field 'recentlyViewedCardView'"), R.id.recentlyViewedCardView, "field 'recentlyViewedCardView'");
    target.recommendationFirstCardView = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.recommendationFirstCardView, "field 'recommendationFirstCardView'"), R.id.recommendationFirstCardView, "field 'recommendationFirstCardView'");
    target.recommendationSecondCardView = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.recommendationSecondCardView, "field 'recommendationSecondCardView'"), R.id.recommendationSecondCardView, "field 'recommendationSecondCardView'");
    target.refreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
    target.bestSellingTitleView = (View) finder.findRequiredView(source, R.id.bestSellingTitleView, "field 'bestSellingTitleView'");
    // ll_most_popular_container has no field. It is looked up only to attach the handler, so
    // unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.ll_most_popular_container, "method 'onMostPopularCampaignsContainerClicked'");
    InstrumentationCallbacks.a(view, new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMostPopularCampaignsContainerClicked();
      }
    });
  }

  /**
   * Only field references are cleared here; the click listeners attached in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.mIndicator = null;
    target.mainFragmentMainLL = null;
    target.mainScrollView = null;
    target.bestSellingViewPager = null;
    target.pinnedLayout = null;
    target.bestSellingSlidingTabLayout = null;
    target.bestSellingSlidingTabContainer = null;
    target.mobileSpecialBannerIV = null;
    target.mobileSpecialBannerCardView = null;
    target.viewPager = null;
    target.shockingDealCardView = null;
    target.mobileShockingDealCardView = null;
    target.categoriesCardView = null;
    target.marketCardView = null;
    target.fashionCardView = null;
    target.bannerCardView = null;
    target.recentlyViewedCardView = null;
    target.recommendationFirstCardView = null;
    target.recommendationSecondCardView = null;
    target.refreshLayout = null;
    target.bestSellingTitleView = null;
  }
}
