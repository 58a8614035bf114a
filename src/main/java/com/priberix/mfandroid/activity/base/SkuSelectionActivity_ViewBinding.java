/*
 * Binds the views of the SKU selection screen into SkuSelectionActivity's fields and wires three
 * click handlers, then undoes all of it on unbind. The two-argument constructor looks each view up
 * by id under the given root, and the one-argument form uses the activity window's decor view as
 * that root. Each listener is a debouncing listener installed through the instrumentation
 * callback. The clicked views are kept in the three Ref fields so unbind can detach their
 * listeners. unbind may run only once and ends by calling the base binding's unbind.
 */
package com.priberix.mfandroid.activity.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.NumberPicker;

public class SkuSelectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set until unbind and null afterwards, which is how a second unbind is detected.
   */
  private SkuSelectionActivity target;

  /**
   * These hold views whose click listeners were set here, only so unbind can clear those
   * listeners; closeView and continueButton have no field on the target.
   */
  private View emptyViewRef;
  private View closeViewRef;
  private View continueButtonRef;

  @UiThread
  public SkuSelectionActivity_ViewBinding(SkuSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkuSelectionActivity_ViewBinding(final SkuSelectionActivity target, View source) {
    // The base binding binds its own fields before any lookup below.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainCantainer, "field 'mainContainer'", RelativeLayout.class);
    target.productInfoContainer = Utils.findRequiredViewAsType(source, R.id.productInfoContainer, "field 'productInfoContainer'", LinearLayout.class);
    target.customTextContainer = Utils.findRequiredViewAsType(source, R.id.customTextContainer, "field 'customTextContainer'", LinearLayout.class);
    target.skuContainer = Utils.findRequiredViewAsType(source, R.id.skuContainer, "field 'skuContainer'", LinearLayout.class);
    target.stockContainer = Utils.findRequiredViewAsType(source, R.id.stockContainer, "field 'stockContainer'", RelativeLayout.class);
    View view;
    // emptyView is both a target field and a click source, so the same view is also kept in
    // emptyViewRef.
    view = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView' and method 'setOnEmptyViewClicked'");
    target.emptyView = view;
    emptyViewRef = view;
    // The debouncing listener drops rapid repeat taps, so setOnEmptyViewClicked runs once per
    // burst of clicks.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnEmptyViewClicked();
      }
    });
    target.divider = Utils.findRequiredView(source, R.id.sku_selection_divider, "field 'divider'");
    target.stockMessage = Utils.findRequiredViewAsType(source, R.id.stock_message, "field 'stockMessage'", TextView.class);
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.number_picker, "field 'numberPicker'", NumberPicker.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Only the handler is bound for closeView; the target gets no field for it.
    view = Utils.findRequiredView(source, R.id.closeView, "method 'onCloseViewClicked'");
    closeViewRef = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.continueButton, "method 'onContinueButtonClicked'");
    continueButtonRef = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared first while the fields below are still
    // reachable.
    SkuSelectionActivity target = this.target;
    // A second unbind throws here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
    target.productInfoContainer = null;
    target.customTextContainer = null;
    target.skuContainer = null;
    target.stockContainer = null;
    target.emptyView = null;
    target.divider = null;
    target.stockMessage = null;
    target.numberPicker = null;
    target.scrollView = null;

    // Passing null removes the listener, so the activity is no longer reachable from these views.
    InstrumentationCallbacks.setOnClickListenerCalled(emptyViewRef, null);
    emptyViewRef = null;
    InstrumentationCallbacks.setOnClickListenerCalled(closeViewRef, null);
    closeViewRef = null;
    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonRef, null);
    continueButtonRef = null;

    // The base fields are released last, after this binding's own.
    super.unbind();
  }
}
