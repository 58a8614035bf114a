/*
 * Connects SelectTimeZoneActivity to its layout in the same way. It binds one field, the hours
 * area layout, and three clickable views: the empty-state text and the close icon both call
 * onCloseClick, and the ok button calls onOkeyClick. Each listener is a debouncing listener
 * attached through InstrumentationCallbacks. unbind nulls the field, detaches all three listeners,
 * then calls the base unbind, and it throws if called again.
 */
package com.priberix.mfandroid.activity.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class SelectTimeZoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectTimeZoneActivity target;

  /**
   * These views are kept only so unbind can detach their listeners.
   */
  private View emptyTextClickView;
  private View closeClickView;
  private View okClickView;

  @UiThread
  public SelectTimeZoneActivity_ViewBinding(SelectTimeZoneActivity targetActivity) {
    // The decor view is the default search root, so this needs the activity's content to be set
    // already.
    this(targetActivity, targetActivity.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    SelectTimeZoneActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // mLlHoursArea is the only field this binding assigns, so it is the only field it clears.
    target.mLlHoursArea = null;

    InstrumentationCallbacks.setOnClickListenerCalled(emptyTextClickView,null);
    emptyTextClickView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(closeClickView,null);
    closeClickView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(okClickView,null);
    okClickView = null;

    super.unbind();
  }

  @UiThread
  public SelectTimeZoneActivity_ViewBinding(final SelectTimeZoneActivity targetActivity,
      View source) {
    super(targetActivity, source);

    this.target = targetActivity;

    View view;
    targetActivity.mLlHoursArea = Utils.findRequiredViewAsType(source, R.id.ll_select_time_zone_page_hours_area, "field 'mLlHoursArea'", LinearLayout.class);
    // The empty-state text and the close icon (next) both close the screen through the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_select_time_zone_page_empty, "method 'onCloseClick'");
    emptyTextClickView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        targetActivity.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_time_zone_page_close, "method 'onCloseClick'");
    closeClickView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        targetActivity.onCloseClick();
      }
    });
    // Only the ok button leads to onOkeyClick.
    view = Utils.findRequiredView(source, R.id.btn_select_time_zone_page_ok, "method 'onOkeyClick'");
    okClickView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        targetActivity.onOkeyClick();
      }
    });
  }
}
