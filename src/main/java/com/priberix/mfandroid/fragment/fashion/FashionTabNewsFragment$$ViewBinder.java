/*
 * Binds the news fragment's promotions list from the layout and forwards taps to its onItemClick
 * by position; unbind nulls the field again.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class FashionTabNewsFragment$$ViewBinder<T extends FashionTabNewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the field and the method for the error raised when the view is
    // missing.
    view = finder.findRequiredView(source, R.id.fashionPromotionsLV, "field 'fashionPromotionsLV' and method 'onItemClick'");
    target.fashionPromotionsLV = finder.castView(view, R.id.fashionPromotionsLV, "field 'fashionPromotionsLV'");
    // Only the position is forwarded; the other listener arguments are unused.
    InstrumentationCallbacks.a((AdapterView) view, new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.fashionPromotionsLV = null;
  }
}
