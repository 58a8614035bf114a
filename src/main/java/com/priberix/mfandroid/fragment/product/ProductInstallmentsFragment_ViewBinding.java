/*
 * Binds the TabLayout and ViewPager of a ProductInstallmentsFragment from its layout. unbind nulls
 * both fields and throws IllegalStateException on a second call, because the target reference is
 * cleared on the first.
 */
package com.priberix.mfandroid.fragment.product;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priberix.mfandroid.R;
import com.google.android.material.tabs.TabLayout;

public class ProductInstallmentsFragment_ViewBinding implements Unbinder {
  private ProductInstallmentsFragment target;

  @UiThread
  public ProductInstallmentsFragment_ViewBinding(ProductInstallmentsFragment target,
      View source) {
    this.target = target;

    // Both lookups fail with an error naming the field if the id is absent or the view is not of
    // the requested class.
    target.installmentSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.installmentSlidingTabLayout, "field 'installmentSlidingTabLayout'", TabLayout.class);
    target.installmentViewPager = Utils.findRequiredViewAsType(source, R.id.installmentViewPager, "field 'installmentViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInstallmentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, a repeated unbind finds null and throws instead of clearing again.
    this.target = null;

    target.installmentSlidingTabLayout = null;
    target.installmentViewPager = null;
  }
}
