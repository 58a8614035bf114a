/*
 * Finds each view of the add-address form inside the inflated root `source`, stores it in a field
 * of AddAddressFragment, and routes five click targets to fragment methods. `unbind` reverses all
 * of that. The form holds two parallel sets of inputs. The plain-named ones are for the main
 * address, and the billContainer-prefixed ones repeat them for a separate billing address. Each
 * set has its own individual and corporate toggle buttons and containers. The constructor runs on
 * the UI thread after the layout exists, and `unbind` may be called at most once per binding;
 * after it, every bound field on the fragment is null.
 */
package com.priberix.mfandroid.fragment.address;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Keeps the fragment plus only the five views that received click listeners, because `unbind` must
 * reach those views again to detach the listeners. Every other view is stored only on the
 * fragment.
 */
public class AddAddressFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`. Null afterwards marks the binding as cleared and
   * makes a second `unbind` throw.
   */
  private AddAddressFragment target;

  /**
   * Each of these five fields is written once in the constructor and read once in `unbind`. None
   * of them is used for anything else.
   */
  private View view7f0901b4;

  private View view7f0901ae;

  private View view7f0906ac;

  private View view7f090359;

  private View view7f090efe;

  /**
   * Every lookup throws IllegalStateException if `source` has no view with that id, or if the view
   * is not of the requested class. The quoted description string names the field, and the listener
   * method where there is one, in that error. So a layout missing any of these ids fails here
   * rather than later with a null field.
   */
  @UiThread
  public AddAddressFragment_ViewBinding(final AddAddressFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that also gets a listener. Each such view is cast,
    // stored and wired before the variable is overwritten.
    View view;
    target.addressHeaderET = Utils.findRequiredViewAsType(source, R.id.addressHeaderET, "field 'addressHeaderET'", EditText.class);
    target.nameSurnameET = Utils.findRequiredViewAsType(source, R.id.nameSurnameET, "field 'nameSurnameET'", EditText.class);
    target.addressET = Utils.findRequiredViewAsType(source, R.id.addressET, "field 'addressET'", EditText.class);
    target.postCodeET = Utils.findRequiredViewAsType(source, R.id.postCodeET, "field 'postCodeET'", EditText.class);
    target.postCodeArea = Utils.findRequiredViewAsType(source, R.id.postCodeArea, "field 'postCodeArea'", TextInputLayout.class);
    // The layout id `AddNewAddressMobilePhoneET` differs from the field name `mobilePhoneET`.
    // Renaming either one means changing this line.
    target.mobilePhoneET = Utils.findRequiredViewAsType(source, R.id.AddNewAddressMobilePhoneET, "field 'mobilePhoneET'", EditText.class);
    target.companyNameET = Utils.findRequiredViewAsType(source, R.id.companyNameET, "field 'companyNameET'", EditText.class);
    target.taxHouseET = Utils.findRequiredViewAsType(source, R.id.taxHouseET, "field 'taxHouseET'", EditText.class);
    target.taxIdET = Utils.findRequiredViewAsType(source, R.id.taxIdET, "field 'taxIdET'", EditText.class);
    target.tcIdET = Utils.findRequiredViewAsType(source, R.id.tcIdET, "field 'tcIdET'", EditText.class);
    // From here down to `billContainerTcIdET`, the fields mirror the main-address fields above,
    // one for one, for the billing address.
    target.billContainerAddressHeaderET = Utils.findRequiredViewAsType(source, R.id.billContainerAddressHeaderET, "field 'billContainerAddressHeaderET'", EditText.class);
    target.billContainerNameSurnameET = Utils.findRequiredViewAsType(source, R.id.billContainerNameSurnameET, "field 'billContainerNameSurnameET'", EditText.class);
    target.billContainerAddressET = Utils.findRequiredViewAsType(source, R.id.billContainerAddressET, "field 'billContainerAddressET'", EditText.class);
    target.billContainerPostCodeET = Utils.findRequiredViewAsType(source, R.id.billContainerPostCodeET, "field 'billContainerPostCodeET'", EditText.class);
    target.billContainerPostCodeArea = Utils.findRequiredViewAsType(source, R.id.billContainerPostCodeArea, "field 'billContainerPostCodeArea'", TextInputLayout.class);
    target.billContainerMobilePhoneET = Utils.findRequiredViewAsType(source, R.id.billContainerMobilePhoneET, "field 'billContainerMobilePhoneET'", EditText.class);
    target.billContainerCompanyNameET = Utils.findRequiredViewAsType(source, R.id.billContainerCompanyNameET, "field 'billContainerCompanyNameET'", EditText.class);
    target.billContainerTaxHouseET = Utils.findRequiredViewAsType(source, R.id.billContainerTaxHouseET, "field 'billContainerTaxHouseET'", EditText.class);
    target.billContainerTaxIdET = Utils.findRequiredViewAsType(source, R.id.billContainerTaxIdET, "field 'billContainerTaxIdET'", EditText.class);
    target.billContainerTcIdET = Utils.findRequiredViewAsType(source, R.id.billContainerTcIdET, "field 'billContainerTcIdET'", EditText.class);
    // Both fin-code labels must be HelveticaTextView instances, or the typed lookup throws.
    target.billContainerFinCodeTextTV = Utils.findRequiredViewAsType(source, R.id.billContainerFinCodeTextTV, "field 'billContainerFinCodeTextTV'", HelveticaTextView.class);
    target.finCodeTextTV = Utils.findRequiredViewAsType(source, R.id.finCodeTextTV, "field 'finCodeTextTV'", HelveticaTextView.class);
    // The lookup is split into `findRequiredView` plus `castView`, so the raw View can also be
    // kept in `view7f0901b4` for `unbind`. The description names both the field and the bound
    // method.
    view = Utils.findRequiredView(source, R.id.billContainerIndividualBtn, "field 'billContainerIndividualBtn' and method 'showBillIndividualLayout'");
    target.billContainerIndividualBtn = Utils.castView(view, R.id.billContainerIndividualBtn, "field 'billContainerIndividualBtn'", Button.class);
    view7f0901b4 = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier debounced click is
    // still being handled. A quick double tap therefore calls `showBillIndividualLayout` only
    // once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // `target` here is the final constructor parameter, not the field. The callback would
        // still reach the fragment after `unbind` nulls the field, which is why `unbind` detaches
        // the listener.
        target.showBillIndividualLayout();
      }
    });
    // Same find, cast, store and listen sequence for the corporate billing toggle. Its view is
    // kept in `view7f0901ae`.
    view = Utils.findRequiredView(source, R.id.billContainerCorporateBtn, "field 'billContainerCorporateBtn' and method 'showBillCorporateLayout'");
    target.billContainerCorporateBtn = Utils.castView(view, R.id.billContainerCorporateBtn, "field 'billContainerCorporateBtn'", Button.class);
    view7f0901ae = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBillCorporateLayout();
      }
    });
    // The containers, hints and layouts from here to the spinners get no listener. `unbind` only
    // has to null their fragment fields.
    target.billContainerIndividualContainer = Utils.findRequiredViewAsType(source, R.id.billContainerIndividualContainer, "field 'billContainerIndividualContainer'", LinearLayout.class);
    target.billContainerIndividualContainerTcHint = Utils.findRequiredViewAsType(source, R.id.billContainerIndividualContainerTcHint, "field 'billContainerIndividualContainerTcHint'", TextInputLayout.class);
    target.billContainerCorporateContainer = Utils.findRequiredViewAsType(source, R.id.billContainerCorporateContainer, "field 'billContainerCorporateContainer'", LinearLayout.class);
    target.billTypeContainerLL = Utils.findRequiredViewAsType(source, R.id.billTypeContainerLL, "field 'billTypeContainerLL'", LinearLayout.class);
    target.billContainerTypeContainerLL = Utils.findRequiredViewAsType(source, R.id.billContainerTypeContainerLL, "field 'billContainerTypeContainerLL'", LinearLayout.class);
    target.countryContainerLL = Utils.findRequiredViewAsType(source, R.id.countryContainerLL, "field 'countryContainerLL'", LinearLayout.class);
    target.billContainerCountryContainerLL = Utils.findRequiredViewAsType(source, R.id.billContainerCountryContainerLL, "field 'billContainerCountryContainerLL'", LinearLayout.class);
    target.tcknHintContainer = Utils.findRequiredViewAsType(source, R.id.tcknHintContainer, "field 'tcknHintContainer'", TextInputLayout.class);
    target.individualContainerTcHint = Utils.findRequiredViewAsType(source, R.id.individualContainerTcHint, "field 'individualContainerTcHint'", TextInputLayout.class);
    target.individualContainer = Utils.findRequiredViewAsType(source, R.id.individualContainer, "field 'individualContainer'", LinearLayout.class);
    target.corporateContainer = Utils.findRequiredViewAsType(source, R.id.corporateContainer, "field 'corporateContainer'", LinearLayout.class);
    target.billContainer = Utils.findRequiredViewAsType(source, R.id.billContainer, "field 'billContainer'", LinearLayout.class);
    target.sameAddressForBillContainer = Utils.findRequiredViewAsType(source, R.id.sameAddressForBillContainer, "field 'sameAddressForBillContainer'", LinearLayout.class);
    // The main-address spinner ids are snake_case while their fields are camelCase. The
    // billContainer spinner ids below keep the camelCase field names.
    target.citySpinner = Utils.findRequiredViewAsType(source, R.id.city_spinner, "field 'citySpinner'", Spinner.class);
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country_spinner, "field 'countrySpinner'", Spinner.class);
    target.districtSpinner = Utils.findRequiredViewAsType(source, R.id.district_spinner, "field 'districtSpinner'", Spinner.class);
    target.neighborhoodSpinner = Utils.findRequiredViewAsType(source, R.id.neighborhood_spinner, "field 'neighborhoodSpinner'", Spinner.class);
    target.billContainerNeighborhoodSpinner = Utils.findRequiredViewAsType(source, R.id.billContainerNeighborhoodSpinner, "field 'billContainerNeighborhoodSpinner'", Spinner.class);
    target.billContainerCitySpinner = Utils.findRequiredViewAsType(source, R.id.billContainerCitySpinner, "field 'billContainerCitySpinner'", Spinner.class);
    target.billContainerCountrySpinner = Utils.findRequiredViewAsType(source, R.id.billContainerCountrySpinner, "field 'billContainerCountrySpinner'", Spinner.class);
    target.billContainerDistrictSpinner = Utils.findRequiredViewAsType(source, R.id.billContainerDistrictSpinner, "field 'billContainerDistrictSpinner'", Spinner.class);
    // `individualBtn` and `corporateBtn` are cast to HelveticaButton, while the billing toggles
    // above are cast to plain Button. A layout change of widget class must match these casts.
    view = Utils.findRequiredView(source, R.id.individualBtn, "field 'individualBtn' and method 'showIndividualLayout'");
    target.individualBtn = Utils.castView(view, R.id.individualBtn, "field 'individualBtn'", HelveticaButton.class);
    view7f0906ac = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showIndividualLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.corporateBtn, "field 'corporateBtn' and method 'showCorporateLayout'");
    target.corporateBtn = Utils.castView(view, R.id.corporateBtn, "field 'corporateBtn'", HelveticaButton.class);
    view7f090359 = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCorporateLayout();
      }
    });
    // The `sameAddressForBill` CheckBox is bound without a listener here. Any reaction to its
    // state has to be set up by the fragment itself.
    target.sameAddressForBill = Utils.findRequiredViewAsType(source, R.id.sameAddressForBill, "field 'sameAddressForBill'", CheckBox.class);
    target.tcIcon = Utils.findRequiredViewAsType(source, R.id.tc_icon, "field 'tcIcon'", ImageView.class);
    target.guessCheckoutContainer = Utils.findRequiredViewAsType(source, R.id.guessCheckoutContainer, "field 'guessCheckoutContainer'", LinearLayout.class);
    target.addressEmailET = Utils.findRequiredViewAsType(source, R.id.addressEmailET, "field 'addressEmailET'", EditText.class);
    target.emailAlreadyRegistered = Utils.findRequiredViewAsType(source, R.id.emailAlreadyRegistered, "field 'emailAlreadyRegistered'", LinearLayout.class);
    target.updateMeCheckBox = Utils.findRequiredViewAsType(source, R.id.updateMeCheckBox, "field 'updateMeCheckBox'", CheckBox.class);
    target.alreadyRegisteredTextView = Utils.findRequiredViewAsType(source, R.id.alreadyRegisteredTextView, "field 'alreadyRegisteredTextView'", HelveticaTextView.class);
    // These four fields use the untyped lookup, so any View subclass at these ids is accepted.
    // Only a missing id throws.
    target.neighborhoodSpinnerLayout = Utils.findRequiredView(source, R.id.neighborhood_spinner_layout, "field 'neighborhoodSpinnerLayout'");
    target.billContainerNeighborhoodSpinnerLayout = Utils.findRequiredView(source, R.id.bill_container_neighborhood_spinner_layout, "field 'billContainerNeighborhoodSpinnerLayout'");
    target.addressApprovalErrorView = Utils.findRequiredView(source, R.id.addressApprovalErrorView, "field 'addressApprovalErrorView'");
    target.addressApprovalWarningView = Utils.findRequiredView(source, R.id.addressApprovalWarningView, "field 'addressApprovalWarningView'");
    target.tcIconCorp = Utils.findRequiredViewAsType(source, R.id.tc_icon_corp, "field 'tcIconCorp'", ImageView.class);
    target.tcknET = Utils.findRequiredViewAsType(source, R.id.tcknET, "field 'tcknET'", EditText.class);
    // The field `mLlTcArea` comes from the id `ll_tc_no`.
    target.mLlTcArea = Utils.findRequiredViewAsType(source, R.id.ll_tc_no, "field 'mLlTcArea'", LinearLayout.class);
    // The save button is looked up only to attach `checkAndSaveAddress`. The fragment gets no
    // field for it, so `view7f090efe` is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'checkAndSaveAddress'");
    view7f090efe = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAndSaveAddress();
      }
    });
  }

  /**
   * Call at most once. A second call finds `this.target` already null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before anything else ensures any repeated call fails at the check above,
    // even if a later step throws.
    this.target = null;

    // Nulls every fragment field set in the constructor, so the fragment stops referencing views
    // of a hierarchy being torn down. Fragment code that reads these fields after this point gets
    // null.
    target.addressHeaderET = null;
    target.nameSurnameET = null;
    target.addressET = null;
    target.postCodeET = null;
    target.postCodeArea = null;
    target.mobilePhoneET = null;
    target.companyNameET = null;
    target.taxHouseET = null;
    target.taxIdET = null;
    target.tcIdET = null;
    target.billContainerAddressHeaderET = null;
    target.billContainerNameSurnameET = null;
    target.billContainerAddressET = null;
    target.billContainerPostCodeET = null;
    target.billContainerPostCodeArea = null;
    target.billContainerMobilePhoneET = null;
    target.billContainerCompanyNameET = null;
    target.billContainerTaxHouseET = null;
    target.billContainerTaxIdET = null;
    target.billContainerTcIdET = null;
    target.billContainerFinCodeTextTV = null;
    target.finCodeTextTV = null;
    target.billContainerIndividualBtn = null;
    target.billContainerCorporateBtn = null;
    target.billContainerIndividualContainer = null;
    target.billContainerIndividualContainerTcHint = null;
    target.billContainerCorporateContainer = null;
    target.billTypeContainerLL = null;
    target.billContainerTypeContainerLL = null;
    target.countryContainerLL = null;
    target.billContainerCountryContainerLL = null;
    target.tcknHintContainer = null;
    target.individualContainerTcHint = null;
    target.individualContainer = null;
    target.corporateContainer = null;
    target.billContainer = null;
    target.sameAddressForBillContainer = null;
    target.citySpinner = null;
    target.countrySpinner = null;
    target.districtSpinner = null;
    target.neighborhoodSpinner = null;
    target.billContainerNeighborhoodSpinner = null;
    target.billContainerCitySpinner = null;
    target.billContainerCountrySpinner = null;
    target.billContainerDistrictSpinner = null;
    target.individualBtn = null;
    target.corporateBtn = null;
    target.sameAddressForBill = null;
    target.tcIcon = null;
    target.guessCheckoutContainer = null;
    target.addressEmailET = null;
    target.emailAlreadyRegistered = null;
    target.updateMeCheckBox = null;
    target.alreadyRegisteredTextView = null;
    target.neighborhoodSpinnerLayout = null;
    target.billContainerNeighborhoodSpinnerLayout = null;
    target.addressApprovalErrorView = null;
    target.addressApprovalWarningView = null;
    target.tcIconCorp = null;
    target.tcknET = null;
    target.mLlTcArea = null;

    // Each listener is detached by passing null to the same call that installed it, and only then
    // is the reference dropped. The listeners hold the fragment directly, so leaving them attached
    // would keep invoking it.
    InstrumentationCallbacks.setOnClickListenerCalled(view7f0901b4, null);
    view7f0901b4 = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f0901ae, null);
    view7f0901ae = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f0906ac, null);
    view7f0906ac = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f090359, null);
    view7f090359 = null;
    InstrumentationCallbacks.setOnClickListenerCalled(view7f090efe, null);
    view7f090efe = null;
  }
}
