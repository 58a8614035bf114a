/*
 * Binds the success fragment's description text view and attaches debouncing click listeners to
 * its go-to-my-tickets button and back icon, each forwarding to a fragment method. unbind may run
 * only once: it nulls the text field, detaches both listeners by passing null, and drops the
 * stored views.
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

public class TicketingCancellationSuccessFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value is what makes a repeated unbind throw.
   */
  private TicketingCancellationSuccessFragment target;

  private View viewGoToMyTickets;

  private View viewBack;

  @UiThread
  public TicketingCancellationSuccessFragment_ViewBinding(
      final TicketingCancellationSuccessFragment target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a TextView, throws with the quoted field name in the
    // message.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_cancel_success_desc_text, "field 'tvDesc'", TextView.class);
    // The button has no target field, so only this binding holds the view, and it needs that
    // reference to detach the listener.
    view = Utils.findRequiredView(source, R.id.b_ticketing_cancellation_success_button, "method 'onGoToMyTicketsClicked'");
    viewGoToMyTickets = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoToMyTicketsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ticketing_cancel_success_page_back, "method 'onBackClicked'");
    viewBack = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before any field is nulled, so a second call fails the null check
    // instead of repeating the work.
    TicketingCancellationSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;

    InstrumentationCallbacks.setOnClickListenerCalled(viewGoToMyTickets, null);
    viewGoToMyTickets = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewBack, null);
    viewBack = null;
  }
}
