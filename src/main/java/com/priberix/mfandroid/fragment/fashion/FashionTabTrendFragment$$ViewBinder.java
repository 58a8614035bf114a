/*
 * Connects FashionTabTrendFragment to its layout. bind finds the banner list and the empty-state
 * text view by numeric id, stores both on the target and forwards list item clicks to onItemClick,
 * and unbind clears both fields.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class FashionTabTrendFragment$$ViewBinder<T extends com.priberix.mfandroid.fragment.fashion.FashionTabTrendFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131690663, "field 'fashionPromotionsLV' and method 'onItemClick'");
    target.fashionPromotionsLV = finder.castView(view, 2131690663, "field 'fashionPromotionsLV'");
    InstrumentationCallbacks.a((AdapterView<?>) view, new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the clicked position is passed on; the row view and row id are dropped.
        target.onItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, 2131690675, "field 'emptyView'");
    target.emptyView = finder.castView(view, 2131690675, "field 'emptyView'");
  }

  @Override public void unbind(T target) {
    target.fashionPromotionsLV = null;
    target.emptyView = null;
  }
}
