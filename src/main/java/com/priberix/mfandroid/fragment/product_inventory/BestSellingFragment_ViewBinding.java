/*
 * ButterKnife binding that assigns BestSellingFragment's tab layout and view pager from the
 * inflated view and clears both in unbind.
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

public class BestSellingFragment_ViewBinding implements Unbinder {
  private BestSellingFragment target;

  @UiThread
  public BestSellingFragment_ViewBinding(BestSellingFragment target, View source) {
    this.target = target;

    // These are required lookups, so a missing id or a wrong view type fails here at bind time
    // rather than on first use.
    target.bestSellingSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.bestSellingSlidingTabLayout, "field 'bestSellingSlidingTabLayout'", TabLayout.class);
    target.bestSellingViewPager = Utils.findRequiredViewAsType(source, R.id.bestSellingViewPager, "field 'bestSellingViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BestSellingFragment target = this.target;
    // Guards against a second unbind, because target is set to null just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bestSellingSlidingTabLayout = null;
    target.bestSellingViewPager = null;
  }
}
