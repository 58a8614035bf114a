/*
 * Connects a NewOrChangeVehicleFragment to its views: title, two vehicle list containers,
 * saved-vehicle container, four spinners, save checkbox, warning area and confirm button. It also
 * sends clicks on seven views to the fragment's handlers. The constructor fills every field and
 * registers every listener before the fragment uses them. unbind clears the fields and detaches
 * each listener, and may be called only once.
 */
package com.priberix.mfandroid.fragment.mypage;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public class NewOrChangeVehicleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private NewOrChangeVehicleFragment target;

  /**
   * These seven views are held only so unbind can remove their listeners. Some of them are also
   * stored in fragment fields, and others have no field at all.
   */
  private View seeMoreView;

  private View confirmButtonView;

  private View closeView;

  private View typeView;

  private View yearClickView;

  private View brandClickView;

  private View modelClickView;

  @UiThread
  public NewOrChangeVehicleFragment_ViewBinding(final NewOrChangeVehicleFragment target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.new_or_change_vehicle_page_title, "field 'tvTitle'", HelveticaTextView.class);
    target.llMyVehicleListFirst = Utils.findRequiredViewAsType(source, R.id.new_or_change_vehicle_car_list_first_ll, "field 'llMyVehicleListFirst'", LinearLayout.class);
    target.llMyVehicleListSecond = Utils.findRequiredViewAsType(source, R.id.new_or_change_vehicle_car_list_second_ll, "field 'llMyVehicleListSecond'", LinearLayout.class);
    View view;
    // The see-more view serves both as a field and as a click target. It is looked up once, then
    // cast to HelveticaTextView for the field, while the untyped reference is kept for the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_new_or_change_vehicle_see_more, "field 'tvSeeMore' and method 'onSeeMoreClicked'");
    target.tvSeeMore = Utils.castView(view, R.id.tv_new_or_change_vehicle_see_more, "field 'tvSeeMore'", HelveticaTextView.class);
    seeMoreView = view;
    // Every listener here is ButterKnife's debouncing kind, so a burst of taps on any of these
    // views triggers its handler only once.
    InstrumentationCallbacks.setOnClickListenerCalled(seeMoreView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeMoreClicked();
      }
    });
    // Plain field lookups: each throws if the id is absent or the view has another class, so the
    // layout must contain every one of these views.
    target.llSavedVehicleListContainer = Utils.findRequiredViewAsType(source, R.id.ll_new_or_change_vehicle_saved_list_container, "field 'llSavedVehicleListContainer'", LinearLayout.class);
    target.spnType = Utils.findRequiredViewAsType(source, R.id.new_or_change_vehicle_vehicle_type_spinner, "field 'spnType'", Spinner.class);
    target.spnYear = Utils.findRequiredViewAsType(source, R.id.new_or_change_vehicle_year_spinner, "field 'spnYear'", Spinner.class);
    target.spnBrand = Utils.findRequiredViewAsType(source, R.id.new_or_change_vehicle_brand_spinner, "field 'spnBrand'", Spinner.class);
    target.spnModel = Utils.findRequiredViewAsType(source, R.id.new_or_change_vehicle_model_spinner, "field 'spnModel'", Spinner.class);
    target.cbSaveVehicle = Utils.findRequiredViewAsType(source, R.id.cb_new_or_change_vehicle_garage, "field 'cbSaveVehicle'", CheckBox.class);
    target.llSaveVehicleContainer = Utils.findRequiredViewAsType(source, R.id.new_or_change_vehicle_switch_container_ll, "field 'llSaveVehicleContainer'", LinearLayout.class);
    target.flWarningView = Utils.findRequiredViewAsType(source, R.id.fl_new_or_change_vehicle_warning_view, "field 'flWarningView'", FrameLayout.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_new_or_change_vehicle_warning_text, "field 'tvWarning'", HelveticaTextView.class);
    // The confirm button follows the same pattern as see-more: the field is a Button, and taps
    // call onSaveClicked.
    view = Utils.findRequiredView(source, R.id.b_new_or_change_vehicle_confirm_button, "field 'bConfirm' and method 'onSaveClicked'");
    target.bConfirm = Utils.castView(view, R.id.b_new_or_change_vehicle_confirm_button, "field 'bConfirm'", Button.class);
    confirmButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(confirmButtonView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    // The close icon gets a listener but no fragment field, so the fragment can react to it but
    // cannot reach the view through this binding.
    view = Utils.findRequiredView(source, R.id.iv_new_or_change_vehicle_close, "method 'onCancelClicked'");
    closeView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(closeView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    // The type row, and not the type spinner, calls onTypeClicked.
    view = Utils.findRequiredView(source, R.id.rl_new_or_change_vehicle_type, "method 'onTypeClicked'");
    typeView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(typeView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClicked();
      }
    });
    // Year, brand and model each have a separate click view that calls the handler, apart from the
    // spinner field of the same name.
    view = Utils.findRequiredView(source, R.id.new_or_change_vehicle_year_click_view, "method 'onYearClicked'");
    yearClickView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(yearClickView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_or_change_vehicle_brand_click_view, "method 'onBrandClicked'");
    brandClickView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(brandClickView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBrandClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.new_or_change_vehicle_model_click_view, "method 'onModelClicked'");
    modelClickView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(modelClickView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOrChangeVehicleFragment target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, including tvSeeMore and bConfirm, which
    // share views with listeners.
    target.tvTitle = null;
    target.llMyVehicleListFirst = null;
    target.llMyVehicleListSecond = null;
    target.tvSeeMore = null;
    target.llSavedVehicleListContainer = null;
    target.spnType = null;
    target.spnYear = null;
    target.spnBrand = null;
    target.spnModel = null;
    target.cbSaveVehicle = null;
    target.llSaveVehicleContainer = null;
    target.flWarningView = null;
    target.tvWarning = null;
    target.bConfirm = null;

    // Each listener is removed before its view field is cleared, since the view reference is
    // needed for the removal.
    InstrumentationCallbacks.setOnClickListenerCalled(seeMoreView, null);
    seeMoreView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(confirmButtonView, null);
    confirmButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(closeView, null);
    closeView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(typeView, null);
    typeView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(yearClickView, null);
    yearClickView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(brandClickView, null);
    brandClickView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(modelClickView, null);
    modelClickView = null;
  }
}
