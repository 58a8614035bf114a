/*
 * Connects the views of a ticketing search screen to fields of a TicketingHomeFragment and routes
 * their clicks to its handler methods, using ButterKnife. The constructor looks up each view by id
 * in the given root view. Where the fragment has a field of a specific widget type, it casts the
 * view to that type. Each view that gets a click listener is also kept in a private field so that
 * listener can be removed later. Unbind runs once after the constructor: it nulls the fragment's
 * view fields, clears the listeners and drops the stored views.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * An instance holds one fragment. After unbind has run, nothing sets the target again, so this
 * object cannot be reused for a new layout.
 */
public class TicketingHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value here is how unbind detects that it
   * has already been called.
   */
  private TicketingHomeFragment target;

  /**
   * Each of these eleven fields keeps a view that got a click listener, so unbind can clear that
   * same listener. Views bound only to fragment fields need no such reference.
   */
  private View roundTripClickable;

  private View oneWayClickable;

  private View arrivalDateClickable;

  private View myTicketClickable;

  private View drawerMenuClickable;

  private View departureSelectAreaClickable;

  private View arrivalSelectAreaClickable;

  private View departureDateClickable;

  private View passengerSelectClickable;

  private View searchFlightClickable;

  private View replaceFlightsClickable;

  /**
   * Must run on the main thread because it touches views. The source parameter is the root view in
   * which every id below is searched.
   */
  @UiThread
  public TicketingHomeFragment_ViewBinding(final TicketingHomeFragment fragment, View source) {
    this.target = fragment;

    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text naming the
    // field and method goes into that error message. A layout without tv_ticketing_round_trip
    // therefore fails here at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.tv_ticketing_round_trip, "field 'mTvRoundTrip' and method 'onRoundTripClick'");
    // The same view object serves both the field and the click listener. castView checks that it
    // is a HelveticaTextView and, if not, fails with an error naming mTvRoundTrip.
    fragment.mTvRoundTrip = Utils.castView(view, R.id.tv_ticketing_round_trip, "field 'mTvRoundTrip'", HelveticaTextView.class);
    this.roundTripClickable = view;
    // The debouncing listener runs doClick for a first tap and ignores taps that arrive before it
    // re-enables itself. A fast double tap on Round Trip therefore calls onRoundTripClick only
    // once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onRoundTripClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ticketing_one_way, "field 'mTvOneWay' and method 'onOneWayClick'");
    fragment.mTvOneWay = Utils.castView(view, R.id.tv_ticketing_one_way, "field 'mTvOneWay'", HelveticaTextView.class);
    this.oneWayClickable = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onOneWayClick();
      }
    });
    // These lookups find and cast in one call. Because these views get no listener, no reference
    // to them is kept here for unbind.
    fragment.mTvDepartureSelect = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_departure_arrival_item_departure_select, "field 'mTvDepartureSelect'", HelveticaTextView.class);
    fragment.mTvDepartureAirportName = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_departure_arrival_item_departure_airport_name, "field 'mTvDepartureAirportName'", HelveticaTextView.class);
    fragment.mTvArrivalSelect = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_departure_arrival_item_arrival_select, "field 'mTvArrivalSelect'", HelveticaTextView.class);
    // The arrival date area is both a RelativeLayout field and a click target. The fragment gets
    // the layout reference, while its handler is called with no arguments.
    view = Utils.findRequiredView(source, R.id.rl_ticketing_date_and_passenger_item_arrival_date, "field 'mLlArrivalDateSelectArea' and method 'onArrivalDateClick'");
    fragment.mLlArrivalDateSelectArea = Utils.castView(view, R.id.rl_ticketing_date_and_passenger_item_arrival_date, "field 'mLlArrivalDateSelectArea'", RelativeLayout.class);
    this.arrivalDateClickable = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onArrivalDateClick();
      }
    });
    fragment.mTvArrivalAirportName = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_departure_arrival_item_arrival_airport_name, "field 'mTvArrivalAirportName'", HelveticaTextView.class);
    fragment.mScNonStop = Utils.findRequiredViewAsType(source, R.id.sc_ticketing_date_and_passenger_item_nonstop, "field 'mScNonStop'", SwitchCompat.class);
    fragment.mIvArrivalIcon = Utils.findRequiredViewAsType(source, R.id.iv_ticketing_date_and_passenger_item_arrival_calendar_icon, "field 'mIvArrivalIcon'", ImageView.class);
    fragment.mTvSelectedPassengerValue = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_date_and_passenger_item_passenger_value, "field 'mTvSelectedPassengerValue'", HelveticaTextView.class);
    fragment.mTvDepartureDate = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_date_and_passenger_item_departure_date_value, "field 'mTvDepartureDate'", HelveticaTextView.class);
    fragment.mTvArrivalDate = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_date_and_passenger_item_arrival_date_value, "field 'mTvArrivalDate'", HelveticaTextView.class);
    fragment.mTvArrivalDateText = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_date_and_passenger_item_arrival_date_text, "field 'mTvArrivalDateText'", HelveticaTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_ticket_area, "field 'rlMyTickets' and method 'onMyTicketClick'");
    fragment.rlMyTickets = Utils.castView(view, R.id.rl_my_ticket_area, "field 'rlMyTickets'", RelativeLayout.class);
    this.myTicketClickable = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onMyTicketClick();
      }
    });
    // The divider is stored as a plain View, so no cast or type check is needed.
    fragment.mVArrivalDivider = Utils.findRequiredView(source, R.id.vDivider2, "field 'mVArrivalDivider'");
    // From here on, views are used only for clicks. The fragment gets no field for them, only the
    // handler call, and the description text names just the method.
    view = Utils.findRequiredView(source, R.id.iv_ticketing_home_page_open_menu, "method 'onDrawerMenuClick'");
    this.drawerMenuClickable = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onDrawerMenuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ticketing_departure_arrival_item_departure_select_area, "method 'onDepartureSelectClick'");
    this.departureSelectAreaClickable = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onDepartureSelectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ticketing_departure_arrival_item_arrival_select_area, "method 'onArrivalSelectClick'");
    this.arrivalSelectAreaClickable = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onArrivalSelectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ticketing_date_and_passenger_item_departure_date, "method 'onDepartureDateClick'");
    this.departureDateClickable = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onDepartureDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ticketing_date_and_passenger_item_passenger_select, "method 'onPassengerSelectClick'");
    this.passengerSelectClickable = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onPassengerSelectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ticketing_date_and_passenger_item_search_flight_area, "method 'onSearchFlightClick'");
    this.searchFlightClickable = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onSearchFlightClick();
      }
    });
    // The swap icon is the last view bound. If any earlier required view is missing, the
    // constructor throws before reaching this point, leaving the fragment with only the fields set
    // so far.
    view = Utils.findRequiredView(source, R.id.iv_ticketing_departure_arrival_change, "method 'onReplaceFlightsClicked'");
    this.replaceFlightsClickable = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onReplaceFlightsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketingHomeFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException, so callers must
    // not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared first, so the check above fires on any later call, while the
    // rest of this method keeps working with the local copy.
    this.target = null;

    // All fifteen fields set in the constructor are nulled so the fragment stops holding the old
    // views. Fragment code that reads them after this point sees null.
    target.mTvRoundTrip = null;
    target.mTvOneWay = null;
    target.mTvDepartureSelect = null;
    target.mTvDepartureAirportName = null;
    target.mTvArrivalSelect = null;
    target.mLlArrivalDateSelectArea = null;
    target.mTvArrivalAirportName = null;
    target.mScNonStop = null;
    target.mIvArrivalIcon = null;
    target.mTvSelectedPassengerValue = null;
    target.mTvDepartureDate = null;
    target.mTvArrivalDate = null;
    target.mTvArrivalDateText = null;
    target.rlMyTickets = null;
    target.mVArrivalDivider = null;

    // Each listener is replaced by null before its view reference is dropped. Otherwise a view
    // that outlives the binding could still call into the fragment through the anonymous listener
    // that captured it.
    InstrumentationCallbacks.setOnClickListenerCalled(this.roundTripClickable, null);
    this.roundTripClickable = null;
    InstrumentationCallbacks.setOnClickListenerCalled(this.oneWayClickable, null);
    this.oneWayClickable = null;
    InstrumentationCallbacks.setOnClickListenerCalled(this.arrivalDateClickable, null);
    this.arrivalDateClickable = null;
    InstrumentationCallbacks.setOnClickListenerCalled(this.myTicketClickable, null);
    this.myTicketClickable = null;
    InstrumentationCallbacks.setOnClickListenerCalled(this.drawerMenuClickable, null);
    this.drawerMenuClickable = null;
    InstrumentationCallbacks.setOnClickListenerCalled(this.departureSelectAreaClickable, null);
    this.departureSelectAreaClickable = null;
    InstrumentationCallbacks.setOnClickListenerCalled(this.arrivalSelectAreaClickable, null);
    this.arrivalSelectAreaClickable = null;
    InstrumentationCallbacks.setOnClickListenerCalled(this.departureDateClickable, null);
    this.departureDateClickable = null;
    InstrumentationCallbacks.setOnClickListenerCalled(this.passengerSelectClickable, null);
    this.passengerSelectClickable = null;
    InstrumentationCallbacks.setOnClickListenerCalled(this.searchFlightClickable, null);
    this.searchFlightClickable = null;
    InstrumentationCallbacks.setOnClickListenerCalled(this.replaceFlightsClickable, null);
    this.replaceFlightsClickable = null;
  }
}
