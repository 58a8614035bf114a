/*
 * Connects a passenger information layout to TicketingPassengerInformationFragment: the
 * constructor fills sixteen of the fragment's view fields and routes clicks on the back button,
 * the price container and the continue button to the fragment's handlers. Each lookup goes through
 * the ButterKnife `Utils` helpers, which throw IllegalStateException with the quoted field or
 * method description when a required view is missing or has the wrong type. The three clickable
 * views are kept in private fields so that `unbind` can detach their listeners. The constructor
 * runs once and `unbind` is meant to run once after it; a second `unbind` throws because `target`
 * is already null.
 */
package com.priberix.mfandroid.fragment.ticketing;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

public class TicketingPassengerInformationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being wired. The constructor sets it and `unbind` clears it, and `unbind` uses its
   * null value to detect a repeated call.
   */
  private TicketingPassengerInformationFragment target;

  /**
   * Kept only so that `unbind` can pass the same view again with a null listener;
   * `priceContainerView` and `continueButtonView` serve the same purpose.
   */
  private View backButtonView;

  private View priceContainerView;

  private View continueButtonView;

  /**
   * Must run on the UI thread. `source` is the root view searched for every id, so all ids used
   * below must exist in the layout it holds.
   */
  @UiThread
  public TicketingPassengerInformationFragment_ViewBinding(
      final TicketingPassengerInformationFragment target, View source) {
    this.target = target;

    // Reused for the three clickable lookups; after each listener is attached, its value is copied
    // into the matching private field.
    View view;
    // The quoted text appears only in the exception message, which makes a missing or mistyped
    // view easy to trace to this field.
    target.llPassengerListContainer = Utils.findRequiredViewAsType(source, R.id.ll_ticketing_passenger_list_container, "field 'llPassengerListContainer'", LinearLayout.class);
    target.scCorporateInvoice = Utils.findRequiredViewAsType(source, R.id.sc_ticketing_passenger_information_invoice, "field 'scCorporateInvoice'", SwitchCompat.class);
    target.cvCorporateInvoiceContainer = Utils.findRequiredViewAsType(source, R.id.cv_ticketing_company_bill_container, "field 'cvCorporateInvoiceContainer'", CardView.class);
    target.tvCorporateInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_ticketing_company_bill_title, "field 'tvCorporateInvoiceTitle'", TextView.class);
    target.ivDetailArrow = Utils.findRequiredViewAsType(source, R.id.iv_price_open_detail_view, "field 'ivDetailArrow'", ImageView.class);
    target.llPriceDetailContainer = Utils.findRequiredViewAsType(source, R.id.ll_amount_detail_container, "field 'llPriceDetailContainer'", LinearLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_ticketing_passenger_information_email, "field 'etEmail'", EditText.class);
    target.etLandPhone = Utils.findRequiredViewAsType(source, R.id.et_ticketing_passenger_information_phone, "field 'etLandPhone'", EditText.class);
    target.etCellPhone = Utils.findRequiredViewAsType(source, R.id.et_ticketing_passenger_information_cell_phone, "field 'etCellPhone'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_ticketing_passenger_information_company_name, "field 'etCompanyName'", EditText.class);
    target.etTaxNo = Utils.findRequiredViewAsType(source, R.id.et_ticketing_passenger_information_tax_no, "field 'etTaxNo'", EditText.class);
    target.etTaxAdministration = Utils.findRequiredViewAsType(source, R.id.et_ticketing_passenger_information_tax_administration, "field 'etTaxAdministration'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_ticketing_passenger_information_address, "field 'etAddress'", EditText.class);
    target.passengerPaymentInfoLL = Utils.findRequiredViewAsType(source, R.id.passengerPaymentInfo, "field 'passengerPaymentInfoLL'", LinearLayout.class);
    target.ticketingGuestCBLL = Utils.findRequiredViewAsType(source, R.id.ticketingGuestCBLL, "field 'ticketingGuestCBLL'", LinearLayout.class);
    target.ticketingUpdateMeCB = Utils.findRequiredViewAsType(source, R.id.ticketingUpdateMeCB, "field 'ticketingUpdateMeCB'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_ticketing_passenger_information_page_back, "method 'onBackClicked'");
    // DebouncingOnClickListener drops further clicks until the main thread has re-enabled it, so a
    // burst of taps leads to one `onBackClicked` call. The listener is handed to
    // `InstrumentationCallbacks.setOnClickListenerCalled` instead of being set on the view
    // directly.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    backButtonView = view;
    view = Utils.findRequiredView(source, R.id.ll_price_container, "method 'onOpenDetailClicked'");
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenDetailClicked();
      }
    });
    priceContainerView = view;
    view = Utils.findRequiredView(source, R.id.b_continue_button, "method 'onContinueClicked'");
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
    continueButtonView = view;
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketingPassengerInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the null check above rejects every later call.
    this.target = null;

    // After this point the fragment's bound view fields read as null, and the fragment no longer
    // references the old view hierarchy through them.
    target.llPassengerListContainer = null;
    target.scCorporateInvoice = null;
    target.cvCorporateInvoiceContainer = null;
    target.tvCorporateInvoiceTitle = null;
    target.ivDetailArrow = null;
    target.llPriceDetailContainer = null;
    target.etEmail = null;
    target.etLandPhone = null;
    target.etCellPhone = null;
    target.etCompanyName = null;
    target.etTaxNo = null;
    target.etTaxAdministration = null;
    target.etAddress = null;
    target.passengerPaymentInfoLL = null;
    target.ticketingGuestCBLL = null;
    target.ticketingUpdateMeCB = null;

    // Same call as in the constructor, but with a null listener, so the click handlers stop
    // reaching the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(backButtonView, null);
    backButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(priceContainerView, null);
    priceContainerView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    continueButtonView = null;
  }
}
