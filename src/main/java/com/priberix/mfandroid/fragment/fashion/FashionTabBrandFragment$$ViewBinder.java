/*
 * Connects the brand fragment's view fields to the views in its layout and clears them again. bind
 * looks up each required view by id, casts it and stores it on the target. unbind nulls the same
 * three fields.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class FashionTabBrandFragment$$ViewBinder<T extends FashionTabBrandFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the method, and is used in the error raised when
    // the layout lacks this id.
    view = finder.findRequiredView(source, R.id.brandsLV, "field 'brandsLV' and method 'actionOpenSearchPage'");
    target.brandsLV = finder.castView(view, R.id.brandsLV, "field 'brandsLV'");
    // The anonymous listener hands only the clicked position to actionOpenSearchPage; the parent,
    // item view and row id are dropped.
    InstrumentationCallbacks.a((AdapterView) view, new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.actionOpenSearchPage(position);
      }
    });
    view = finder.findRequiredView(source, R.id.indexLL, "field 'indexLL'");
    target.indexLL = finder.castView(view, R.id.indexLL, "field 'indexLL'");
    view = finder.findRequiredView(source, R.id.searchEditText, "field 'searchEditText'");
    target.searchEditText = finder.castView(view, R.id.searchEditText, "field 'searchEditText'");
  }

  @Override
  public void unbind(T target) {
    target.brandsLV = null;
    target.indexLL = null;
    target.searchEditText = null;
  }
}
