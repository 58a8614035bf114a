/*
 * Binds a PaymentFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each view by id in source and stores most of them in the fragment's fields.
 * It attaches click listeners that forward taps to paymentTypeSelected, continueButtonClicked,
 * onTicketingBackClick, onBasketActionLayoutClicked and onOpenDetailClicked. Every clickable view
 * is also kept in a private field here, so unbind can detach its listener even when the fragment
 * has no field for it. The binding must be built on the UI thread from an inflated layout, and
 * unbind may run once, after which the fragment's bound view fields are null.
 */
package com.priberix.mfandroid.fragment.payment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Implements Butter Knife's Unbinder, so whoever holds this object releases every binding made in
 * the constructor through a single unbind call.
 */
public class PaymentFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks the binding as released and
   * makes a second unbind call throw.
   */
  private PaymentFragment target;

  /**
   * Each clickable view is remembered in its own field, even when the fragment also stores it.
   * Seven of them are never stored on the fragment, and unbind needs all sixteen references to
   * remove their listeners.
   */
  private View paymentTypeWithBkmView;

  private View paymentTypeWithGarantiView;

  private View paymentTypeNewCardView;

  private View paymentTypeMasterpassView;

  private View paymentTypeWithAkbankView;

  private View paymentFragmentContinueView;

  private View ticketingContinueView;

  private View ticketingBackView;

  private View paymentTypeWithGarantiLoanView;

  private View paymentTypeWithPaycellView;

  private View paymentTypeWithIsbankView;

  private View paymentTypeWithCompayView;

  private View paymentTypeWithFibabankView;

  private View paymentTypeWithYkbPayView;

  private View basketActionLayoutView;

  private View llPriceContainerView;

  /**
   * Runs on the UI thread because it reads and changes views. Each required lookup throws
   * IllegalStateException if the id is absent from source, quoting the description string in the
   * message. The typed variants also throw if the view has another class. Lookups run in order, so
   * a failure stops binding at that view.
   */
  @UiThread
  public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable view, which is why each result is copied into its
    // own field right after the lookup.
    View view;
    target.paymentTypeContainerLayout = Utils.findRequiredViewAsType(source, R.id.paymentTypeContainerLayout, "field 'paymentTypeContainerLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.payment_type_with_bkm, "field 'paymentTypeWithBkm' and method 'paymentTypeSelected'");
    target.paymentTypeWithBkm = view;
    paymentTypeWithBkmView = view;
    // DebouncingOnClickListener ignores further clicks on any debouncing listener until a
    // re-enable posted to the main thread has run. Two rapid taps, even on different payment
    // options, therefore reach the fragment only once. The tapped view is passed on as p0.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentTypeSelected(p0);
      }
    });
    // Each payment option follows the same pattern. The view is stored on the fragment and kept
    // here for unbind, and its clicks go to the shared paymentTypeSelected handler.
    view = Utils.findRequiredView(source, R.id.payment_type_with_garanti, "field 'paymentTypeWithGaranti' and method 'paymentTypeSelected'");
    target.paymentTypeWithGaranti = view;
    paymentTypeWithGarantiView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentTypeSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_type_new_card, "field 'paymentTypeNewCard' and method 'paymentTypeSelected'");
    target.paymentTypeNewCard = view;
    paymentTypeNewCardView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentTypeSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_type_masterpass, "field 'paymentTypeMasterpass' and method 'paymentTypeSelected'");
    target.paymentTypeMasterpass = view;
    paymentTypeMasterpassView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentTypeSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_type_with_akbank, "field 'paymentTypeWithAkbank' and method 'paymentTypeSelected'");
    target.paymentTypeWithAkbank = view;
    paymentTypeWithAkbankView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentTypeSelected(p0);
      }
    });
    // The element and layout views below get no listeners, so unbind only has to null them on the
    // fragment.
    target.paymentTypeWithBkmElement = Utils.findRequiredView(source, R.id.payment_type_with_bkm_element, "field 'paymentTypeWithBkmElement'");
    target.paymentTypeWithGarantiElement = Utils.findRequiredView(source, R.id.payment_type_with_garanti_element, "field 'paymentTypeWithGarantiElement'");
    target.paymentTypeNewCardElement = Utils.findRequiredView(source, R.id.payment_type_new_card_element, "field 'paymentTypeNewCardElement'");
    target.paymentTypeMasterpassElement = Utils.findRequiredView(source, R.id.payment_type_masterpass_element, "field 'paymentTypeMasterpassElement'");
    target.paymentTypeNewCardLayout = Utils.findRequiredViewAsType(source, R.id.payment_type_new_card_layout, "field 'paymentTypeNewCardLayout'", LinearLayout.class);
    target.paymentTypeWithGarantiLayout = Utils.findRequiredViewAsType(source, R.id.payment_type_with_garanti_layout, "field 'paymentTypeWithGarantiLayout'", LinearLayout.class);
    target.paymentTypeWithBkmLayout = Utils.findRequiredViewAsType(source, R.id.payment_type_with_bkm_layout, "field 'paymentTypeWithBkmLayout'", LinearLayout.class);
    target.paymentTypeMasterpassLayout = Utils.findRequiredViewAsType(source, R.id.payment_type_masterpass_layout, "field 'paymentTypeMasterpassLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.facebook.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The amount and information labels are cast to HelveticaTextView. The layout must declare
    // these ids with that class or a subclass, otherwise binding fails at this line.
    target.totalAmountTv = Utils.findRequiredViewAsType(source, R.id.paymentFragmentToTalAmountTV, "field 'totalAmountTv'", HelveticaTextView.class);
    target.discountTV = Utils.findRequiredViewAsType(source, R.id.paymentFragmentDiscountTV, "field 'discountTV'", HelveticaTextView.class);
    target.maturityTV = Utils.findRequiredViewAsType(source, R.id.paymentFragmentMaturityTV, "field 'maturityTV'", HelveticaTextView.class);
    target.creditCardRewardTV = Utils.findRequiredViewAsType(source, R.id.paymentFragmentCreditCardRewardTV, "field 'creditCardRewardTV'", HelveticaTextView.class);
    target.paymentAmountTv = Utils.findRequiredViewAsType(source, R.id.paymentFragmentPaymentAmountTV, "field 'paymentAmountTv'", HelveticaTextView.class);
    target.shipmentTV = Utils.findRequiredViewAsType(source, R.id.ShipmentTV, "field 'shipmentTV'", HelveticaTextView.class);
    target.creditCardRewardLayout = Utils.findRequiredViewAsType(source, R.id.credit_card_reward_layout, "field 'creditCardRewardLayout'", LinearLayout.class);
    target.infoCB = Utils.findRequiredViewAsType(source, R.id.paymentFragmentInformationCB, "field 'infoCB'", CheckBox.class);
    target.informationTV = Utils.findRequiredViewAsType(source, R.id.paymentFragmentInformationTV, "field 'informationTV'", HelveticaTextView.class);
    // The view is fetched untyped first so the raw View can be kept for unbind. castView then
    // checks that it is a HelveticaTextView before storing it on the fragment.
    view = Utils.findRequiredView(source, R.id.paymentFragmentContinueBtn, "field 'paymentFragmentContinueTV' and method 'continueButtonClicked'");
    target.paymentFragmentContinueTV = Utils.castView(view, R.id.paymentFragmentContinueBtn, "field 'paymentFragmentContinueTV'", HelveticaTextView.class);
    paymentFragmentContinueView = view;
    // The click calls continueButtonClicked with no argument. The ticketing continue button below
    // calls the same method, so the call itself does not show which of the two was tapped.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueButtonClicked();
      }
    });
    target.arrowIView = Utils.findRequiredViewAsType(source, R.id.arrowIView, "field 'arrowIView'", ImageView.class);
    target.amountDetailLayout = Utils.findRequiredViewAsType(source, R.id.amountDetailLayout, "field 'amountDetailLayout'", LinearLayout.class);
    target.numberOfBasketItems = Utils.findRequiredViewAsType(source, R.id.numberOfBasketItems, "field 'numberOfBasketItems'", HelveticaTextView.class);
    target.warningLayout = Utils.findRequiredViewAsType(source, R.id.warningLayout, "field 'warningLayout'", FrameLayout.class);
    target.warningText = Utils.findRequiredViewAsType(source, R.id.warningText, "field 'warningText'", TextView.class);
    target.akbankSecondText = Utils.findRequiredViewAsType(source, R.id.secondTextViewAkbank, "field 'akbankSecondText'", TextView.class);
    target.paymentInfoLL = Utils.findRequiredViewAsType(source, R.id.paymentInfo, "field 'paymentInfoLL'", LinearLayout.class);
    target.ticketingPaymentInfoLL = Utils.findRequiredViewAsType(source, R.id.ticketingPaymentInfo, "field 'ticketingPaymentInfoLL'", LinearLayout.class);
    target.llCouponDetailContainer = Utils.findRequiredViewAsType(source, R.id.ll_amount_detail_container, "field 'llCouponDetailContainer'", LinearLayout.class);
    target.ivDetailArrow = Utils.findRequiredViewAsType(source, R.id.iv_price_open_detail_view, "field 'ivDetailArrow'", ImageView.class);
    // This is a second route into continueButtonClicked, with the view cast to Button. Both
    // continue ids are required, so the layout must contain both.
    view = Utils.findRequiredView(source, R.id.b_continue_button, "field 'ticketingContinueBtn' and method 'continueButtonClicked'");
    target.ticketingContinueBtn = Utils.castView(view, R.id.b_continue_button, "field 'ticketingContinueBtn'", Button.class);
    ticketingContinueView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueButtonClicked();
      }
    });
    target.clBankCardAlert = Utils.findRequiredViewAsType(source, R.id.clBankCardAlert, "field 'clBankCardAlert'", ConstraintLayout.class);
    target.ivCloseBankCardAlert = Utils.findRequiredViewAsType(source, R.id.ivCloseBankCardAlert, "field 'ivCloseBankCardAlert'", ImageView.class);
    // From here on, views are bound only for their click handlers. The fragment gets no field for
    // them, so these private fields are the only references unbind has for clearing their
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_ticketing_payment_page_back, "method 'onTicketingBackClick'");
    ticketingBackView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTicketingBackClick();
      }
    });
    // These options share paymentTypeSelected with the ones above. In that call, the view passed
    // as p0 is the only thing that tells the options apart.
    view = Utils.findRequiredView(source, R.id.payment_type_with_garanti_loan, "method 'paymentTypeSelected'");
    paymentTypeWithGarantiLoanView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentTypeSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_type_with_paycell, "method 'paymentTypeSelected'");
    paymentTypeWithPaycellView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentTypeSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_type_with_isbank, "method 'paymentTypeSelected'");
    paymentTypeWithIsbankView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentTypeSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_type_with_compay, "method 'paymentTypeSelected'");
    paymentTypeWithCompayView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentTypeSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_type_with_fibabank, "method 'paymentTypeSelected'");
    paymentTypeWithFibabankView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentTypeSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_type_with_ykbPay, "method 'paymentTypeSelected'");
    paymentTypeWithYkbPayView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentTypeSelected(p0);
      }
    });
    // The basket action layout and the price container each forward to a handler that takes no
    // argument. Neither view is stored on the fragment.
    view = Utils.findRequiredView(source, R.id.basketActionLayout, "method 'onBasketActionLayoutClicked'");
    basketActionLayoutView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBasketActionLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price_container, "method 'onOpenDetailClicked'");
    llPriceContainerView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenDetailClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared at once while the fragment's fields are still
    // reached through it.
    PaymentFragment target = this.target;
    // A repeated call fails loudly instead of doing nothing, because the first call has already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled, so the fragment holds no views from the
    // released layout. The listener-only views were never assigned to the fragment and are not
    // touched here.
    target.paymentTypeContainerLayout = null;
    target.paymentTypeWithBkm = null;
    target.paymentTypeWithGaranti = null;
    target.paymentTypeNewCard = null;
    target.paymentTypeMasterpass = null;
    target.paymentTypeWithAkbank = null;
    target.paymentTypeWithBkmElement = null;
    target.paymentTypeWithGarantiElement = null;
    target.paymentTypeNewCardElement = null;
    target.paymentTypeMasterpassElement = null;
    target.paymentTypeNewCardLayout = null;
    target.paymentTypeWithGarantiLayout = null;
    target.paymentTypeWithBkmLayout = null;
    target.paymentTypeMasterpassLayout = null;
    target.scrollView = null;
    target.totalAmountTv = null;
    target.discountTV = null;
    target.maturityTV = null;
    target.creditCardRewardTV = null;
    target.paymentAmountTv = null;
    target.shipmentTV = null;
    target.creditCardRewardLayout = null;
    target.infoCB = null;
    target.informationTV = null;
    target.paymentFragmentContinueTV = null;
    target.arrowIView = null;
    target.amountDetailLayout = null;
    target.numberOfBasketItems = null;
    target.warningLayout = null;
    target.warningText = null;
    target.akbankSecondText = null;
    target.paymentInfoLL = null;
    target.ticketingPaymentInfoLL = null;
    target.llCouponDetailContainer = null;
    target.ivDetailArrow = null;
    target.ticketingContinueBtn = null;
    target.clBankCardAlert = null;
    target.ivCloseBankCardAlert = null;

    // Passing null removes the listener. Each anonymous listener captures target, so a view that
    // outlived the binding would otherwise keep the fragment reachable. The private reference is
    // dropped right after for the same reason.
    InstrumentationCallbacks.setOnClickListenerCalled(paymentTypeWithBkmView, null);
    paymentTypeWithBkmView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(paymentTypeWithGarantiView, null);
    paymentTypeWithGarantiView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(paymentTypeNewCardView, null);
    paymentTypeNewCardView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(paymentTypeMasterpassView, null);
    paymentTypeMasterpassView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(paymentTypeWithAkbankView, null);
    paymentTypeWithAkbankView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(paymentFragmentContinueView, null);
    paymentFragmentContinueView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(ticketingContinueView, null);
    ticketingContinueView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(ticketingBackView, null);
    ticketingBackView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(paymentTypeWithGarantiLoanView, null);
    paymentTypeWithGarantiLoanView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(paymentTypeWithPaycellView, null);
    paymentTypeWithPaycellView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(paymentTypeWithIsbankView, null);
    paymentTypeWithIsbankView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(paymentTypeWithCompayView, null);
    paymentTypeWithCompayView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(paymentTypeWithFibabankView, null);
    paymentTypeWithFibabankView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(paymentTypeWithYkbPayView, null);
    paymentTypeWithYkbPayView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(basketActionLayoutView, null);
    basketActionLayoutView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(llPriceContainerView, null);
    llPriceContainerView = null;
  }
}
