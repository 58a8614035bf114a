/*
 * ButterKnife binder for the fashion category fragment: it binds the category list, the banner
 * image, the name text, the banner layout and the progress bar as required views. It also attaches
 * an item click listener on the list that forwards the tapped position to the fragment's
 * onItemClick. unbind nulls the five view fields.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class FashionCategoryFragment$$ViewBinder<T extends
        com.priberix.mfandroid.fragment.fashion.FashionCategoryFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the click method because the same required view
        // serves both bindings.
        view = finder.findRequiredView(source, 2131690264, "field 'categoryListView' and method 'onItemClick'");
        target.categoryListView = finder.castView(view, 2131690264, "field 'categoryListView'");
        // The listener is registered through InstrumentationCallbacks.a and drops the parent, item
        // view and id, passing on only the position.
        InstrumentationCallbacks.a((AdapterView) view,
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                        target.onItemClick(position);
                    }
                });
        view = finder.findRequiredView(source, 2131690650, "field 'fashionCategoryImage'");
        target.fashionCategoryImage = finder.castView(view, 2131690650, "field 'fashionCategoryImage'");
        view = finder.findRequiredView(source, 2131690651, "field 'fashionCategoryName'");
        target.fashionCategoryName = finder.castView(view, 2131690651, "field 'fashionCategoryName'");
        view = finder.findRequiredView(source, 2131690648, "field 'fashionCategoryImageLayout'");
        target.fashionCategoryImageLayout = finder.castView(view, 2131690648, "field 'fashionCategoryImageLayout'");
        view = finder.findRequiredView(source, 2131690649, "field 'fashionCategoryImageProgress'");
        target.fashionCategoryImageProgress = finder.castView(view, 2131690649, "field 'fashionCategoryImageProgress'");
    }

    /**
     * Clears the view fields; the click listener set in bind stays on the list.
     */
    @Override public void unbind(T target) {
        target.categoryListView = null;
        target.fashionCategoryImage = null;
        target.fashionCategoryName = null;
        target.fashionCategoryImageLayout = null;
        target.fashionCategoryImageProgress = null;
    }
}
