/*
 * Connects `rvPassengers` to TicketingPassengerListFragment and routes back-button clicks to
 * `onBackClicked` through a debouncing listener. `unbind` clears the field and detaches the
 * listener, and it throws IllegalStateException if it is called a second time.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class TicketingPassengerListFragment_ViewBinding implements Unbinder {
  private TicketingPassengerListFragment target;

  private View backButtonView;

  @UiThread
  public TicketingPassengerListFragment_ViewBinding(final TicketingPassengerListFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvPassengers = Utils.findRequiredViewAsType(source, R.id.rv_ticketing_passenger_list, "field 'rvPassengers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_ticketing_passenger_list_page_back, "method 'onBackClicked'");
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // Kept so that `unbind` can pass the same view again with a null listener.
    backButtonView = view;
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketingPassengerListFragment target = this.target;
    // A null `target` means the bindings were already cleared, so a second call fails here instead
    // of touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPassengers = null;

    InstrumentationCallbacks.setOnClickListenerCalled(backButtonView, null);
    backButtonView = null;
  }
}
