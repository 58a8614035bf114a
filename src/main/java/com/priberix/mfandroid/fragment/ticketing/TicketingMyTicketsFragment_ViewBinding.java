/*
 * Looks up the ticket-list screen's views in an inflated layout, assigns them to the fragment's
 * fields, and attaches debounced click handlers to the sort header, the back button and the search
 * area. The constructor does all of this binding in one pass on the UI thread. unbind then clears
 * the same fields and listeners. It may run only once per binding, because it nulls target first.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class TicketingMyTicketsFragment_ViewBinding implements Unbinder {

  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private TicketingMyTicketsFragment target;

  /**
   * Views that carry listeners are kept so unbind can reach them again without another lookup.
   */
  private View viewSortHeader;
  private View viewBack;
  private View viewSearch;

  @UiThread
  public TicketingMyTicketsFragment_ViewBinding(final TicketingMyTicketsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // missing or the view has a different type.
    target.mRlEmptyArea = Utils.findRequiredViewAsType(source,
        R.id.rl_ticketing_my_tickets_page_empty_area, "field 'mRlEmptyArea'",
        RelativeLayout.class);
    target.mRvTicketList = Utils
        .findRequiredViewAsType(source, R.id.rv_my_ticket_list, "field 'mRvTicketList'",
            RecyclerView.class);
    target.mTvEmptyTitle = Utils
        .findRequiredViewAsType(source, R.id.tv_ticketing_my_tickets_info_title,
            "field 'mTvEmptyTitle'", HelveticaTextView.class);
    target.mTvEmptyDesc = Utils
        .findRequiredViewAsType(source, R.id.tv_ticketing_my_tickets_info_desc,
            "field 'mTvEmptyDesc'", HelveticaTextView.class);
    target.filterSpinner = Utils
        .findRequiredViewAsType(source, R.id.sp_my_ticket_list, "field 'filterSpinner'",
            Spinner.class);
    // The sort header is both the llSortView field and a click target, so it is found once, cast
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_my_ticket_list_header,
        "field 'llSortView' and method 'onFilterClicked'");
    target.llSortView = Utils
        .castView(view, R.id.ll_my_ticket_list_header, "field 'llSortView'", LinearLayout.class);
    viewSortHeader = view;
    // ButterKnife's debouncing listener ignores a click that follows another too quickly, so a
    // double tap does not open the filter twice; the listener is installed through the AppDynamics
    // instrumentation hook.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilterClicked();
      }
    });
    target.flWarningView = Utils
        .findRequiredViewAsType(source, R.id.viewedWarningView, "field 'flWarningView'",
            FrameLayout.class);
    target.tvWarning = Utils
        .findRequiredViewAsType(source, R.id.viewedWarningTextView, "field 'tvWarning'",
            HelveticaTextView.class);
    // Back and search are bound only for their clicks, so no fragment field receives these views.
    view = Utils.findRequiredView(source, R.id.iv_ticketing_my_tickets_page_back, "method 'onBackClick'");
    viewBack = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ticketing_my_tickets_page_search, "method 'onFlightSearch'");
    viewSearch = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlightSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketingMyTicketsFragment target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRlEmptyArea = null;
    target.mRvTicketList = null;
    target.mTvEmptyTitle = null;
    target.mTvEmptyDesc = null;
    target.filterSpinner = null;
    target.llSortView = null;
    target.flWarningView = null;
    target.tvWarning = null;

    // Each stored view has its listener set to null through the same hook that installed it, and
    // then the view reference is dropped.
    InstrumentationCallbacks.setOnClickListenerCalled(viewSortHeader, null);
    viewSortHeader = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewBack, null);
    viewBack = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewSearch, null);
    viewSearch = null;
  }
}
