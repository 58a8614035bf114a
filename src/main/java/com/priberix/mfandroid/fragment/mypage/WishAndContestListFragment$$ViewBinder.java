/*
 * Connects the wish-list detail fragment to its layout. bind looks up each view by resource id,
 * casts it to the field's type and stores it on the target fragment. It also attaches click
 * listeners that forward taps to the fragment's like, start-shopping and join handlers. bind must
 * run before the fragment touches any of these fields, and unbind clears them again afterwards.
 */
package com.priberix.mfandroid.fragment.mypage;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.recycler.NRecyclerView;

/**
 * T is bound to WishAndContestListFragment so that the generated code can write the fragment's
 * package-private fields and call its handler methods directly.
 */
public class WishAndContestListFragment$$ViewBinder<T extends WishAndContestListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted description
    // names the field in that error; castView then converts the View to the field's declared type.
    view = finder.findRequiredView(source, R.id.ll_heartCountView, "field 'llLikeView'");
    target.llLikeView = finder.castView(view, R.id.ll_heartCountView, "field 'llLikeView'");
    view = finder.findRequiredView(source, R.id.ll_joinView, "field 'llJoinView'");
    target.llJoinView = finder.castView(view, R.id.ll_joinView, "field 'llJoinView'");
    view = finder.findRequiredView(source, R.id.rlLikeButton, "field 'rlLikeButton' and method 'likeBtnClicked'");
    target.rlLikeButton = finder.castView(view, R.id.rlLikeButton, "field 'rlLikeButton'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs likeBtnClicked
    // once; the listener is handed to InstrumentationCallbacks.a together with the view.
    InstrumentationCallbacks.a(view,
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.likeBtnClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.tvLikeCount, "field 'tvLikeCount'");
    target.tvLikeCount = finder.castView(view, R.id.tvLikeCount, "field 'tvLikeCount'");
    view = finder.findRequiredView(source, R.id.recyclerViewList, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.recyclerViewList, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.cvEmptyLayout, "field 'cvEmptyLayout'");
    target.cvEmptyLayout = finder.castView(view, R.id.cvEmptyLayout, "field 'cvEmptyLayout'");
    view = finder.findRequiredView(source, R.id.svReco, "field 'mSvReco'");
    target.mSvReco = finder.castView(view, R.id.svReco, "field 'mSvReco'");
    view = finder.findRequiredView(source, R.id.card_view_recommendation, "field 'recommendationCardView'");
    target.recommendationCardView = finder.castView(view, R.id.card_view_recommendation, "field 'recommendationCardView'");
    view = finder.findRequiredView(source, R.id.tvBannerDesc, "field 'tvBannerDesc'");
    target.tvBannerDesc = finder.castView(view, R.id.tvBannerDesc, "field 'tvBannerDesc'");
    view = finder.findRequiredView(source, R.id.fl_warningView, "field 'flWarningView'");
    target.flWarningView = finder.castView(view, R.id.fl_warningView, "field 'flWarningView'");
    view = finder.findRequiredView(source, R.id.tvWarningText, "field 'tvWarningText'");
    target.tvWarningText = finder.castView(view, R.id.tvWarningText, "field 'tvWarningText'");
    // This view and the join view below are bound only for their click handlers and have no field,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.wishlistStartShoppingButton, "method 'onStartShoppingClick'");
    InstrumentationCallbacks.a(view,
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onStartShoppingClick();
        }
      });
    view = finder.findRequiredView(source, R.id.llJoin, "method 'onJoinButtonClicked'");
    InstrumentationCallbacks.a(view,
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onJoinButtonClicked();
        }
      });
  }

  /**
   * Nulls each of the eleven fields that bind assigned; the click listeners set in bind are left
   * on their views.
   */
  @Override
  public void unbind(T target) {
    target.llLikeView = null;
    target.llJoinView = null;
    target.rlLikeButton = null;
    target.tvLikeCount = null;
    target.rvList = null;
    target.cvEmptyLayout = null;
    target.mSvReco = null;
    target.recommendationCardView = null;
    target.tvBannerDesc = null;
    target.flWarningView = null;
    target.tvWarningText = null;
  }
}
