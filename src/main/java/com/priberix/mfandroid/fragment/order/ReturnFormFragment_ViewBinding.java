/*
 * Connects a ReturnFormFragment to the views of its inflated layout. The constructor looks up each
 * required view by id under the source view and stores it in the fragment's fields. It also hooks
 * five clickable views to fragment methods. The five View fields keep those click targets so
 * unbind can later detach their listeners. The constructor runs on the UI thread once the layout
 * exists, and unbind runs once when the fragment's views go away; a second unbind throws.
 */
package com.priberix.mfandroid.fragment.order;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class ReturnFormFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private ReturnFormFragment target;

  /**
   * Click targets kept so unbind can clear their listeners; returnContinueBtn is also stored in
   * the fragment, while the other four views are held only here.
   */
  private View returnContinueBtnView;

  private View orderItemQuantitySpinnerRLView;

  private View cargoCompanySpinnerRLView;

  private View reasonOfReturnSpinnerRLView;

  private View trackingNoIVView;

  /**
   * Each lookup throws IllegalStateException if the id is missing under source or the view has the
   * wrong type. The description string names the field or method in that error, so a layout that
   * drops an id fails here at bind time rather than with a null later.
   */
  @UiThread
  public ReturnFormFragment_ViewBinding(final ReturnFormFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that also gets a click listener.
    View view;
    target.warningLayout = Utils.findRequiredViewAsType(source, R.id.warningLayout, "field 'warningLayout'", FrameLayout.class);
    target.warningText = Utils.findRequiredViewAsType(source, R.id.order_warning_text, "field 'warningText'", TextView.class);
    target.mainLL = Utils.findRequiredViewAsType(source, R.id.orderReturnFormMainLL, "field 'mainLL'", RelativeLayout.class);
    target.orderItemQuantitySpinner = Utils.findRequiredViewAsType(source, R.id.orderItemQuantitySpinner, "field 'orderItemQuantitySpinner'", Spinner.class);
    target.reasonOfReturnSpinner = Utils.findRequiredViewAsType(source, R.id.reasonOfReturnSpinner, "field 'reasonOfReturnSpinner'", Spinner.class);
    target.returnExplanationET = Utils.findRequiredViewAsType(source, R.id.returnExplanationET, "field 'returnExplanationET'", EditText.class);
    target.cargoInfoLL = Utils.findRequiredViewAsType(source, R.id.cargoInfoLL, "field 'cargoInfoLL'", LinearLayout.class);
    target.cargoCompanySpinner = Utils.findRequiredViewAsType(source, R.id.cargoCompanySpinner, "field 'cargoCompanySpinner'", Spinner.class);
    target.cargoTrackingNoET = Utils.findRequiredViewAsType(source, R.id.cargoTrackingNoET, "field 'cargoTrackingNoET'", EditText.class);
    target.cargoPriceAmount = Utils.findRequiredViewAsType(source, R.id.cargoPriceAmount, "field 'cargoPriceAmount'", HelveticaTextView.class);
    target.returnCardPoint = Utils.findRequiredViewAsType(source, R.id.returnCardPoint, "field 'returnCardPoint'", HelveticaTextView.class);
    target.returnMoney = Utils.findRequiredViewAsType(source, R.id.returnMoney, "field 'returnMoney'", HelveticaTextView.class);
    target.returnTotalAmount = Utils.findRequiredViewAsType(source, R.id.returnTotalAmount, "field 'returnTotalAmount'", HelveticaTextView.class);
    target.installmentValue = Utils.findRequiredViewAsType(source, R.id.installmentValue, "field 'installmentValue'", HelveticaTextView.class);
    target.cargoPriceAmountRL = Utils.findRequiredViewAsType(source, R.id.cargoPriceAmountRL, "field 'cargoPriceAmountRL'", RelativeLayout.class);
    target.paymentInfoArea = Utils.findRequiredViewAsType(source, R.id.paymentInfoArea, "field 'paymentInfoArea'", CardView.class);
    // returnContinueBtn is both a fragment field and a click target. It is found untyped first,
    // then cast for the field, and the same View object receives the listener.
    view = Utils.findRequiredView(source, R.id.returnContinueBtn, "field 'returnContinueBtn' and method 'onContinueBtnClicked'");
    target.returnContinueBtn = Utils.castView(view, R.id.returnContinueBtn, "field 'returnContinueBtn'", HelveticaButton.class);
    returnContinueBtnView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass. Its enabled flag is shared by all such listeners, so a double tap, or taps
    // on two bound views in the same pass, call only one handler.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not passed on, because the handler takes no argument.
        target.onContinueBtnClicked();
      }
    });
    target.cargoInfoText = Utils.findRequiredViewAsType(source, R.id.cargoInfoText, "field 'cargoInfoText'", HelveticaTextView.class);
    target.trackingNoLL = Utils.findRequiredViewAsType(source, R.id.trackingNoLL, "field 'trackingNoLL'", LinearLayout.class);
    target.orderReturnLimitationContainerLL = Utils.findRequiredViewAsType(source, R.id.orderReturnLimitationContainerLL, "field 'orderReturnLimitationContainerLL'", LinearLayout.class);
    target.orderReturnLimitationTV = Utils.findRequiredViewAsType(source, R.id.orderReturnLimitationTV, "field 'orderReturnLimitationTV'", HelveticaTextView.class);
    // The row layout around the spinner is the click target, not the spinner itself. The fragment
    // keeps no reference to this row.
    view = Utils.findRequiredView(source, R.id.orderItemQuantitySpinnerRL, "method 'onOrderItemQuantitySpinnerRLClicked'");
    orderItemQuantitySpinnerRLView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderItemQuantitySpinnerRLClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cargoCompanySpinnerRL, "method 'onCargoCompanySpinnerRLClicked'");
    cargoCompanySpinnerRLView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCargoCompanySpinnerRLClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.reasonOfReturnSpinnerRL, "method 'onReasonOfReturnSpinnerRLClicked'");
    reasonOfReturnSpinnerRLView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReasonOfReturnSpinnerRLClicked();
      }
    });
    // The trackingNoIV view only triggers onTrackingNoClicked; the tracking number itself is typed
    // into cargoTrackingNoET.
    view = Utils.findRequiredView(source, R.id.trackingNoIV, "method 'onTrackingNoClicked'");
    trackingNoIVView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrackingNoClicked();
      }
    });
  }

  /**
   * Nulls every view field in the fragment so it no longer holds the torn-down view hierarchy. It
   * then detaches the five listeners, which would otherwise still call into the fragment.
   * Subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReturnFormFragment target = this.target;
    // target is cleared before any other step, so a second call hits this check and throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warningLayout = null;
    target.warningText = null;
    target.mainLL = null;
    target.orderItemQuantitySpinner = null;
    target.reasonOfReturnSpinner = null;
    target.returnExplanationET = null;
    target.cargoInfoLL = null;
    target.cargoCompanySpinner = null;
    target.cargoTrackingNoET = null;
    target.cargoPriceAmount = null;
    target.returnCardPoint = null;
    target.returnMoney = null;
    target.returnTotalAmount = null;
    target.installmentValue = null;
    target.cargoPriceAmountRL = null;
    target.paymentInfoArea = null;
    target.returnContinueBtn = null;
    target.cargoInfoText = null;
    target.trackingNoLL = null;
    target.orderReturnLimitationContainerLL = null;
    target.orderReturnLimitationTV = null;

    // Passing null removes the debouncing listener set in the constructor, and each retained view
    // reference is dropped right after.
    InstrumentationCallbacks.setOnClickListenerCalled(returnContinueBtnView, null);
    returnContinueBtnView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(orderItemQuantitySpinnerRLView, null);
    orderItemQuantitySpinnerRLView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(cargoCompanySpinnerRLView, null);
    cargoCompanySpinnerRLView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(reasonOfReturnSpinnerRLView, null);
    reasonOfReturnSpinnerRLView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(trackingNoIVView, null);
    trackingNoIVView = null;
  }
}
