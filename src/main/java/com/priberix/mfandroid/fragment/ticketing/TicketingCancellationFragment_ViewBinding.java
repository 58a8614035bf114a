/*
 * Binds the cancellation fragment's four price text views and its back and cancel buttons to views
 * in a root view, and releases them in unbind. Each button gets a debouncing click listener that
 * calls the fragment's onBackClicked or onCancelClicked. The binding keeps both button views so
 * that unbind can detach those listeners after it nulls the text fields.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class TicketingCancellationFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call finds it null and throws IllegalStateException.
   */
  private TicketingCancellationFragment target;

  private View viewBack;

  private View viewCancelButton;

  @UiThread
  public TicketingCancellationFragment_ViewBinding(
      final TicketingCancellationFragment target, View source) {
    this.target = target;

    View view;
    // These are required lookups: a missing id, or a view that is not a TextView, throws with the
    // quoted field name in the message.
    target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_cancellation_ticket_price, "field 'tvTicketPrice'", TextView.class);
    target.tvAmercementPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_cancellation_amercement_price, "field 'tvAmercementPrice'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_cancellation_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_cancellation_total_price, "field 'tvTotalPrice'", TextView.class);
    // The back and cancel buttons have no target field, so this object's own fields are the only
    // references available for removing their listeners.
    view = Utils.findRequiredView(source, R.id.iv_ticketing_cancellation_detail_page_back, "method 'onBackClicked'");
    viewBack = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_ticketing_cancellation_cancel_button, "method 'onCancelClicked'");
    viewCancelButton = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and cleared first, so any later call fails the null check.
    TicketingCancellationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTicketPrice = null;
    target.tvAmercementPrice = null;
    target.tvCouponPrice = null;
    target.tvTotalPrice = null;

    // Passes null as the listener for each button before the stored reference is dropped.
    InstrumentationCallbacks.setOnClickListenerCalled(viewBack, null);
    viewBack = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewCancelButton, null);
    viewCancelButton = null;
  }
}
