/*
 * Connects the ticketing flight search layout to TicketingSearchFragment. The constructor fills
 * twenty-two view fields and routes clicks on seven views to the fragment's handlers. Three of
 * those views, the previous day, next day and sort container, are also stored in fragment fields,
 * so a single lookup serves both the field and the click handler. Each clickable view is kept in a
 * private field so that `unbind` can detach its listener. `unbind` must follow the constructor
 * exactly once; it nulls `target` first, and any later call throws IllegalStateException.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.CustomFlightToolView;
import com.priberix.mfandroid.widget.HelveticaTextView;

import pl.droidsonroids.gif.GifImageView;

public class TicketingSearchFragment_ViewBinding implements Unbinder {
  private TicketingSearchFragment target;

  /**
   * This field and the six that follow hold the clickable views only so that `unbind` can clear
   * their listeners.
   */
  private View previousDayView;

  private View nextDayView;

  private View sortContainerView;

  private View notificationView;

  private View shareView;

  private View backButtonView;

  private View againSearchView;

  /**
   * Must run on the UI thread. Every id below must be present under `source`, or the matching
   * `Utils` lookup throws and names the field or method in its message.
   */
  @UiThread
  public TicketingSearchFragment_ViewBinding(final TicketingSearchFragment target, View source) {
    this.target = target;

    View view;
    target.mRlMainContainer = Utils.findRequiredViewAsType(source, R.id.rl_ticketing_search_main_container, "field 'mRlMainContainer'", RelativeLayout.class);
    target.mRlEmptyArea = Utils.findRequiredViewAsType(source, R.id.rl_ticketing_flight_empty_area, "field 'mRlEmptyArea'", RelativeLayout.class);
    target.tvDepartureCode = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_search_departure_airport_code, "field 'tvDepartureCode'", HelveticaTextView.class);
    target.tvArrivalCode = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_search_arrival_airport_code, "field 'tvArrivalCode'", HelveticaTextView.class);
    target.tvFlightDesc = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_search_flight_description, "field 'tvFlightDesc'", HelveticaTextView.class);
    // The description names both the field and the method, because this single lookup feeds
    // `tvPreviousDay` and the `onPreviousDayClicked` listener.
    view = Utils.findRequiredView(source, R.id.tv_ticketing_search_previous_day, "field 'tvPreviousDay' and method 'onPreviousDayClicked'");
    // castView checks that the found view is a HelveticaTextView and throws with the field
    // description if it is not.
    target.tvPreviousDay = Utils.castView(view, R.id.tv_ticketing_search_previous_day, "field 'tvPreviousDay'", HelveticaTextView.class);
    // Stored before the listener is attached, unlike the notification, share, back and
    // search-again views, which are stored afterwards. Either order leaves the same reference for
    // `unbind`.
    previousDayView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has re-enabled it, so
    // quick repeated taps call `onPreviousDayClicked` once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousDayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ticketing_search_next_day, "field 'tvNextDay' and method 'onNextDayClicked'");
    target.tvNextDay = Utils.castView(view, R.id.tv_ticketing_search_next_day, "field 'tvNextDay'", HelveticaTextView.class);
    nextDayView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextDayClicked();
      }
    });
    target.tvCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_search_current_day, "field 'tvCurrentDay'", HelveticaTextView.class);
    target.tvFlightLoadingDescription = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_flight_search_desc, "field 'tvFlightLoadingDescription'", HelveticaTextView.class);
    target.rvFlightList = Utils.findRequiredViewAsType(source, R.id.rv_ticketing_flight_list, "field 'rvFlightList'", RecyclerView.class);
    target.gvLoadingGif = Utils.findRequiredViewAsType(source, R.id.gv_ticketing_flight_search_loading, "field 'gvLoadingGif'", GifImageView.class);
    target.llLoadingView = Utils.findRequiredViewAsType(source, R.id.ll_ticketing_search_loading_view, "field 'llLoadingView'", LinearLayout.class);
    target.mCvRoundTripGoingFlightInfoArea = Utils.findRequiredViewAsType(source, R.id.cv_ticketing_search_page_info_area, "field 'mCvRoundTripGoingFlightInfoArea'", CardView.class);
    target.mTvRoundTripGoingFlightDepartureDate = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_search_page_departure_date, "field 'mTvRoundTripGoingFlightDepartureDate'", HelveticaTextView.class);
    target.mTvRoundTripGoingFlightDepartureDateTime = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_search_page_departure_date_time, "field 'mTvRoundTripGoingFlightDepartureDateTime'", HelveticaTextView.class);
    target.mTvRoundTripGoingFlightDepartureAirportCode = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_search_page_going_departure_code, "field 'mTvRoundTripGoingFlightDepartureAirportCode'", HelveticaTextView.class);
    target.mTvRoundTripGoingFlightArrivalDateTime = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_search_page_going_arrival_date_time, "field 'mTvRoundTripGoingFlightArrivalDateTime'", HelveticaTextView.class);
    target.mTvRoundTripGoingFlightArrivalAirportCode = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_search_page_going_arrival_code, "field 'mTvRoundTripGoingFlightArrivalAirportCode'", HelveticaTextView.class);
    target.mTvReturnFlightTitle = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_return_flight_title, "field 'mTvReturnFlightTitle'", HelveticaTextView.class);
    // Looked up without a type, so `vLoadingView` accepts any View subclass the layout declares at
    // this id.
    target.vLoadingView = Utils.findRequiredView(source, R.id.v_loading_view, "field 'vLoadingView'");
    target.customFlightToolView = Utils.findRequiredViewAsType(source, R.id.ticket_search_custom_flight_tool_view, "field 'customFlightToolView'", CustomFlightToolView.class);
    // As with the day views, one lookup sets `flSortContainer` and registers
    // `onSortContainerClicked`; castView requires a FrameLayout.
    view = Utils.findRequiredView(source, R.id.fl_ticketing_search_sort_view_container, "field 'flSortContainer' and method 'onSortContainerClicked'");
    target.flSortContainer = Utils.castView(view, R.id.fl_ticketing_search_sort_view_container, "field 'flSortContainer'", FrameLayout.class);
    sortContainerView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortContainerClicked();
      }
    });
    // Bound only for its click. The fragment gets no field for this view, and neither for the
    // share, back and search-again views.
    view = Utils.findRequiredView(source, R.id.iv_ticketing_notification, "method 'onNotificationClicked'");
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationClicked();
      }
    });
    notificationView = view;
    view = Utils.findRequiredView(source, R.id.iv_ticketing_share, "method 'onShareClicked'");
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    shareView = view;
    // The fragment handler called here is `onBackClick`, not `onBackClicked` as in the passenger
    // bindings.
    view = Utils.findRequiredView(source, R.id.iv_ticketing_search_page_back, "method 'onBackClick'");
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    backButtonView = view;
    view = Utils.findRequiredView(source, R.id.tv_ticketing_again_search, "method 'onAgainSearch'");
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgainSearch();
      }
    });
    againSearchView = view;
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketingSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null check above rejects a repeated call before any field is touched.
    this.target = null;

    // After these assignments the fragment's bound view fields read as null, so fragment code that
    // runs after `unbind` must not dereference them.
    target.mRlMainContainer = null;
    target.mRlEmptyArea = null;
    target.tvDepartureCode = null;
    target.tvArrivalCode = null;
    target.tvFlightDesc = null;
    target.tvPreviousDay = null;
    target.tvNextDay = null;
    target.tvCurrentDay = null;
    target.tvFlightLoadingDescription = null;
    target.rvFlightList = null;
    target.gvLoadingGif = null;
    target.llLoadingView = null;
    target.mCvRoundTripGoingFlightInfoArea = null;
    target.mTvRoundTripGoingFlightDepartureDate = null;
    target.mTvRoundTripGoingFlightDepartureDateTime = null;
    target.mTvRoundTripGoingFlightDepartureAirportCode = null;
    target.mTvRoundTripGoingFlightArrivalDateTime = null;
    target.mTvRoundTripGoingFlightArrivalAirportCode = null;
    target.mTvReturnFlightTitle = null;
    target.vLoadingView = null;
    target.customFlightToolView = null;
    target.flSortContainer = null;

    // Same call as in the constructor, but with a null listener, for each of the seven clickable
    // views, so clicks no longer reach the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(previousDayView, null);
    previousDayView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(nextDayView, null);
    nextDayView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(sortContainerView, null);
    sortContainerView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(notificationView, null);
    notificationView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(shareView, null);
    shareView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(backButtonView, null);
    backButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(againSearchView, null);
    againSearchView = null;
  }
}
