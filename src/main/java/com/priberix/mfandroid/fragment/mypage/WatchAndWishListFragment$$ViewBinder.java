/*
 * Binds the fragment's three view fields and its two click handlers to a view hierarchy through
 * the ButterKnife finder. bind looks up each required view by id, casts it into the matching
 * target field, and wires two click areas to handler methods on the fragment; unbind undoes only
 * the field bindings.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class WatchAndWishListFragment$$ViewBinder<T extends com.priberix.mfandroid.fragment.mypage.WatchAndWishListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field or method description when the id is missing, so
    // each of these ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.llWatchAndWishlist, "field 'mLlWatchAndWishlist'");
    target.mLlWatchAndWishlist = finder.castView(view, R.id.llWatchAndWishlist, "field 'mLlWatchAndWishlist'");
    view = finder.findRequiredView(source, R.id.rlCompetitionPageArea, "field 'mRlCompetitionPageArea'");
    target.mRlCompetitionPageArea = finder.castView(view, R.id.rlCompetitionPageArea, "field 'mRlCompetitionPageArea'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.rlGoCompetition, "method 'onGoCompetitionClicked'");
    // The debouncing listener is passed with the view to InstrumentationCallbacks.a; its doClick
    // ignores the clicked view and just calls the fragment's handler.
    InstrumentationCallbacks.a(view,
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onGoCompetitionClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.rlAddNewList, "method 'addNewWishListOnClick'");
    InstrumentationCallbacks.a(view,
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.addNewWishListOnClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the three view fields are nulled here; nothing is done with the click listeners.
    target.mLlWatchAndWishlist = null;
    target.mRlCompetitionPageArea = null;
    target.scrollView = null;
  }
}
