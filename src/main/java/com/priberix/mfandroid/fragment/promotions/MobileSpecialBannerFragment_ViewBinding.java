/*
 * Connects a MobileSpecialBannerFragment to its tab strip and view pager. The constructor finds
 * both required views under source and stores them in the fragment's fields. unbind clears those
 * fields again and may be called only once per binding.
 */
package com.priberix.mfandroid.fragment.promotions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;
import com.google.android.material.tabs.TabLayout;

public class MobileSpecialBannerFragment_ViewBinding implements Unbinder {
  private MobileSpecialBannerFragment target;

  @UiThread
  public MobileSpecialBannerFragment_ViewBinding(MobileSpecialBannerFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.specialBannerSlidingTabLayout, "field 'tabLayout'", TabLayout.class);
    target.specialBannerViewPager = Utils.findRequiredViewAsType(source, R.id.specialBannerViewPager, "field 'specialBannerViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileSpecialBannerFragment target = this.target;
    // A second call finds target already null here and throws, because the line below nulls
    // this.target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.specialBannerViewPager = null;
  }
}
