/*
 * Wires a SearchFragment to its layout. The constructor resolves each required child of source
 * into the matching fragment field, then attaches debounced click handlers to the sort button and
 * the filter row. Both clickable views are also kept in private fields, so unbind can detach their
 * listeners after it has nulled the fragment's fields. The constructor must run on the UI thread
 * before the fragment reads any bound field, and unbind may run only once.
 */
package com.priberix.mfandroid.fragment.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.view.search.SearchEmptyView;
import com.priberix.mfandroid.view.search.SuggestedSearchResultView;
import com.priberix.mfandroid.view.search.TopSearchedWordsView;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private SearchFragment target;

  /**
   * Sort button, kept here as well as in sortBtn so unbind can still remove its listener after the
   * fragment field is nulled.
   */
  private View view7f091326;

  /**
   * Filter row; it has a click handler but no fragment field, so this is the only reference unbind
   * can use to detach it.
   */
  private View view7f090e77;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    // Reused holder for the views that need both a field and a click handler, or only a click
    // handler.
    View view;
    target.mainRL = Utils.findRequiredViewAsType(source, R.id.searchFragmentMainRL, "field 'mainRL'", RelativeLayout.class);
    target.searchList = Utils.findRequiredViewAsType(source, R.id.searchList, "field 'searchList'", ListView.class);
    target.recommendationSearchList = Utils.findRequiredViewAsType(source, R.id.recommendationSearchList, "field 'recommendationSearchList'", ListView.class);
    target.filterBtn = Utils.findRequiredViewAsType(source, R.id.tv_search_fragment_filter, "field 'filterBtn'", HelveticaTextView.class);
    // Looked up once as a plain View, so the same instance becomes sortBtn, view7f091326 and the
    // click source; the quoted description names both uses in the lookup's error message if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.tv_search_fragment_sort, "field 'sortBtn' and method 'checkAndOpenSortModa'");
    // castView fails with an exception if the view found is not a HelveticaTextView.
    target.sortBtn = Utils.castView(view, R.id.tv_search_fragment_sort, "field 'sortBtn'", HelveticaTextView.class);
    view7f091326 = view;
    // The listener is installed through InstrumentationCallbacks; debouncing drops repeated clicks
    // that arrive before the previous one is handled, so a double tap opens the sort view only
    // once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on, so checkAndOpenSortModa receives the sort button itself.
        target.checkAndOpenSortModa(clickedView);
      }
    });
    target.filterContainer = Utils.findRequiredViewAsType(source, R.id.filterContainer, "field 'filterContainer'", FrameLayout.class);
    target.sortContainer = Utils.findRequiredViewAsType(source, R.id.sortContainer, "field 'sortContainer'", FrameLayout.class);
    target.searchPendingViewContainer = Utils.findRequiredViewAsType(source, R.id.llSearchPagePending, "field 'searchPendingViewContainer'", LinearLayout.class);
    target.tvProductCountText = Utils.findRequiredViewAsType(source, R.id.tv_search_fragment_product_count_text, "field 'tvProductCountText'", TextView.class);
    target.rlFilterContainer = Utils.findRequiredViewAsType(source, R.id.rl_search_fragment_filter_container, "field 'rlFilterContainer'", RelativeLayout.class);
    target.tvEmptyViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_fragment_empty_title, "field 'tvEmptyViewTitle'", HelveticaTextView.class);
    target.tvEmptyViewDesc = Utils.findRequiredViewAsType(source, R.id.tv_search_fragment_empty_desc, "field 'tvEmptyViewDesc'", HelveticaTextView.class);
    target.cvEmptyContainer = Utils.findRequiredViewAsType(source, R.id.cv_search_fragment_empty_view, "field 'cvEmptyContainer'", CardView.class);
    target.rlFilterCountContainer = Utils.findRequiredViewAsType(source, R.id.rv_search_fragment_filter_count_container, "field 'rlFilterCountContainer'", RelativeLayout.class);
    target.tvFilterCount = Utils.findRequiredViewAsType(source, R.id.tv_search_fragment_filter_count, "field 'tvFilterCount'", HelveticaTextView.class);
    target.topSearchedWordsView = Utils.findRequiredViewAsType(source, R.id.topSearchList, "field 'topSearchedWordsView'", TopSearchedWordsView.class);
    target.searchEmptyView = Utils.findRequiredViewAsType(source, R.id.searchEmptyView, "field 'searchEmptyView'", SearchEmptyView.class);
    target.suggestedSearchResultView = Utils.findRequiredViewAsType(source, R.id.suggestedProductListing, "field 'suggestedSearchResultView'", SuggestedSearchResultView.class);
    target.listPageRecommendationHeader = Utils.findRequiredViewAsType(source, R.id.listPageRecommendationHeader, "field 'listPageRecommendationHeader'", LinearLayout.class);
    // Looked up only for its click handler; nothing is assigned to the fragment, and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_search_fragment_filter, "method 'checkClickableAndFilterModa'");
    view7f090e77 = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike the fragment field filterBtn, which has no handler, this row receives the filter
        // clicks.
        target.checkClickableAndFilterModa(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // Guards against a second unbind; since this.target is nulled right after, the next call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the fragment holding no views from this layout.
    target.mainRL = null;
    target.searchList = null;
    target.recommendationSearchList = null;
    target.filterBtn = null;
    target.sortBtn = null;
    target.filterContainer = null;
    target.sortContainer = null;
    target.searchPendingViewContainer = null;
    target.tvProductCountText = null;
    target.rlFilterContainer = null;
    target.tvEmptyViewTitle = null;
    target.tvEmptyViewDesc = null;
    target.cvEmptyContainer = null;
    target.rlFilterCountContainer = null;
    target.tvFilterCount = null;
    target.topSearchedWordsView = null;
    target.searchEmptyView = null;
    target.suggestedSearchResultView = null;
    target.listPageRecommendationHeader = null;

    // Passing null removes the click handlers, so clicks after unbind no longer reach the
    // fragment; the private references are dropped afterwards.
    InstrumentationCallbacks.setOnClickListenerCalled(view7f091326, null);
    view7f091326 = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f090e77, null);
    view7f090e77 = null;
  }
}
