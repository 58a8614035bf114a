/*
 * Wires CategoryView's three buttons and its category list to their handlers. Listeners are
 * attached through InstrumentationCallbacks, and each view is kept so unbind can detach the
 * listener later. unbind may run only once; a second call throws.
 */
package com.priberix.mfandroid.view;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class CategoryView_ViewBinding implements Unbinder {
  /**
   * The target is set to null by unbind; that null is the already-cleared check.
   */
  private CategoryView target;

  private View viewApply;

  private View viewModaApply;

  private View viewLeft;

  private View viewCategoryList;

  @UiThread
  public CategoryView_ViewBinding(final CategoryView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when an id is absent from source, naming the method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_apply_category, "method 'applyCategorySelection'");
    viewApply = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyCategorySelection();
      }
    });
    view = Utils.findRequiredView(source, R.id.modaApplyBtnCategory, "method 'applyCategorySelection'");
    viewModaApply = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyCategorySelection();
      }
    });
    // The left button also leads to applyCategorySelection, so it too just closes the panel.
    view = Utils.findRequiredView(source, R.id.btn_left_category, "method 'applyCategorySelection'");
    viewLeft = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyCategorySelection();
      }
    });
    view = Utils.findRequiredView(source, R.id.list_category_search_list, "method 'categorySelected'");
    viewCategoryList = view;
    // Only the position (p2) reaches categorySelected; the parent, view and row id are dropped.
    InstrumentationCallbacks.setOnItemClickListenerCalled((AdapterView<?>) view, new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.categorySelected(p2);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is reset to null before the view reference is released.
    InstrumentationCallbacks.setOnClickListenerCalled(viewApply, null);
    viewApply = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewModaApply, null);
    viewModaApply = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewLeft, null);
    viewLeft = null;
    InstrumentationCallbacks.setOnItemClickListenerCalled((AdapterView<?>) viewCategoryList, null);
    viewCategoryList = null;
  }
}
