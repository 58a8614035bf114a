/*
 * Binds CategoryFragment's categoryListView from the root view and nulls it on unbind; a second
 * unbind throws IllegalStateException because target has already been cleared.
 */
package com.priberix.mfandroid.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  @UiThread
  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    // Fails at bind time if the categoryList id is missing or the view isn't a ListView.
    target.categoryListView = Utils.findRequiredViewAsType(source, R.id.categoryList, "field 'categoryListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryListView = null;
  }
}
