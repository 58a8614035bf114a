/*
 * ButterKnife binding that assigns DailyDealContainerFragment's tab layout and view pager, the two
 * views setTabLayout fills, and sets them to null in unbind.
 */
package com.priberix.mfandroid.fragment.product_inventory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;
import com.google.android.material.tabs.TabLayout;

public class DailyDealContainerFragment_ViewBinding implements Unbinder {
  private DailyDealContainerFragment target;

  @UiThread
  public DailyDealContainerFragment_ViewBinding(DailyDealContainerFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a layout without either id fails here instead of later in
    // setTabLayout.
    target.dealsTabLayout = Utils.findRequiredViewAsType(source, R.id.daily_deal_container_tab_layout, "field 'dealsTabLayout'", TabLayout.class);
    target.dealsViewPager = Utils.findRequiredViewAsType(source, R.id.daily_deal_container_view_pager, "field 'dealsViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyDealContainerFragment target = this.target;
    // unbind works once: the target is cleared next, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dealsTabLayout = null;
    target.dealsViewPager = null;
  }
}
