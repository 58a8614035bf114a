/*
 * Binds an ImageSearchResultFragment's views into its fields through ButterKnife. bind looks up
 * each required view by resource id in the source and casts it to the field's type. unbind nulls
 * the same five fields so the fragment keeps no view references after its views go away. bind must
 * run before the fragment reads these fields.
 */
package com.priberix.mfandroid.fragment.search;

import android.view.View;

import butterknife.ButterKnife;

public class ImageSearchResultFragment$$ViewBinder<T extends com.priberix.mfandroid.fragment.search.ImageSearchResultFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name labels each lookup, so a missing view is reported against the field it
    // was meant to fill.
    view = finder.findRequiredView(source, 2131690854, "field 'productLV'");
    target.productLV = finder.castView(view, 2131690854, "field 'productLV'");
    view = finder.findRequiredView(source, 2131690852, "field 'infoLayout'");
    target.infoLayout = finder.castView(view, 2131690852, "field 'infoLayout'");
    view = finder.findRequiredView(source, 2131690853, "field 'infoTextView'");
    target.infoTextView = finder.castView(view, 2131690853, "field 'infoTextView'");
    view = finder.findRequiredView(source, 2131689979, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, 2131689979, "field 'titleTextView'");
    view = finder.findRequiredView(source, 2131689883, "field 'productTitleTextView'");
    target.productTitleTextView = finder.castView(view, 2131689883, "field 'productTitleTextView'");
  }

  @Override public void unbind(T target) {
    target.productLV = null;
    target.infoLayout = null;
    target.infoTextView = null;
    target.titleTextView = null;
    target.productTitleTextView = null;
  }
}
