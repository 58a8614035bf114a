/*
 * Connects the five view fields of the wish-list leaderboard fragment to views in its layout, and
 * clears them again. bind uses the ButterKnife finder to look up each view by resource id as a
 * required view, casts it to the field's type and stores it on the target. unbind sets the same
 * five fields back to null.
 */
package com.priberix.mfandroid.fragment.mypage;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priberix.mfandroid.R;

public class WishListLeaderboardTabsFragment$$ViewBinder<T extends WishListLeaderboardTabsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string names the target field, so a view that the finder cannot supply is
   * reported against that field. Each lookup is independent, so the order of the steps does not
   * matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wishList, "field 'wishList'");
    target.wishList = finder.castView(view, R.id.wishList, "field 'wishList'");
    view = finder.findRequiredView(source, R.id.emptyLeaderboardList, "field 'emptyLeaderboardList'");
    target.emptyLeaderboardList = finder.castView(view, R.id.emptyLeaderboardList, "field 'emptyLeaderboardList'");
    view = finder.findRequiredView(source, R.id.emptyStatesText, "field 'emptyStatesText'");
    target.emptyStatesText = finder.castView(view, R.id.emptyStatesText, "field 'emptyStatesText'");
    view = finder.findRequiredView(source, R.id.emptyStatesDetailText, "field 'emptyStatesDetailText'");
    target.emptyStatesDetailText = finder.castView(view, R.id.emptyStatesDetailText, "field 'emptyStatesDetailText'");
    view = finder.findRequiredView(source, R.id.wishListLeaderboardrefreshLayout, "field 'wishListLeaderboardrefreshLayout'");
    target.wishListLeaderboardrefreshLayout = finder.castView(view, R.id.wishListLeaderboardrefreshLayout, "field 'wishListLeaderboardrefreshLayout'");
  }

  /**
   * Once this has run, the fragment's bound views are null, so bind must run again before any code
   * uses them.
   */
  @Override public void unbind(T target) {
    target.wishList = null;
    target.emptyLeaderboardList = null;
    target.emptyStatesText = null;
    target.emptyStatesDetailText = null;
    target.wishListLeaderboardrefreshLayout = null;
  }
}
