/*
 * Connects FashionTabSearchFragment to its layout. bind looks up each required view by numeric
 * resource id in the source and stores the search field on the target. It also routes clicks,
 * editor actions and focus changes to the fragment's handler methods, while unbind clears only the
 * stored field.
 */
package com.priberix.mfandroid.fragment.fashion;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class FashionTabSearchFragment$$ViewBinder<T extends com.priberix.mfandroid.fragment.fashion.FashionTabSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the member being bound and appears in the failure message if the view
    // is missing from the layout.
    view = finder.findRequiredView(source, 2131690676, "field 'searchET'");
    target.searchET = finder.castView(view, 2131690676, "field 'searchET'");
    view = finder.findRequiredView(source, 2131689911, "method 'cancelButtonClicked'");
    // Both click handlers use the debouncing listener, which filters rapid repeat clicks before
    // calling into the fragment.
    InstrumentationCallbacks.a(view, new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelButtonClicked();
      }
    });
    view = finder.findRequiredView(source, 2131689794, "method 'actionSearch'");
    InstrumentationCallbacks.a(view, new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.actionSearch();
      }
    });
    view = finder.findRequiredView(source, 2131690299, "method 'actionSearchKeyboardPressed' and method 'actionSearchOnFocus'");
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id reaches the fragment, and the fragment's boolean result tells the
        // text view whether the action was consumed.
        return target.actionSearchKeyboardPressed(p1);
      }
    });
    InstrumentationCallbacks.a(view, new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.actionSearchOnFocus();
      }
    });
  }

  @Override public void unbind(T target) {
    target.searchET = null;
  }
}
