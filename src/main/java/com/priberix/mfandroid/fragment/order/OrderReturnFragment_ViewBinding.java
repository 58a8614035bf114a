/*
 * Wires the views of an order return form into an OrderReturnFragment and releases them again. The
 * constructor looks up views by resource id in source, stores them in fragment fields, and
 * installs debounced click listeners on nine views. Six option rows all forward to the fragment's
 * SelectionType together with the clicked view. The product image, the continue button and the
 * cargo detail link each call their own no-argument handler. The nine clickable views are also
 * kept in this object's fields, so unbind can detach their listeners after nulling every field it
 * filled; unbinding twice throws.
 */
package com.priberix.mfandroid.fragment.order;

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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class OrderReturnFragment_ViewBinding implements Unbinder {
  /**
   * Unbind sets this to null; a null here means the bindings were already cleared.
   */
  private OrderReturnFragment target;

  /**
   * One field per clickable view, nine in all. They are kept only so that unbind can reach each
   * view again and detach its listener.
   */
  private View view2131308221;

  private View view2131299973;

  private View view2131299977;

  private View view2131299972;

  private View view2131300018;

  private View view2131300017;

  private View view2131300014;

  private View view2131297527;

  private View view2131300549;

  /**
   * Must run on the UI thread. Every lookup is required: a missing id or a view of the wrong class
   * makes ButterKnife's Utils throw IllegalStateException, with the quoted description in the
   * message. That leaves the fragment only partly bound.
   */
  @UiThread
  public OrderReturnFragment_ViewBinding(final OrderReturnFragment target, View source) {
    this.target = target;

    View view;
    // The field name mainLL differs from the id orderReturnMainLL. The description string uses the
    // field name, so an error for a missing view points at the fragment field.
    target.mainLL = Utils.findRequiredViewAsType(source, R.id.orderReturnMainLL, "field 'mainLL'", LinearLayout.class);
    target.warningLayout = Utils.findRequiredViewAsType(source, R.id.warningLayout, "field 'warningLayout'", FrameLayout.class);
    target.warningText = Utils.findRequiredViewAsType(source, R.id.warningText, "field 'warningText'", TextView.class);
    // Looked up untyped because this view needs both a field and a listener. castView narrows it
    // to ImageView for the field, while the raw View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.orderDetailProductReturnIV, "field 'orderDetailProductReturnIV' and method 'onProductImageClicked'");
    target.orderDetailProductReturnIV = Utils.castView(view, R.id.orderDetailProductReturnIV, "field 'orderDetailProductReturnIV'", ImageView.class);
    view2131308221 = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // debounced, so a double tap on the image calls onProductImageClicked once.
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131308221, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductImageClicked();
      }
    });
    // Fields typed as HelveticaTextView require the layout to use that widget at this id. A plain
    // TextView there would fail the type check with IllegalStateException.
    target.productTitleTv = Utils.findRequiredViewAsType(source, R.id.productTitleTv, "field 'productTitleTv'", HelveticaTextView.class);
    target.sellerTv = Utils.findRequiredViewAsType(source, R.id.sellerTv, "field 'sellerTv'", HelveticaTextView.class);
    target.infoLl = Utils.findRequiredViewAsType(source, R.id.infoLl, "field 'infoLl'", LinearLayout.class);
    // This row and the five other option rows below all share SelectionType. Passing p0, the
    // clicked row, is the only way that one handler can learn which of the six rows was tapped. A
    // new option row would be bound here with the same pattern.
    view = Utils.findRequiredView(source, R.id.withoutReceiveLL, "field 'withoutReceiveLL' and method 'SelectionType'");
    target.withoutReceiveLL = Utils.castView(view, R.id.withoutReceiveLL, "field 'withoutReceiveLL'", LinearLayout.class);
    view2131299977 = view;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131299977, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers in this class, this one receives the clicked view.
        target.SelectionType(p0);
      }
    });
    // The icon for each option row is bound as a field only, with no listener; taps are handled
    // only through the row views.
    target.withoutReceiveIV = Utils.findRequiredViewAsType(source, R.id.withoutReceiveIV, "field 'withoutReceiveIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sendToSellerLL, "field 'sendToSellerLL' and method 'SelectionType'");
    target.sendToSellerLL = Utils.castView(view, R.id.sendToSellerLL, "field 'sendToSellerLL'", LinearLayout.class);
    view2131299973 = view;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131299973, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SelectionType(p0);
      }
    });
    target.sendToSellerIV = Utils.findRequiredViewAsType(source, R.id.sendToSellerIV, "field 'sendToSellerIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.notSentYetLL, "field 'notSentYetLL' and method 'SelectionType'");
    target.notSentYetLL = Utils.castView(view, R.id.notSentYetLL, "field 'notSentYetLL'", LinearLayout.class);
    view2131299972 = view;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131299972, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SelectionType(p0);
      }
    });
    target.notSentYetIV = Utils.findRequiredViewAsType(source, R.id.notSentYetIV, "field 'notSentYetIV'", ImageView.class);
    // Field only, with no listener.
    target.ifNotSentLL = Utils.findRequiredViewAsType(source, R.id.ifNotSentLL, "field 'ifNotSentLL'", LinearLayout.class);
    // The three cargo rows use the same shared handler as the rows above, which makes six views in
    // total that call SelectionType.
    view = Utils.findRequiredView(source, R.id.llWithCargo, "field 'llWithCargo' and method 'SelectionType'");
    target.llWithCargo = Utils.castView(view, R.id.llWithCargo, "field 'llWithCargo'", LinearLayout.class);
    view2131300018 = view;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131300018, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SelectionType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWithCargoOffice, "field 'llWithCargoOffice' and method 'SelectionType'");
    target.llWithCargoOffice = Utils.castView(view, R.id.llWithCargoOffice, "field 'llWithCargoOffice'", LinearLayout.class);
    view2131300017 = view;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131300017, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SelectionType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAnotherCargo, "field 'llAnotherCargo' and method 'SelectionType'");
    target.llAnotherCargo = Utils.castView(view, R.id.llAnotherCargo, "field 'llAnotherCargo'", LinearLayout.class);
    view2131300014 = view;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131300014, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SelectionType(p0);
      }
    });
    // The text and icon views of the three cargo rows are fields only, so the fragment can update
    // them. Taps are handled only through the row views bound above.
    target.tvWithCargo = Utils.findRequiredViewAsType(source, R.id.tvWithCargo, "field 'tvWithCargo'", HelveticaTextView.class);
    target.tvWithCargoOffice = Utils.findRequiredViewAsType(source, R.id.tvWithCargoOffice, "field 'tvWithCargoOffice'", HelveticaTextView.class);
    target.tvAnotherCargo = Utils.findRequiredViewAsType(source, R.id.tvAnotherCargo, "field 'tvAnotherCargo'", HelveticaTextView.class);
    target.ivWithCargo = Utils.findRequiredViewAsType(source, R.id.ivWithCargo, "field 'ivWithCargo'", ImageView.class);
    target.ivWithCargoOffice = Utils.findRequiredViewAsType(source, R.id.ivWithCargoOffice, "field 'ivWithCargoOffice'", ImageView.class);
    target.ivAnotherCargo = Utils.findRequiredViewAsType(source, R.id.ivAnotherCargo, "field 'ivAnotherCargo'", ImageView.class);
    // The button must be a HelveticaButton in the layout, or castView throws. Its raw View is kept
    // for detaching the listener.
    view = Utils.findRequiredView(source, R.id.returnContinueBtn, "field 'returnContinueBtn' and method 'onContinueButtonClicked'");
    target.returnContinueBtn = Utils.castView(view, R.id.returnContinueBtn, "field 'returnContinueBtn'", HelveticaButton.class);
    view2131297527 = view;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131297527, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClicked();
      }
    });
    target.withoutReceiveTV = Utils.findRequiredViewAsType(source, R.id.withoutReceiveTV, "field 'withoutReceiveTV'", TextView.class);
    target.sendToSellerTV = Utils.findRequiredViewAsType(source, R.id.sendToSellerTV, "field 'sendToSellerTV'", TextView.class);
    target.orderReturnLimitationContainerLL = Utils.findRequiredViewAsType(source, R.id.orderReturnLimitationContainerLL, "field 'orderReturnLimitationContainerLL'", LinearLayout.class);
    target.orderReturnLimitationTV = Utils.findRequiredViewAsType(source, R.id.orderReturnLimitationTV, "field 'orderReturnLimitationTV'", HelveticaTextView.class);
    target.orderReturnCargoDesc = Utils.findRequiredViewAsType(source, R.id.orderReturnCargoDesc, "field 'orderReturnCargoDesc'", HelveticaTextView.class);
    // A click-only binding with no fragment field, so this view is reachable only through the
    // stored field, for unbinding.
    view = Utils.findRequiredView(source, R.id.showCargoDetailTV, "method 'onShowCargoDetailClicked'");
    view2131300549 = view;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131300549, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowCargoDetailClicked();
      }
    });
  }

  /**
   * CallSuper requires any subclass override to call this implementation, so the fields and
   * listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderReturnFragment target = this.target;
    // Calling unbind a second time fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 29 fields that the constructor set, releasing the fragment's hold on the old view
    // hierarchy. A field added to the constructor needs a matching line here.
    target.mainLL = null;
    target.warningLayout = null;
    target.warningText = null;
    target.orderDetailProductReturnIV = null;
    target.productTitleTv = null;
    target.sellerTv = null;
    target.infoLl = null;
    target.withoutReceiveLL = null;
    target.withoutReceiveIV = null;
    target.sendToSellerLL = null;
    target.sendToSellerIV = null;
    target.notSentYetLL = null;
    target.notSentYetIV = null;
    target.ifNotSentLL = null;
    target.llWithCargo = null;
    target.llWithCargoOffice = null;
    target.llAnotherCargo = null;
    target.tvWithCargo = null;
    target.tvWithCargoOffice = null;
    target.tvAnotherCargo = null;
    target.ivWithCargo = null;
    target.ivWithCargoOffice = null;
    target.ivAnotherCargo = null;
    target.returnContinueBtn = null;
    target.withoutReceiveTV = null;
    target.sendToSellerTV = null;
    target.orderReturnLimitationContainerLL = null;
    target.orderReturnLimitationTV = null;
    target.orderReturnCargoDesc = null;

    // Each of the nine anonymous listeners captured target. Passing null through the same call
    // used to attach them is meant to drop that link before the stored views are cleared. A new
    // clickable view needs both a field and a pair of lines here.
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131308221, null);
    view2131308221 = null;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131299977, null);
    view2131299977 = null;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131299973, null);
    view2131299973 = null;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131299972, null);
    view2131299972 = null;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131300018, null);
    view2131300018 = null;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131300017, null);
    view2131300017 = null;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131300014, null);
    view2131300014 = null;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131297527, null);
    view2131297527 = null;
    com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(view2131300549, null);
    view2131300549 = null;
  }
}
