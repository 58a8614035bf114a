/*
 * Connects a WishListLeaderboardFragment to its tab bar, pager, the two result layouts, the
 * ranking and like-count text views and the open button. bind looks up each required view in
 * source, fails naming the field if one is missing, checks its type and stores it. unbind sets the
 * same seven fields back to null, so the fragment must not touch them afterwards.
 */
package com.priberix.mfandroid.fragment.main;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class WishListLeaderboardFragment$$ViewBinder<T extends WishListLeaderboardFragment>
        implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        // The lookups run one by one, so a missing view stops binding at that field and leaves the
        // fields after it unassigned.
        target.tabLayout = 
          ((TabLayout)finder.castView((View)finder.findRequiredView(source, 2131692719, "field 'tabLayout'"), 2131692719, "field 'tabLayout'"));
        target.viewPager = 
          ((ViewPager)finder.castView((View)finder.findRequiredView(source, 2131690655, "field 'viewPager'"), 2131690655, "field 'viewPager'"));
        target.wishlist_leaderboard_in_competition = 
          ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131692717, "field 'wishlist_leaderboard_in_competition'"), 2131692717, "field 'wishlist_leaderboard_in_competition'"));
        target.wishlist_leaderboard_out_competition = 
          ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131692718, "field 'wishlist_leaderboard_out_competition'"), 2131692718, "field 'wishlist_leaderboard_out_competition'"));
        target.rankingNo = 
          ((TextView)finder.castView((View)finder.findRequiredView(source, 2131692725, "field 'rankingNo'"), 2131692725, "field 'rankingNo'"));
        target.likeCountTV = 
          ((TextView)finder.castView((View)finder.findRequiredView(source, 2131692726, "field 'likeCountTV'"), 2131692726, "field 'likeCountTV'"));
        target.wishlist_open_btn = 
          ((Button)finder.castView((View)finder.findRequiredView(source, 2131692722, "field 'wishlist_open_btn'"), 2131692722, "field 'wishlist_open_btn'"));
    }

    @Override
    public void unbind(T target)
    {
        // Clears exactly the fields bind assigned; a field added to bind needs a matching line
        // here.
        target.tabLayout = null;
        target.viewPager = null;
        target.wishlist_leaderboard_in_competition = null;
        target.wishlist_leaderboard_out_competition = null;
        target.rankingNo = null;
        target.likeCountTV = null;
        target.wishlist_open_btn = null;
    }
}
