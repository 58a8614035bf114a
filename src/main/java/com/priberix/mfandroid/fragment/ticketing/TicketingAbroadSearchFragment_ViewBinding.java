/*
 * Wires a TicketingAbroadSearchFragment's view fields and click handlers to views looked up in a
 * given root view, and undoes that wiring in unbind. The constructor fills the target's fields
 * from the layout. For eight clickable views it also keeps a reference in this object and installs
 * a debouncing listener that forwards to a handler method on the target. unbind may run only once:
 * it nulls every target field it set, detaches the eight listeners through the same
 * InstrumentationCallbacks call, and drops its own view references.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.CustomFlightToolView;
import com.priberix.mfandroid.widget.HelveticaTextView;

import pl.droidsonroids.gif.GifImageView;

public class TicketingAbroadSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released, and unbind uses that to reject a second call.
   */
  private TicketingAbroadSearchFragment target;

  /**
   * Each view field here exists so unbind can detach a listener. These fields are kept separately
   * from the target's fields, which unbind nulls before it detaches any listener.
   */
  private View viewDateArea;

  private View viewPreviousDay;

  private View viewNextDay;

  private View viewSortContainer;

  private View viewBack;

  private View viewNotification;

  private View viewShare;

  private View viewAgainSearch;

  /**
   * Annotated to run on the UI thread. Every lookup uses the required variants, so a missing id
   * throws IllegalStateException with the quoted description in its message, and a view of the
   * wrong class fails the cast with a similar message. Fields assigned before the failing lookup
   * stay set.
   */
  @UiThread
  public TicketingAbroadSearchFragment_ViewBinding(final TicketingAbroadSearchFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a typed field and a click handler.
    View view;
    target.mTvDepartureAirportCode = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_search_abroad_departure_airport_code, "field 'mTvDepartureAirportCode'", HelveticaTextView.class);
    target.mTvArrivalAirportCode = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_search_abroad_arrival_airport_code, "field 'mTvArrivalAirportCode'", HelveticaTextView.class);
    target.mTvFlightSummaryDescription = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_search_abroad_flight_description, "field 'mTvFlightSummaryDescription'", HelveticaTextView.class);
    // The view is looked up once as a plain View, then cast for the field and stored for listener
    // removal, so one lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.ll_ticketing_search_abroad_date_area, "field 'mLlAbroadRoundTripDateArea' and method 'onSelectDateClick'");
    target.mLlAbroadRoundTripDateArea = Utils.castView(view, R.id.ll_ticketing_search_abroad_date_area, "field 'mLlAbroadRoundTripDateArea'", LinearLayout.class);
    viewDateArea = view;
    // The listener is installed through InstrumentationCallbacks rather than directly on the view.
    // The debouncing listener filters rapid repeated taps before it calls
    // target.onSelectDateClick.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectDateClick();
      }
    });
    // The one-way date bar is bound as a field only; the previous and next day views inside this
    // area carry the click handlers.
    target.mLlAbroadOneWayDateArea = Utils.findRequiredViewAsType(source, R.id.ll_ticketing_abroad_search_date_bar, "field 'mLlAbroadOneWayDateArea'", LinearLayout.class);
    // The previous-day and next-day views follow the same sequence as the date area: find, cast,
    // store, then attach a listener.
    view = Utils.findRequiredView(source, R.id.tv_ticketing_abroad_search_previous_day, "field 'mTvOneWayPreviousDay' and method 'onPreviousDayClick'");
    target.mTvOneWayPreviousDay = Utils.castView(view, R.id.tv_ticketing_abroad_search_previous_day, "field 'mTvOneWayPreviousDay'", HelveticaTextView.class);
    viewPreviousDay = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviousDayClick();
      }
    });
    target.mTvOneWayCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_abroad_search_current_day, "field 'mTvOneWayCurrentDay'", HelveticaTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ticketing_abroad_search_next_day, "field 'mTvOneWayNextDay' and method 'onNextDayClick'");
    target.mTvOneWayNextDay = Utils.castView(view, R.id.tv_ticketing_abroad_search_next_day, "field 'mTvOneWayNextDay'", HelveticaTextView.class);
    viewNextDay = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextDayClick();
      }
    });
    target.mRlFlightListMainContainer = Utils.findRequiredViewAsType(source, R.id.rl_ticketing_search_abroad_main_container, "field 'mRlFlightListMainContainer'", RelativeLayout.class);
    target.mTvDepartureDate = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_search_abroad_flight_page_departure, "field 'mTvDepartureDate'", HelveticaTextView.class);
    target.mTvArrivalDate = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_search_abroad_flight_page_arrival, "field 'mTvArrivalDate'", HelveticaTextView.class);
    target.mLlLoadingView = Utils.findRequiredViewAsType(source, R.id.ll_ticketing_search_abroad_loading_view, "field 'mLlLoadingView'", LinearLayout.class);
    target.mRvFlightList = Utils.findRequiredViewAsType(source, R.id.rv_ticketing_flight_search_abroad_list, "field 'mRvFlightList'", RecyclerView.class);
    target.mGivLoading = Utils.findRequiredViewAsType(source, R.id.gv_ticketing_flight_search_abroad_loading, "field 'mGivLoading'", GifImageView.class);
    target.mRlEmptyArea = Utils.findRequiredViewAsType(source, R.id.rl_ticketing_flight_abroad_empty_area, "field 'mRlEmptyArea'", RelativeLayout.class);
    // Bound as a plain View with no type check, unlike the surrounding fields.
    target.mVLoadingArea = Utils.findRequiredView(source, R.id.v_loading_abroad_view, "field 'mVLoadingArea'");
    target.customFlightToolView = Utils.findRequiredViewAsType(source, R.id.ticketing_abroad_search_flight_tool, "field 'customFlightToolView'", CustomFlightToolView.class);
    // The sort container is both a target field and a click target, so it goes through the same
    // cast-and-store sequence.
    view = Utils.findRequiredView(source, R.id.fl_ticketing_abroad_search_sort_view_container, "field 'flSortContainer' and method 'onSortContainerClicked'");
    target.flSortContainer = Utils.castView(view, R.id.fl_ticketing_abroad_search_sort_view_container, "field 'flSortContainer'", FrameLayout.class);
    viewSortContainer = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSortContainerClicked();
      }
    });
    // From here on the four views only need a click handler, so they have no cast and no target
    // field; this object's fields are the only references kept.
    view = Utils.findRequiredView(source, R.id.iv_ticketing_search_abroad_page_back, "method 'onBackClick'");
    viewBack = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ticketing_abroad_notification, "method 'onNotificationClick'");
    viewNotification = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNotificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ticketing_abroad_share, "method 'onShareClick'");
    viewShare = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ticketing_again_abroad_search, "method 'onAgainClick'");
    viewAgainSearch = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgainClick();
      }
    });
  }

  /**
   * A second call throws IllegalStateException because the first call set target to null. The
   * reference is copied to a local and cleared before the fields are nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    TicketingAbroadSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field the constructor assigned, so the fragment no longer references any
    // view of this layout.
    target.mTvDepartureAirportCode = null;
    target.mTvArrivalAirportCode = null;
    target.mTvFlightSummaryDescription = null;
    target.mLlAbroadRoundTripDateArea = null;
    target.mLlAbroadOneWayDateArea = null;
    target.mTvOneWayPreviousDay = null;
    target.mTvOneWayCurrentDay = null;
    target.mTvOneWayNextDay = null;
    target.mRlFlightListMainContainer = null;
    target.mTvDepartureDate = null;
    target.mTvArrivalDate = null;
    target.mLlLoadingView = null;
    target.mRvFlightList = null;
    target.mGivLoading = null;
    target.mRlEmptyArea = null;
    target.mVLoadingArea = null;
    target.customFlightToolView = null;
    target.flSortContainer = null;

    // Each pair passes null as the listener through the same wrapper and then drops the stored
    // reference. The view must still be held when the wrapper is called, which is why the
    // reference is cleared second.
    InstrumentationCallbacks.setOnClickListenerCalled(viewDateArea, null);
    viewDateArea = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewPreviousDay, null);
    viewPreviousDay = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewNextDay, null);
    viewNextDay = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewSortContainer, null);
    viewSortContainer = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewBack, null);
    viewBack = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewNotification, null);
    viewNotification = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewShare, null);
    viewShare = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewAgainSearch, null);
    viewAgainSearch = null;
  }
}
