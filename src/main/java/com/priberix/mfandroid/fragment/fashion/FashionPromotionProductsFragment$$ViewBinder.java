/*
 * Binds the promotion products list view into its fragment field and clears it again on unbind;
 * findRequiredView fails the bind when the layout lacks fashionPromotionProductsLV.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.view.View;

import butterknife.ButterKnife;

import com.priberix.mfandroid.R;

public class FashionPromotionProductsFragment$$ViewBinder<T extends FashionPromotionProductsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.fashionPromotionProductsLV, "field 'fashionPromotionProductsLV'");
    target.fashionPromotionProductsLV = finder.castView(view, R.id.fashionPromotionProductsLV, "field 'fashionPromotionProductsLV'");
  }

  @Override public void unbind(T target) {
    // Dropping the reference lets the list view be released along with the fragment's views.
    target.fashionPromotionProductsLV = null;
  }
}
