/*
 * Binds a TicketingSummaryFragment's view fields and click handlers to a root view, then undoes
 * it. The constructor looks up each required view by id, with a type check, and writes it straight
 * into the fragment's fields. Four clickable views are also kept in private fields so that unbind
 * can detach their listeners later. Each click listener is a DebouncingOnClickListener that
 * forwards to a no-argument method on the fragment, and it is registered through
 * InstrumentationCallbacks. unbind clears everything once; a second call throws.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class TicketingSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings. Setting it to null in unbind is what marks this binding
   * as cleared.
   */
  private TicketingSummaryFragment target;

  /**
   * The four clickable views below are held here only so that unbind can reach them. The fragment
   * has no fields for them.
   */
  private View backView;

  private View couponHeaderView;

  private View priceContainerView;

  private View continueButtonView;

  /**
   * Runs on the UI thread with source as the fragment's inflated root. Every lookup is required,
   * so the layout must contain all the listed ids, or construction fails part-way with some fields
   * already assigned.
   */
  @UiThread
  public TicketingSummaryFragment_ViewBinding(final TicketingSummaryFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from source's hierarchy or the view is not of
    // the given class. The quoted text names the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_ticketing_summary_main_scroll, "field 'scrollView'", ScrollView.class);
    target.llCouponContainer = Utils.findRequiredViewAsType(source, R.id.ll_ticketing_coupon_container, "field 'llCouponContainer'", LinearLayout.class);
    target.llGoingTitleContainer = Utils.findRequiredViewAsType(source, R.id.ll_ticketing_summary_going_title_container, "field 'llGoingTitleContainer'", LinearLayout.class);
    target.tvGoingDepartureDate = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_summary_going_departure_date, "field 'tvGoingDepartureDate'", TextView.class);
    target.tvGoingDepartureDateTime = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_summary_going_departure_date_time, "field 'tvGoingDepartureDateTime'", TextView.class);
    target.tvGoingDepartureCode = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_summary_going_departure_code, "field 'tvGoingDepartureCode'", TextView.class);
    target.tvGoingArrivalDateTime = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_summary_going_arrival_date_time, "field 'tvGoingArrivalDateTime'", TextView.class);
    target.tvGoingArrivalCode = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_summary_going_arrival_code, "field 'tvGoingArrivalCode'", TextView.class);
    target.ivGoingAirlineLogo = Utils.findRequiredViewAsType(source, R.id.iv_ticketing_summary_going_airline_logo, "field 'ivGoingAirlineLogo'", ImageView.class);
    target.llGoingTransferContainer = Utils.findRequiredViewAsType(source, R.id.ll_ticketing_summary_going_transfer_container, "field 'llGoingTransferContainer'", LinearLayout.class);
    target.llReturnTitleContainer = Utils.findRequiredViewAsType(source, R.id.ll_ticketing_summary_return_title_container, "field 'llReturnTitleContainer'", LinearLayout.class);
    target.tvReturnDepartureDate = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_summary_return_departure_date, "field 'tvReturnDepartureDate'", TextView.class);
    target.tvReturnDepartureDateTime = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_summary_return_departure_date_time, "field 'tvReturnDepartureDateTime'", TextView.class);
    target.tvReturnDepartureCode = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_summary_return_departure_code, "field 'tvReturnDepartureCode'", TextView.class);
    target.tvReturnArrivalDateTime = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_summary_return_arrival_date_time, "field 'tvReturnArrivalDateTime'", TextView.class);
    target.tvReturnArrivalCode = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_summary_return_arrival_code, "field 'tvReturnArrivalCode'", TextView.class);
    target.ivReturnAirlineLogo = Utils.findRequiredViewAsType(source, R.id.iv_ticketing_summary_return_airline_logo, "field 'ivReturnAirlineLogo'", ImageView.class);
    target.llReturnTransferContainer = Utils.findRequiredViewAsType(source, R.id.ll_ticketing_summary_return_transfer_container, "field 'llReturnTransferContainer'", LinearLayout.class);
    target.llSummaryPriceContainer = Utils.findRequiredViewAsType(source, R.id.ll_ticketing_summary_price_row, "field 'llSummaryPriceContainer'", LinearLayout.class);
    target.tvTotalPriceText = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_summary_total_price_text, "field 'tvTotalPriceText'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_summary_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_summary_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    target.paymentInfoLL = Utils.findRequiredViewAsType(source, R.id.summaryTicketingPaymentInfo, "field 'paymentInfoLL'", LinearLayout.class);
    target.llCouponDetailContainer = Utils.findRequiredViewAsType(source, R.id.ll_amount_detail_container, "field 'llCouponDetailContainer'", LinearLayout.class);
    target.ivDetailArrow = Utils.findRequiredViewAsType(source, R.id.iv_price_open_detail_view, "field 'ivDetailArrow'", ImageView.class);
    // Click targets are fetched as plain View because only a listener is attached to them. The
    // quoted text names the handler method if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_ticketing_summary_page_back, "method 'onBackClicked'");
    backView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on back calls onBackClicked
    // once rather than twice.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    // The coupon header, the price container and the continue button repeat the same find, store
    // and listen steps, each forwarding to its own fragment method.
    view = Utils.findRequiredView(source, R.id.ll_ticketing_summary_coupon_header, "method 'onSelectCouponClicked'");
    couponHeaderView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectCouponClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price_container, "method 'onOpenDetailClicked'");
    priceContainerView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenDetailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_continue_button, "method 'onContinueClicked'");
    continueButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClicked();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version. It must run after the view hierarchy
   * is no longer used.
   */
  @CallSuper
  @Override
  public void unbind() {
    TicketingSummaryFragment target = this.target;
    // Guards against a second unbind. The field is nulled before any other work, so every later
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields means the fragment holds no references into the old view
    // hierarchy, and later reads of these fields see null.
    target.scrollView = null;
    target.llCouponContainer = null;
    target.llGoingTitleContainer = null;
    target.tvGoingDepartureDate = null;
    target.tvGoingDepartureDateTime = null;
    target.tvGoingDepartureCode = null;
    target.tvGoingArrivalDateTime = null;
    target.tvGoingArrivalCode = null;
    target.ivGoingAirlineLogo = null;
    target.llGoingTransferContainer = null;
    target.llReturnTitleContainer = null;
    target.tvReturnDepartureDate = null;
    target.tvReturnDepartureDateTime = null;
    target.tvReturnDepartureCode = null;
    target.tvReturnArrivalDateTime = null;
    target.tvReturnArrivalCode = null;
    target.ivReturnAirlineLogo = null;
    target.llReturnTransferContainer = null;
    target.llSummaryPriceContainer = null;
    target.tvTotalPriceText = null;
    target.tvTotalPrice = null;
    target.tvCouponAmount = null;
    target.paymentInfoLL = null;
    target.llCouponDetailContainer = null;
    target.ivDetailArrow = null;

    // Each listener is detached before its view reference is dropped, because once the field is
    // null the view can no longer be reached to remove it.
    InstrumentationCallbacks.setOnClickListenerCalled(backView, null);
    backView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(couponHeaderView, null);
    couponHeaderView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(priceContainerView, null);
    priceContainerView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    continueButtonView = null;
  }
}
