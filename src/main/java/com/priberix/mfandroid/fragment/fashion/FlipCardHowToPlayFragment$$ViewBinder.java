/*
 * Connects FlipCardHowToPlayFragment to its layout by finding the web view by numeric id and
 * storing it on the target; unbind clears that field.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.view.View;

import butterknife.ButterKnife;

public class FlipCardHowToPlayFragment$$ViewBinder<T extends com.priberix.mfandroid.fragment.fashion.FlipCardHowToPlayFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131690794, "field 'howToPlayWv'");
    target.howToPlayWv = finder.castView(view, 2131690794, "field 'howToPlayWv'");
  }

  @Override public void unbind(T target) {
    target.howToPlayWv = null;
  }
}
