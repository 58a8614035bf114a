package com.priberix.mfandroid.fragment.fashion;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

/**
 * Binds the promotions list view into its fragment field and links its item clicks to
 * actionOpenFashionPromotionProducstPage; findRequiredView fails the bind when the layout lacks
 * fashionPromotionsLV.
 */
public class FashionPromotionsFragment$$ViewBinder<T extends FashionPromotionsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.fashionPromotionsLV, "field 'fashionPromotionsLV' and method 'actionOpenFashionPromotionProducstPage'");
    target.fashionPromotionsLV = finder.castView(view, R.id.fashionPromotionsLV, "field 'fashionPromotionsLV'");
    InstrumentationCallbacks.a((AdapterView<?>) view, new AdapterView.OnItemClickListener() {
      // Only the tapped position is forwarded; the parent, row view and row id are dropped.
      @Override public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.actionOpenFashionPromotionProducstPage(position);
      }

    });
  }

  @Override public void unbind(T target) {
    // Unbinding clears only the field reference.
    target.fashionPromotionsLV = null;
  }
}
