/*
 * Shows a wish-list competition leaderboard as two tabs over a ViewPager. The ranking, like count,
 * result layouts and open button sit outside the pager and are shared by both pages. onCreateView
 * picks the page, builds the view, turns off automatic tracking and calls updateActionBarIcon,
 * which creates the tabs and links them to the pager in both directions. Switching tabs moves the
 * pager, bolds the new tab and sets the open button's visibility from per-tab flags in ClientData.
 * initPage reports the page view and a Visilabs event itself.
 */
package com.priberix.mfandroid.fragment.main;

import android.graphics.Typeface;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.BaseFragment;
import com.priberix.mfandroid.fragment.mypage.WishListLeaderboardTabsFragment;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.model.ClientData;
import com.priberix.mfandroid.model.analytics.PageViewModel;
import com.priberix.mfandroid.util.helper.AnalyticsHelper;
import com.priberix.mfandroid.visilabs.VisilabsHelper;

public class WishListLeaderboardFragment
  extends BaseFragment
{
  @Bind
  TextView likeCountTV;

  @Bind
  TextView rankingNo;

  @Bind
  TabLayout tabLayout;

  @Bind
  ViewPager viewPager;

  @Bind
  Button wishlist_open_btn;

  @Bind
  LinearLayout wishlist_leaderboard_in_competition;

  @Bind
  LinearLayout wishlist_leaderboard_out_competition;
  /**
   * Taps call this listener directly, and pager swipes reach it through
   * TabLayoutOnPageChangeListener, so both paths end here.
   */
  private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener()
  {
    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
      viewPager.setCurrentItem(tab.getPosition());
      WishListLeaderboardFragment.this.applyTabTypeface(tab, Typeface.DEFAULT_BOLD);
      // Position 0 checks the first-tab flag, and any other position, here only 1, checks the
      // second-tab flag; each branch sets the visibility once and returns.
      if (tab.getPosition() == 0)
      {
        if (ClientData.isWishListOpenedForFirstTab())
        {
          wishlist_open_btn.setVisibility(8);
          return;
        }
        wishlist_open_btn.setVisibility(0);
        return;
      }
      if (ClientData.isWishListOpenedForSecondTab())
      {
        wishlist_open_btn.setVisibility(8);
        return;
      }
      wishlist_open_btn.setVisibility(0);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {
      WishListLeaderboardFragment.this.applyTabTypeface(tab, Typeface.DEFAULT);
    }
  };

  /**
   * Reaches the tab's label by layout position. The tab strip is child 0 of the TabLayout, the tab
   * view is its child at the tab's index, and child 1 of that view is cast to TextView. A
   * different layout structure makes one of the casts fail.
   */
  private void applyTabTypeface(TabLayout.Tab tab, Typeface typeface)
  {
    ((TextView)((ViewGroup)((ViewGroup)tabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1)).setTypeface(typeface);
  }

  private void handleCouponSpecId()
  {
    AnalyticsHelper.getInstance().trackPageView(getBaseActivity(), getPageViewModel());
    VisilabsHelper.trackWithDefaults("android_kazananSayfasi", null);
  }

  /**
   * Adds two tabs, gives the pager a two-page adapter, and links tab and pager so that either one
   * moves the other.
   */
  private void updateActionBarIcon()
  {
    tabLayout.addTab(tabLayout.newTab().setText(2131298174));
    tabLayout.addTab(tabLayout.newTab().setText(2131298177));
    tabLayout.setTabGravity(0);
    TabsPagerAdapter adapter = new TabsPagerAdapter(getChildFragmentManager());
    viewPager.setAdapter(adapter);
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    tabLayout.setOnTabSelectedListener(this.tabSelectedListener);
    // The first tab is already selected before the listener is attached, so its bold face is set
    // directly here.
    applyTabTypeface(tabLayout.getTabAt(0), Typeface.DEFAULT_BOLD);
  }

  @Override
  public void loadData()
  {
    getBaseActivity().showLoadingDialog();
  }

  @Override
  public boolean onBackPressed()
  {
    return false;
  }

  @Override
  public int getLayoutRes()
  {
    return R.layout.wishlist_leaderboard_fragment;
  }

  @Override
  public int getTitleRes()
  {
    return R.string.leaderboard;
  }

  @Override
  public void initViews()
  {
  }

  @Override
  public PageViewModel getPageViewModel()
  {
    return new PageViewModel("leaderBoard", "leaderBoard", "wishlist-competition");
  }

  @Override
  public void initPage()
  {
    super.initPage();
    handleCouponSpecId();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    setPageManager(PageManagerFragment.WISH_LIST_LEADERBOARD);
    super.onCreateView(inflater, container, savedInstanceState);
    // Called after the base call; the page view is sent from initPage through handleCouponSpecId
    // instead.
    setAutoTrack(false);
    updateActionBarIcon();
    return rootView;
  }

  private class TabsPagerAdapter
    extends FragmentPagerAdapter
  {
    TabsPagerAdapter(FragmentManager manager)
    {
      super(manager);
    }

    @Override
    public int getCount()
    {
      // Fixed at two to match the two tabs, so a tab position and a page index are the same
      // number.
      return 2;
    }

    @Override
    public Fragment getItem(int position)
    {
      // Each page receives its tab position as "index"; instantiateItem hands it the host's button
      // and result views.
      Bundle bundle = new Bundle();
      bundle.putInt("index", position);
      WishListLeaderboardTabsFragment fragment = new WishListLeaderboardTabsFragment();
      fragment.setArguments(bundle);
      return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
      // New pages come from getItem and restored pages skip it, so the shared views are handed
      // over here for both.
      Object item = super.instantiateItem(container, position);
      if (item instanceof WishListLeaderboardTabsFragment)
      {
        WishListLeaderboardTabsFragment fragment = (WishListLeaderboardTabsFragment) item;
        fragment.setActionButton(wishlist_open_btn);
        fragment.setResultViews(wishlist_leaderboard_in_competition, wishlist_leaderboard_out_competition, rankingNo, likeCountTV);
      }
      return item;
    }
  }
}
