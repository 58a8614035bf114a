/*
 * Connects MyGarageActionFormFragment to its layout. It assigns the warning container and its
 * text, the page title, the OK button, the name field, four spinners and their row layouts to the
 * fragment's fields. Six views are hooked to the fragment's handlers through debouncing click
 * listeners. The OK button and the clear icon are both fields and click targets, while close_btn,
 * year_view, brand_view and model_view only trigger handlers. unbind nulls every field, detaches
 * all six listeners and can run only once.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.google.android.material.textfield.TextInputEditText;

public class MyGarageActionFormFragment_ViewBinding implements Unbinder {
  private MyGarageActionFormFragment target;

  /**
   * These six views are kept only so that unbind can detach their click listeners.
   */
  private View okBtnView;

  private View closeBtnIVView;

  private View closeView;

  private View yearView;

  private View brandView;

  private View modelView;

  @UiThread
  public MyGarageActionFormFragment_ViewBinding(final MyGarageActionFormFragment target,
      View source) {
    this.target = target;

    View view;
    // These use the same viewedWarningView and viewedWarningTextView ids that
    // CreateNewWishListFragment.showWarning looks up by hand.
    target.flWarningView = Utils.findRequiredViewAsType(source, R.id.viewedWarningView, "field 'flWarningView'", FrameLayout.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.viewedWarningTextView, "field 'tvWarning'", HelveticaTextView.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.create_edit_page_title, "field 'pageTitle'", TextView.class);
    // The OK button is fetched untyped, cast to Button for the field, and its raw view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.my_garage_action_form_ok_btn, "field 'okBtn' and method 'okBtnClicked'");
    target.okBtn = Utils.castView(view, R.id.my_garage_action_form_ok_btn, "field 'okBtn'", Button.class);
    okBtnView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okBtnClicked();
      }
    });
    // The clear icon is both a field and a click target, and clicking it calls clearVehicleName.
    view = Utils.findRequiredView(source, R.id.closeBtnIV, "field 'closeBtnIV' and method 'clearVehicleName'");
    target.closeBtnIV = Utils.castView(view, R.id.closeBtnIV, "field 'closeBtnIV'", ImageView.class);
    closeBtnIVView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearVehicleName();
      }
    });
    target.vehicleNameET = Utils.findRequiredViewAsType(source, R.id.vehicleNameET, "field 'vehicleNameET'", TextInputEditText.class);
    // spnType has no click view in this class. Year, brand and model each get one below that calls
    // the matching SpinnerClicker handler.
    target.spnType = Utils.findRequiredViewAsType(source, R.id.vehicleTypeSpinner, "field 'spnType'", Spinner.class);
    target.spnYear = Utils.findRequiredViewAsType(source, R.id.vehicleYearSpinner, "field 'spnYear'", Spinner.class);
    target.spnBrand = Utils.findRequiredViewAsType(source, R.id.vehicleBrandSpinner, "field 'spnBrand'", Spinner.class);
    target.spnModel = Utils.findRequiredViewAsType(source, R.id.vehicleModelSpinner, "field 'spnModel'", Spinner.class);
    target.typeRL = Utils.findRequiredViewAsType(source, R.id.typeRL, "field 'typeRL'", RelativeLayout.class);
    target.yearRL = Utils.findRequiredViewAsType(source, R.id.yearRL, "field 'yearRL'", RelativeLayout.class);
    target.brandRL = Utils.findRequiredViewAsType(source, R.id.brandRL, "field 'brandRL'", RelativeLayout.class);
    target.modelRL = Utils.findRequiredViewAsType(source, R.id.modelRL, "field 'modelRL'", RelativeLayout.class);
    // close_btn is bound only as a click target and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'closeClicked'");
    closeView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
    // year_view, brand_view and model_view are click targets separate from the spinners and are
    // not kept as fragment fields.
    view = Utils.findRequiredView(source, R.id.year_view, "method 'onYearSpinnerClicker'");
    yearView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYearSpinnerClicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.brand_view, "method 'onBrandSpinnerClicker'");
    brandView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBrandSpinnerClicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.model_view, "method 'onModelSpinnerClicker'");
    modelView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModelSpinnerClicker();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGarageActionFormFragment target = this.target;
    // A null target means the bindings were already released, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fragment fields are cleared, including those whose views also had listeners.
    target.flWarningView = null;
    target.tvWarning = null;
    target.pageTitle = null;
    target.okBtn = null;
    target.closeBtnIV = null;
    target.vehicleNameET = null;
    target.spnType = null;
    target.spnYear = null;
    target.spnBrand = null;
    target.spnModel = null;
    target.typeRL = null;
    target.yearRL = null;
    target.brandRL = null;
    target.modelRL = null;

    // Each listener is replaced with null before its stored view reference is dropped, so the
    // views no longer call into the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(okBtnView, null);
    okBtnView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(closeBtnIVView, null);
    closeBtnIVView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(closeView, null);
    closeView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(yearView, null);
    yearView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(brandView, null);
    brandView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(modelView, null);
    modelView = null;
  }
}
