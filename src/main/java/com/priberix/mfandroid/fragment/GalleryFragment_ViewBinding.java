/*
 * Binds GalleryFragment's pager and indicator fields and routes close-button taps to onCloseClick
 * through a debounced listener registered with an instrumentation hook. The close view is held in
 * closeView so unbind can remove its listener. Unbind nulls the fragment fields, and a second call
 * throws.
 */
package com.priberix.mfandroid.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.viewpagerindicator.LinePageIndicator;

public class GalleryFragment_ViewBinding implements Unbinder {
  private GalleryFragment target;

  private View closeView;

  @UiThread
  public GalleryFragment_ViewBinding(final GalleryFragment target, View source) {
    this.target = target;

    View view;
    target.galleryPager = Utils.findRequiredViewAsType(source, R.id.gallery_pager, "field 'galleryPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.galleryFragmentCPI, "field 'mIndicator'", LinePageIndicator.class);
    // Only the click method is bound here and no fragment field, so the description names just
    // 'onCloseClick'.
    view = Utils.findRequiredView(source, R.id.galleryFragmentCloseIV, "method 'onCloseClick'");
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
    GalleryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryPager = null;
    target.mIndicator = null;

    // Detaching first matters because closeView is the sole reference through which the listener
    // can still be removed.
    InstrumentationCallbacks.setOnClickListenerCalled(closeView, null);
    closeView = null;
  }
}
