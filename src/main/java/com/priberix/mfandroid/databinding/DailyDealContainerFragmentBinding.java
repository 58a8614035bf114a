/*
 * Binds the daily_deal_container_fragment layout, a LinearLayout root with a TabLayout and a
 * ViewPager, to typed fields. The inflate overloads create the root without attaching it, add it
 * to the parent only on request and hand it to bind, which builds the binding only when both
 * children are found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.google.android.material.tabs.TabLayout;

public final class DailyDealContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout dailyDealContainerTabLayout;

  @NonNull
  public final ViewPager dailyDealContainerViewPager;

  private DailyDealContainerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout dailyDealContainerTabLayout,
      @NonNull ViewPager dailyDealContainerViewPager) {
    this.rootView = rootView;
    this.dailyDealContainerTabLayout = dailyDealContainerTabLayout;
    this.dailyDealContainerViewPager = dailyDealContainerViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyDealContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyDealContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; if attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.daily_deal_container_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyDealContainerFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The tab layout is checked first, so when both children are missing the message names
      // daily_deal_container_tab_layout.
      id = R.id.daily_deal_container_tab_layout;
      TabLayout dailyDealContainerTabLayout = rootView.findViewById(id);
      if (dailyDealContainerTabLayout == null) {
        break missingId;
      }

      id = R.id.daily_deal_container_view_pager;
      ViewPager dailyDealContainerViewPager = rootView.findViewById(id);
      if (dailyDealContainerViewPager == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view exception.
      return new DailyDealContainerFragmentBinding((LinearLayout) rootView,
          dailyDealContainerTabLayout, dailyDealContainerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
