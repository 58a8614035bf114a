/*
 * Binds the address-selection screen's views from an inflated layout into fields of a
 * SelectAddressFragment and connects five of them to its click handlers. The constructor looks up
 * each view by resource id and casts it to the field's declared type. For clickable views it also
 * installs a debounced listener that calls back into the fragment, and it remembers that view.
 * unbind reverses this: it nulls every field it set on the fragment and detaches those listeners,
 * and it may run only once per binding.
 */
package com.priberix.mfandroid.fragment.address;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public class SelectAddressFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views; unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private SelectAddressFragment target;

  /**
   * These five view fields are kept only so unbind can reach the views whose click handlers it
   * must remove; each pairs with one listener set in the constructor.
   */
  private View view7f090af7;

  private View view7f090f5c;

  private View view7f090f5b;

  private View view7f090f5a;

  private View view7f090f59;

  /**
   * Must run on the main thread. Every lookup is required: a missing id or a view of the wrong
   * class throws at once. The quoted text names the field and method for that error message, so
   * the layout ids and the fragment fields must be kept in step with these calls.
   */
  @UiThread
  public SelectAddressFragment_ViewBinding(final SelectAddressFragment target, View source) {
    this.target = target;

    View view;
    // The view is fetched first as a plain View so the same reference can be cast into the field,
    // saved for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'paymentBtn' and method 'backToBasket'");
    target.paymentBtn = Utils.castView(view, R.id.next_btn, "field 'paymentBtn'", HelveticaButton.class);
    view7f090af7 = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled, so a double tap does not run backToBasket twice; the listener captures target,
    // which is why unbind has to detach it.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToBasket();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_delivery_address_btn, "field 'selectDeliveryAddBtn' and method 'openAddAddressPage'");
    target.selectDeliveryAddBtn = Utils.castView(view, R.id.select_delivery_address_btn, "field 'selectDeliveryAddBtn'", HelveticaButton.class);
    view7f090f5c = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAddAddressPage();
      }
    });
    // The bill button calls the same openAddAddressPage as the delivery button, and no view is
    // passed on, so the handler itself receives nothing saying which of the two was pressed.
    view = Utils.findRequiredView(source, R.id.select_bill_address_btn, "field 'selectBillAddBtn' and method 'openAddAddressPage'");
    target.selectBillAddBtn = Utils.castView(view, R.id.select_bill_address_btn, "field 'selectBillAddBtn'", HelveticaButton.class);
    view7f090f5b = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAddAddressPage();
      }
    });
    // These two clickable views are cast to HelveticaTextView rather than to buttons, but they are
    // wired the same way.
    view = Utils.findRequiredView(source, R.id.select_another_btn_for_delivery, "field 'selectAnotherDelAddBtn' and method 'openSelectAnotherDeliveryAddressPage'");
    target.selectAnotherDelAddBtn = Utils.castView(view, R.id.select_another_btn_for_delivery, "field 'selectAnotherDelAddBtn'", HelveticaTextView.class);
    view7f090f5a = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSelectAnotherDeliveryAddressPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_another_btn_for_bill, "field 'selectAnotherBillAddBtn' and method 'openSelectAnotherInvoiceAddressPage'");
    target.selectAnotherBillAddBtn = Utils.castView(view, R.id.select_another_btn_for_bill, "field 'selectAnotherBillAddBtn'", HelveticaTextView.class);
    view7f090f59 = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSelectAnotherInvoiceAddressPage();
      }
    });
    // The remaining views are only bound and get no listener, so no reference to them is kept for
    // unbind.
    target.deliveryLayout = Utils.findRequiredViewAsType(source, R.id.delivery_container, "field 'deliveryLayout'", LinearLayout.class);
    target.billLayout = Utils.findRequiredViewAsType(source, R.id.bill_address_container, "field 'billLayout'", LinearLayout.class);
    target.warningLayout = Utils.findRequiredViewAsType(source, R.id.warning_layout, "field 'warningLayout'", FrameLayout.class);
    target.warningText = Utils.findRequiredViewAsType(source, R.id.warningText, "field 'warningText'", TextView.class);
    target.billCV = Utils.findRequiredViewAsType(source, R.id.conBillCV, "field 'billCV'", CardView.class);
  }

  /**
   * Callers must call this at most once, and because of CallSuper any override must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local so this.target can be cleared before the fields are,
    // which makes any later call fail on the check above.
    SelectAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a layout that is being torn
    // down.
    target.paymentBtn = null;
    target.selectDeliveryAddBtn = null;
    target.selectBillAddBtn = null;
    target.selectAnotherDelAddBtn = null;
    target.selectAnotherBillAddBtn = null;
    target.deliveryLayout = null;
    target.billLayout = null;
    target.warningLayout = null;
    target.warningText = null;
    target.billCV = null;

    // Each saved view has its handler removed and its reference dropped, because each handler
    // captured the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(view7f090af7, null);
    view7f090af7 = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f090f5c, null);
    view7f090f5c = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f090f5b, null);
    view7f090f5b = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f090f5a, null);
    view7f090f5a = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f090f59, null);
    view7f090f59 = null;
  }
}
