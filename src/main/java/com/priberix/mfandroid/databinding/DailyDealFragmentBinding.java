/*
 * Binds the daily_deal_fragment layout, whose LinearLayout root has an AppBarLayout, a Toolbar, a
 * NestedScrollView, a TabLayout, a ViewPager and three more LinearLayout sections among its
 * descendants, to non-null fields. inflate leads to bind, which looks up eight ids in a fixed
 * order, stops at the first one absent and throws with its resource name. The root is cast once to
 * serve as clDailyDealPageCoordinatorLayout and again for the private root, so both fields and
 * getRoot share one object.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class DailyDealFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Not looked up by id: bind assigns the root view itself, so this equals getRoot().
   */
  @NonNull
  public final LinearLayout clDailyDealPageCoordinatorLayout;

  @NonNull
  public final NestedScrollView dailyDealFragmentSV;

  @NonNull
  public final LinearLayout dailyDealMainLL;

  @NonNull
  public final LinearLayout llDailyDealPage;

  @NonNull
  public final LinearLayout llNewOpportunitiesTitle;

  @NonNull
  public final TabLayout stDailyDealTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpDailyDealViewPager;

  private DailyDealFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout clDailyDealPageCoordinatorLayout,
      @NonNull NestedScrollView dailyDealFragmentSV, @NonNull LinearLayout dailyDealMainLL,
      @NonNull LinearLayout llDailyDealPage, @NonNull LinearLayout llNewOpportunitiesTitle,
      @NonNull TabLayout stDailyDealTabLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager vpDailyDealViewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clDailyDealPageCoordinatorLayout = clDailyDealPageCoordinatorLayout;
    this.dailyDealFragmentSV = dailyDealFragmentSV;
    this.dailyDealMainLL = dailyDealMainLL;
    this.llDailyDealPage = llDailyDealPage;
    this.llNewOpportunitiesTitle = llNewOpportunitiesTitle;
    this.stDailyDealTabLayout = stDailyDealTabLayout;
    this.toolbar = toolbar;
    this.vpDailyDealViewPager = vpDailyDealViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyDealFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyDealFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.daily_deal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyDealFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // findViewById walks the tree under rootView, including rootView itself, and the same ids
      // are searched again on every bind call.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // Cast after the app bar lookup; if the root is not a LinearLayout a ClassCastException is
      // thrown before the remaining seven ids are searched.
      LinearLayout clDailyDealPageCoordinatorLayout = (LinearLayout) rootView;

      id = R.id.dailyDealFragmentSV;
      NestedScrollView dailyDealFragmentSV = rootView.findViewById(id);
      if (dailyDealFragmentSV == null) {
        break missingId;
      }

      id = R.id.dailyDealMainLL;
      LinearLayout dailyDealMainLL = rootView.findViewById(id);
      if (dailyDealMainLL == null) {
        break missingId;
      }

      id = R.id.ll_daily_deal_page;
      LinearLayout llDailyDealPage = rootView.findViewById(id);
      if (llDailyDealPage == null) {
        break missingId;
      }

      id = R.id.ll_new_opportunities_title;
      LinearLayout llNewOpportunitiesTitle = rootView.findViewById(id);
      if (llNewOpportunitiesTitle == null) {
        break missingId;
      }

      id = R.id.stDailyDealTabLayout;
      TabLayout stDailyDealTabLayout = rootView.findViewById(id);
      if (stDailyDealTabLayout == null) {
        break missingId;
      }

      // Each lookup is independent, so the order only decides which id is reported; toolbar is
      // named only when the six ids before it were all found.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpDailyDealViewPager;
      ViewPager vpDailyDealViewPager = rootView.findViewById(id);
      if (vpDailyDealViewPager == null) {
        break missingId;
      }

      // Reached only with all eight lookups non-null; the root is cast a second time for the
      // private field.
      return new DailyDealFragmentBinding((LinearLayout) rootView, appbar,
          clDailyDealPageCoordinatorLayout, dailyDealFragmentSV, dailyDealMainLL, llDailyDealPage,
          llNewOpportunitiesTitle, stDailyDealTabLayout, toolbar, vpDailyDealViewPager);
    }
    // getResourceName gives package:type/name, for example a name ending in
    // id/vpDailyDealViewPager when only the view pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
