/*
 * Binds the views and click handlers of TicketingMyTicketDetailFragment onto the fragment's fields
 * from an inflated layout, and releases them again. The constructor looks up every required id
 * under the given root view, assigns each result to a field of the fragment, and attaches
 * debounced click listeners that call the fragment's handler methods. The three clickable views
 * are also kept in this object so that unbind can detach their listeners later. unbind must be
 * called at most once after construction: it clears the fragment's view fields, detaches the
 * listeners and marks the binding as spent.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class TicketingMyTicketDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; it is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private TicketingMyTicketDetailFragment target;

  /**
   * The three clickable views are held only so that unbind can pass null listeners to them; none
   * of them is read anywhere else.
   */
  private View viewBack;

  private View viewPaymentDetail;

  private View viewAllTransactions;

  /**
   * source is the root under which every id is searched, so all of these ids must exist in the
   * inflated layout or construction fails.
   */
  @UiThread
  public TicketingMyTicketDetailFragment_ViewBinding(final TicketingMyTicketDetailFragment target,
      View source) {
    this.target = target;

    // Reused for the three views that get click handlers; each is copied into its own field right
    // after lookup, before the variable is overwritten.
    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the given field description,
    // when the id is missing or the view is not of the requested class, so a layout mismatch fails
    // here at bind time and not later at first use.
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_my_ticket_detail_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvPayedAmount = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_my_ticket_detail_payed_amount, "field 'tvPayedAmount'", TextView.class);
    target.llPriceTableContainer = Utils.findRequiredViewAsType(source, R.id.ll_ticketing_my_tickets_detail_price_table_container, "field 'llPriceTableContainer'", LinearLayout.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_my_ticket_detail_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_my_ticket_detail_tax, "field 'tvTax'", TextView.class);
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_my_ticket_detail_discount_amount, "field 'tvDiscountAmount'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_my_ticket_detail_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvNameAndPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_my_ticket_name_phone, "field 'tvNameAndPhoneNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_my_ticket_address, "field 'tvAddress'", TextView.class);
    target.llTicketRowContainer = Utils.findRequiredViewAsType(source, R.id.ll_my_ticket_row_tickets, "field 'llTicketRowContainer'", LinearLayout.class);
    target.llPaymentDetailContainer = Utils.findRequiredViewAsType(source, R.id.ll_ticketing_my_ticket_detail_payment_detail_container, "field 'llPaymentDetailContainer'", LinearLayout.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both; the view is then cast separately to LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.ll_my_ticket_detail_all_transactions, "field 'llTransactionsContainer' and method 'onAllTransactionsClicked'");
    target.llTransactionsContainer = Utils.castView(view, R.id.ll_my_ticket_detail_all_transactions, "field 'llTransactionsContainer'", LinearLayout.class);
    viewAllTransactions = view;
    // The listener is routed through InstrumentationCallbacks rather than a direct
    // setOnClickListener call; DebouncingOnClickListener ignores a tap that arrives while a
    // previous one is still being handled, so onAllTransactionsClicked runs once for a quick
    // double tap.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllTransactionsClicked();
      }
    });
    target.llGoingTransferTitleContainer = Utils.findRequiredViewAsType(source, R.id.ll_my_ticket_detail_transfer_going_title_container, "field 'llGoingTransferTitleContainer'", LinearLayout.class);
    target.tvGoingDepartureDate = Utils.findRequiredViewAsType(source, R.id.tv_my_ticket_detail_transfer_going_departure_date, "field 'tvGoingDepartureDate'", TextView.class);
    target.tvGoingDepartureDateTime = Utils.findRequiredViewAsType(source, R.id.tv_my_ticket_detail_transfer_going_departure_date_time, "field 'tvGoingDepartureDateTime'", TextView.class);
    target.tvGoingDepartureCode = Utils.findRequiredViewAsType(source, R.id.tv_my_ticket_detail_transfer_going_departure_code, "field 'tvGoingDepartureCode'", TextView.class);
    target.tvGoingArrivelDateTime = Utils.findRequiredViewAsType(source, R.id.tv_my_ticket_detail_transfer_going_arrival_date_time, "field 'tvGoingArrivelDateTime'", TextView.class);
    target.tvGoingArrivalCode = Utils.findRequiredViewAsType(source, R.id.tv_my_ticket_detail_transfer_going_arrival_code, "field 'tvGoingArrivalCode'", TextView.class);
    target.ivGoingAirlineLogo = Utils.findRequiredViewAsType(source, R.id.iv_ticketing_summary_going_airline_logo, "field 'ivGoingAirlineLogo'", ImageView.class);
    target.llGoingTransferContainer = Utils.findRequiredViewAsType(source, R.id.ll_tmy_ticket_detail_going_transfer_container, "field 'llGoingTransferContainer'", LinearLayout.class);
    target.llReturnTransferTitleContainer = Utils.findRequiredViewAsType(source, R.id.ll_my_ticket_detail_transfer_return_title_container, "field 'llReturnTransferTitleContainer'", LinearLayout.class);
    target.tvReturnDepartureDate = Utils.findRequiredViewAsType(source, R.id.tv_my_ticket_detail_transfer_return_departure_date, "field 'tvReturnDepartureDate'", TextView.class);
    target.tvReturnDepartureDateTime = Utils.findRequiredViewAsType(source, R.id.tv_my_ticket_detail_transfer_return_departure_date_time, "field 'tvReturnDepartureDateTime'", TextView.class);
    target.tvReturnDepartureCode = Utils.findRequiredViewAsType(source, R.id.tv_my_ticket_detail_transfer_return_departure_code, "field 'tvReturnDepartureCode'", TextView.class);
    target.tvReturnArrivalDateTime = Utils.findRequiredViewAsType(source, R.id.tv_my_ticket_detail_transfer_return_arrival_date_time, "field 'tvReturnArrivalDateTime'", TextView.class);
    target.tvReturnArrivalCode = Utils.findRequiredViewAsType(source, R.id.tv_my_ticket_detail_transfer_return_arrival_code, "field 'tvReturnArrivalCode'", TextView.class);
    target.ivReturnAirlineLogo = Utils.findRequiredViewAsType(source, R.id.iv_my_ticket_detail_transfer_return_airline_logo, "field 'ivReturnAirlineLogo'", ImageView.class);
    target.llReturnTransferContainer = Utils.findRequiredViewAsType(source, R.id.ll_my_ticket_detail_return_transfer_container, "field 'llReturnTransferContainer'", LinearLayout.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_my_ticket_detail_service_fee, "field 'tvServiceFee'", TextView.class);
    // These two warning ids are the same ones TicketingMyTicketsFragment binds and hands to its
    // clipboard helper, so the warning layout is shared between the two screens.
    target.flWarningView = Utils.findRequiredViewAsType(source, R.id.viewedWarningView, "field 'flWarningView'", FrameLayout.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.viewedWarningTextView, "field 'tvWarning'", HelveticaTextView.class);
    // The back button and the payment detail area get only a click handler and no fragment field,
    // so the looked-up view is kept here and nowhere else.
    view = Utils.findRequiredView(source, R.id.iv_ticketing_my_tickets_detail_page_back, "method 'onBackClicked'");
    viewBack = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ticketing_my_ticket_detail_payment_detail_click_container, "method 'onPaymentDetailClicked'");
    viewPaymentDetail = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentDetailClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketingMyTicketDetailFragment target = this.target;
    // A second unbind on the same binding ends here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so if one of the assignments below throws, a
    // retry still fails fast instead of running halfway twice.
    this.target = null;

    // Nulling every bound field stops the fragment from keeping the old view hierarchy alive once
    // its view is destroyed; any fragment code that touches these fields afterwards sees null.
    target.tvOrderDate = null;
    target.tvPayedAmount = null;
    target.llPriceTableContainer = null;
    target.tvOrderAmount = null;
    target.tvTax = null;
    target.tvDiscountAmount = null;
    target.tvTotalAmount = null;
    target.tvNameAndPhoneNumber = null;
    target.tvAddress = null;
    target.llTicketRowContainer = null;
    target.llPaymentDetailContainer = null;
    target.llTransactionsContainer = null;
    target.llGoingTransferTitleContainer = null;
    target.tvGoingDepartureDate = null;
    target.tvGoingDepartureDateTime = null;
    target.tvGoingDepartureCode = null;
    target.tvGoingArrivelDateTime = null;
    target.tvGoingArrivalCode = null;
    target.ivGoingAirlineLogo = null;
    target.llGoingTransferContainer = null;
    target.llReturnTransferTitleContainer = null;
    target.tvReturnDepartureDate = null;
    target.tvReturnDepartureDateTime = null;
    target.tvReturnDepartureCode = null;
    target.tvReturnArrivalDateTime = null;
    target.tvReturnArrivalCode = null;
    target.ivReturnAirlineLogo = null;
    target.llReturnTransferContainer = null;
    target.tvServiceFee = null;
    target.flWarningView = null;
    target.tvWarning = null;

    // Each clickable view gets a null listener through the same instrumentation call used to
    // attach it, then its reference is dropped so this binding no longer holds views either.
    InstrumentationCallbacks.setOnClickListenerCalled(viewAllTransactions, null);
    viewAllTransactions = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewBack, null);
    viewBack = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewPaymentDetail, null);
    viewPaymentDetail = null;
  }
}
