/*
 * Looks up each required view of a CompetitionFragment layout by resource id, casts it to the
 * declared widget type and stores it in the matching field of the fragment. The two clickable
 * views, the order button and the join button, also get click listeners that forward to the
 * fragment's handler methods. bind must run after the fragment's view exists and before those
 * fields are read, and unbind clears the same twelve fields that bind set, so the fragment stops
 * holding its views.
 */
package com.priberix.mfandroid.fragment.main;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class CompetitionFragment$$ViewBinder<T extends CompetitionFragment> implements ButterKnife.ViewBinder<T> {
	
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView fails with the quoted field description when the id is absent from the
		// source, so a missing or renamed layout id fails here at bind time.
		target.mCvCompetitionEmpty = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cv_competition_empty,
				"field 'mCvCompetitionEmpty'"), R.id.cv_competition_empty, "field 'mCvCompetitionEmpty'");
		target.mIvLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo'"), R.id.iv_logo,
				"field 'mIvLogo'");
		target.mTvTitle = (HelveticaTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"),
				R.id.tv_title, "field 'mTvTitle'");
		target.mTvDesc = (HelveticaTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'"), R.id.tv_desc,
				"field 'mTvDesc'");
		target.mRvCompetitionList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_competition_list,
				"field 'mRvCompetitionList'"), R.id.rv_competition_list, "field 'mRvCompetitionList'");
		target.mRlContestListArea = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_contest_list_area,
				"field 'mRlContestListArea'"), R.id.rl_contest_list_area, "field 'mRlContestListArea'");
		target.mTvOrderText = (HelveticaTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_text, "field 'mTvOrderText'"),
				R.id.tv_order_text, "field 'mTvOrderText'");
		// A shared local is used for the clickable views because the same View object is both cast
		// into its field and given a listener.
		View view;
		view = (View) finder.findRequiredView(source, R.id.tv_order_button, "field 'mTvOrderButton' and method 'onContestListClick'");
		target.mTvOrderButton = (HelveticaTextView) finder.castView(view, R.id.tv_order_button, "field 'mTvOrderButton'");
		// The DebouncingOnClickListener debounces rapid repeated taps and calls onContestListClick
		// on the bound target; it is passed together with the view to InstrumentationCallbacks.a.
		InstrumentationCallbacks.a(view, new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onContestListClick();
			}
		});
		target.flWarningView = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_warning_view, "field 'flWarningView'"),
				R.id.fl_warning_view, "field 'flWarningView'");
		target.tvWarningText = (HelveticaTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_warning_text, "field 'tvWarningText'"),
				R.id.tv_warning_text, "field 'tvWarningText'");
		target.swipeRefreshLayoutCompetition = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source,
				R.id.swipeRefreshLayout_competition, "field 'swipeRefreshLayoutCompetition'"), R.id.swipeRefreshLayout_competition,
				"field 'swipeRefreshLayoutCompetition'");
		// The join button follows the same find, cast and listen order as the order button, with
		// clicks going to onJoinCompetitionClick.
		view = (View) finder.findRequiredView(source, R.id.btn_join_competition, "field 'mBtnJoinCompetition' and method 'onJoinCompetitionClick'");
		target.mBtnJoinCompetition = (HelveticaButton) finder.castView(view, R.id.btn_join_competition, "field 'mBtnJoinCompetition'");
		InstrumentationCallbacks.a(view, new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onJoinCompetitionClick();
			}
		});
	}
	
	/**
	 * Each field set in bind is reset to null so the fragment does not keep references to a
	 * destroyed view hierarchy.
	 */
	@Override
	public void unbind(T target) {
		target.mCvCompetitionEmpty = null;
		target.mIvLogo = null;
		target.mTvTitle = null;
		target.mTvDesc = null;
		target.mRvCompetitionList = null;
		target.mRlContestListArea = null;
		target.mTvOrderText = null;
		target.mTvOrderButton = null;
		target.flWarningView = null;
		target.tvWarningText = null;
		target.swipeRefreshLayoutCompetition = null;
		target.mBtnJoinCompetition = null;
	}
	
}
