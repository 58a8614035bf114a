/*
 * Binds a flip-card category fragment's pager, page indicator and close button to the views of its
 * inflated layout, and undoes that binding on unbind. The constructor writes the found views
 * straight into the fragment's fields and keeps its own reference to the close view so unbind can
 * later detach that view's click listener. unbind is meant to run once after construction; a
 * second call throws.
 */
package com.priberix.mfandroid.fragment.flipcard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.viewpagerindicator.CirclePageIndicator;

public class FlipCardSelectCategoryFragment_ViewBinding implements Unbinder {
  private FlipCardSelectCategoryFragment target;

  /**
   * Kept here because the fragment has no field for the close button, yet unbind must still remove
   * its listener.
   */
  private View closeView;

  @UiThread
  public FlipCardSelectCategoryFragment_ViewBinding(final FlipCardSelectCategoryFragment target,
      View source) {
    this.target = target;

    View view;
    target.mVpCategoryList = Utils.findRequiredViewAsType(source, R.id.vp_flip_select_category_list, "field 'mVpCategoryList'", ViewPager.class);
    target.mLpiCategoryList = Utils.findRequiredViewAsType(source, R.id.lpi_flip_select_category_list, "field 'mLpiCategoryList'", CirclePageIndicator.class);
    // The description string only appears in the exception ButterKnife raises when the id is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.iv_flip_select_category_close, "method 'onCloseClick'");
    closeView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlipCardSelectCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpCategoryList = null;
    target.mLpiCategoryList = null;

    InstrumentationCallbacks.setOnClickListenerCalled(closeView, null);
    closeView = null;
  }
}
