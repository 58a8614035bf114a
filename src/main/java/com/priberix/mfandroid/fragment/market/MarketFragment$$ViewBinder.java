/*
 * Fills the two view fields of a MarketFragment from the given source view and routes taps on the
 * search button to the fragment's search handler. The unbind method clears both fields, so the
 * fragment holds no view references after unbinding.
 */
package com.priberix.mfandroid.fragment.market;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class MarketFragment$$ViewBinder<T extends com.priberix.mfandroid.fragment.market.MarketFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both lookups are required. If a view is absent, ButterKnife fails here, and the description
    // string names the field or method that needed it.
    view = finder.findRequiredView(source, 2131689794, "field 'searchButton' and method 'onSearchButtonClicked'");
    target.searchButton = finder.castView(view, 2131689794, "field 'searchButton'");
    // DebouncingOnClickListener collapses rapid repeated taps into one call to
    // onSearchButtonClicked.
    InstrumentationCallbacks.a(view, new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onSearchButtonClicked();
      }
    });
    view = finder.findRequiredView(source, 2131690985, "field 'opportunityProductsListView'");
    target.opportunityProductsListView = finder.castView(view, 2131690985, "field 'opportunityProductsListView'");
  }

  @Override public void unbind(T target) {
    target.searchButton = null;
    target.opportunityProductsListView = null;
  }
}
