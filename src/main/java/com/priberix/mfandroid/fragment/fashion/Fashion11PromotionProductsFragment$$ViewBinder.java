/*
 * ButterKnife binder for the promotion products fragment: it looks up the parallax list, the
 * promotion name text and the promotion name bar as required views, casts each to its field type
 * and assigns it to the target; unbind sets all three fields back to null.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.view.View;

import butterknife.ButterKnife;

public class Fashion11PromotionProductsFragment$$ViewBinder<T extends
        com.priberix.mfandroid.fragment.fashion.Fashion11PromotionProductsFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131691862, "field 'promotionProductsListView'");
        target.promotionProductsListView = finder.castView(view, 2131691862, "field 'promotionProductsListView'");
        view = finder.findRequiredView(source, 2131690024, "field 'promotionNameTextView'");
        target.promotionNameTextView = finder.castView(view, 2131690024, "field 'promotionNameTextView'");
        view = finder.findRequiredView(source, 2131690023, "field 'promotionNameView'");
        target.promotionNameView = finder.castView(view, 2131690023, "field 'promotionNameView'");
    }

    /**
     * Releases the view references held by the fragment.
     */
    @Override public void unbind(T target) {
        target.promotionProductsListView = null;
        target.promotionNameTextView = null;
        target.promotionNameView = null;
    }
}
