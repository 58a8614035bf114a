/*
 * Gives typed, final references to the views of the add_new_address_layout resource, so screen
 * code can reach each field, spinner, button and container without doing its own lookups. The two
 * inflate methods inflate that layout and pass the resulting root to bind; bind can also be called
 * directly on a view tree inflated elsewhere. bind looks up every required id beneath the root in
 * a fixed order and wraps three included sub-layouts in their own binding types. Only when all
 * lookups succeed does it call the private constructor, which stores each reference. If any id is
 * not found, no binding is created and a NullPointerException naming the first missing id is
 * thrown instead.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaButton;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.MaskedEditText;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.textfield.TextInputLayout;

import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * Each public field is assigned once in the constructor and never changed. A held instance
 * therefore keeps pointing at the same view objects for its whole life, and a fresh inflate or
 * bind is needed to obtain references into a different view tree.
 */
public final class AddNewAddressLayoutBinding implements ViewBinding {
  /**
   * The top-level view handed to bind and cast to LinearLayout there. It is kept private and
   * exposed only through getRoot, which satisfies the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised name mirrors the id R.id.AddNewAddressMobilePhoneET used in bind. It is also
   * the first lookup, so a layout lacking it fails before any other view is checked, and the error
   * message names this id.
   */
  @NonNull
  public final EditText AddNewAddressMobilePhoneET;

  /**
   * addressApprovalErrorView and addressApprovalWarningView are separate CardView objects with
   * separate ids, and bind requires both to be present before a binding is returned.
   */
  @NonNull
  public final CardView addressApprovalErrorView;

  @NonNull
  public final CardView addressApprovalWarningView;

  @NonNull
  public final EditText addressET;

  @NonNull
  public final EditText addressEmailET;

  @NonNull
  public final EditText addressHeaderET;

  @NonNull
  public final HelveticaTextView alreadyRegisteredTextView;

  /**
   * One of the bill-prefixed views, each looked up under its own id. It is a different object from
   * the unprefixed view of similar name (here cityNameEt), so text set on one does not appear in
   * the other.
   */
  @NonNull
  public final EditText billCityNameEt;

  @NonNull
  public final RelativeLayout billCityRl;

  /**
   * Found beneath the root like every other field. The billContainer prefix on other fields does
   * not mean bind searches inside this layout: every lookup starts from rootView, and no nesting
   * is checked.
   */
  @NonNull
  public final LinearLayout billContainer;

  @NonNull
  public final EditText billContainerAddressET;

  @NonNull
  public final EditText billContainerAddressHeaderET;

  /**
   * Typed as MaterialSpinner from the fr.ganfra library rather than the platform Spinner, so
   * callers work with that class's API without a cast; the same holds for the other spinner
   * fields.
   */
  @NonNull
  public final MaterialSpinner billContainerCitySpinner;

  @NonNull
  public final EditText billContainerCompanyNameET;

  @NonNull
  public final HelveticaButton billContainerCorporateBtn;

  @NonNull
  public final LinearLayout billContainerCorporateContainer;

  @NonNull
  public final LinearLayout billContainerCountryContainerLL;

  @NonNull
  public final MaterialSpinner billContainerCountrySpinner;

  @NonNull
  public final MaterialSpinner billContainerDistrictSpinner;

  @NonNull
  public final HelveticaTextView billContainerFinCodeTextTV;

  @NonNull
  public final HelveticaButton billContainerIndividualBtn;

  @NonNull
  public final LinearLayout billContainerIndividualContainer;

  /**
   * Held as a TextInputLayout, so only that class's methods are available without a cast; the
   * EditText fields such as billContainerTcIdET are separate objects found under their own ids.
   */
  @NonNull
  public final TextInputLayout billContainerIndividualContainerTcHint;

  @NonNull
  public final EditText billContainerMobilePhoneET;

  @NonNull
  public final EditText billContainerNameSurnameET;

  @NonNull
  public final MaterialSpinner billContainerNeighborhoodSpinner;

  /**
   * Its id is bill_container_neighborhood_spinner_layout, in snake case, while the field name is
   * camel case. A search for the field name will not find the layout id, and renaming the id
   * requires changing the R.id reference in bind.
   */
  @NonNull
  public final LinearLayout billContainerNeighborhoodSpinnerLayout;

  @NonNull
  public final TextInputLayout billContainerPostCodeArea;

  @NonNull
  public final EditText billContainerPostCodeET;

  @NonNull
  public final EditText billContainerTaxHouseET;

  @NonNull
  public final EditText billContainerTaxIdET;

  @NonNull
  public final EditText billContainerTcIdET;

  @NonNull
  public final LinearLayout billContainerTypeContainerLL;

  @NonNull
  public final EditText billCountryNameEt;

  @NonNull
  public final RelativeLayout billCountryRl;

  @NonNull
  public final EditText billDistrictNameEt;

  @NonNull
  public final RelativeLayout billDistrictRl;

  @NonNull
  public final LinearLayout billDistrictRootLl;

  @NonNull
  public final EditText billNeighborhoodNameEt;

  @NonNull
  public final RelativeLayout billNeighborhoodNameRl;

  @NonNull
  public final LinearLayout billTypeContainerLL;

  @NonNull
  public final EditText cityNameEt;

  /**
   * Looked up by R.id.city_spinner, not by a camel-case id. The same snake-case pattern applies to
   * countrySpinner, districtSpinner, neighborhoodSpinner, neighborhoodSpinnerLayout, llTcNo,
   * saveBtn, tcIcon, tcIconCorp and viewAddressNotification.
   */
  @NonNull
  public final MaterialSpinner citySpinner;

  @NonNull
  public final EditText companyNameET;

  @NonNull
  public final OSTextView contactMsisdnCodeTV;

  /**
   * Typed as MaskedEditText rather than EditText. The view under R.id.contactMsisdnET must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaskedEditText contactMsisdnET;

  @NonNull
  public final ImageView contactMsisdnSpinnerIV;

  @NonNull
  public final HelveticaButton corporateBtn;

  @NonNull
  public final LinearLayout corporateContainer;

  @NonNull
  public final LinearLayout countryContainerLL;

  @NonNull
  public final EditText countryNameEt;

  @NonNull
  public final RelativeLayout countryRl;

  @NonNull
  public final MaterialSpinner countrySpinner;

  @NonNull
  public final LinearLayout deliveryAddressApproveInfoLL;

  @NonNull
  public final HelveticaTextView deliveryAddressApproveInfoTV;

  /**
   * districtNameEt, districtSpinner and districtSpinnerRootLl are three distinct views with three
   * ids. The bill-prefixed district views are further distinct objects, so changes to one group do
   * not affect the other.
   */
  @NonNull
  public final EditText districtNameEt;

  @NonNull
  public final MaterialSpinner districtSpinner;

  @NonNull
  public final LinearLayout districtSpinnerRootLl;

  @NonNull
  public final LinearLayout emailAlreadyRegistered;

  @NonNull
  public final HelveticaTextView finCodeTextTV;

  @NonNull
  public final LinearLayout guessCheckoutContainer;

  @NonNull
  public final HelveticaButton individualBtn;

  @NonNull
  public final LinearLayout individualContainer;

  @NonNull
  public final TextInputLayout individualContainerTcHint;

  /**
   * The id is ll_tc_no. Its type is LinearLayout, so the view carrying that id in the layout must
   * be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout llTcNo;

  /**
   * A RelativeLayout found among the root's descendants, so it is never the root itself. getRoot
   * returns the outer LinearLayout, not this view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final EditText nameSurnameET;

  @NonNull
  public final EditText neighborhoodNameEt;

  @NonNull
  public final MaterialSpinner neighborhoodSpinner;

  @NonNull
  public final LinearLayout neighborhoodSpinnerLayout;

  @NonNull
  public final TextInputLayout postCodeArea;

  @NonNull
  public final EditText postCodeET;

  @NonNull
  public final LinearLayout registerMsisdnContainerRL;

  /**
   * Holds a binding, not a View, despite the rl prefix. bind finds the included view by
   * R.id.rlValidationErrorLayout and passes it to EmailValidationErrorLayoutBinding.bind, so views
   * inside that include are reached through this object rather than through fields here.
   */
  @NonNull
  public final EmailValidationErrorLayoutBinding rlValidationErrorLayout;

  @NonNull
  public final CheckBox sameAddressForBill;

  @NonNull
  public final LinearLayout sameAddressForBillContainer;

  /**
   * Found under R.id.save_btn and typed as N11Button. A layout that places a different button
   * class under that id fails in bind with ClassCastException.
   */
  @NonNull
  public final N11Button saveBtn;

  /**
   * The ScrollView is a descendant of the root, not the root, so scrolling calls must go through
   * this field rather than getRoot.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout smsVerificationInfoContainerLL;

  @NonNull
  public final EditText taxHouseET;

  @NonNull
  public final EditText taxIdET;

  /**
   * tcIcon and tcIconCorp are separate ImageView objects under tc_icon and tc_icon_corp. Both are
   * required, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final ImageView tcIcon;

  @NonNull
  public final ImageView tcIconCorp;

  /**
   * tcIdET, tcknET and billContainerTcIdET are three distinct EditText views with three ids; text
   * in one is independent of the others.
   */
  @NonNull
  public final EditText tcIdET;

  @NonNull
  public final EditText tcknET;

  @NonNull
  public final TextInputLayout tcknHintContainer;

  /**
   * A nested binding built from the view under R.id.toolbar. The field does not hold the toolbar
   * view itself; reach its contents through this binding.
   */
  @NonNull
  public final ToolbarAddNewAddressBinding toolbar;

  @NonNull
  public final CheckBox updateMeCheckBox;

  /**
   * Built from the view under R.id.view_address_notification by
   * ViewAddressNotificationBinding.bind, like the other two nested bindings.
   */
  @NonNull
  public final ViewAddressNotificationBinding viewAddressNotification;

  /**
   * Private, so bind is the only way to obtain an instance. Most parameters share types such as
   * EditText and LinearLayout, so swapping two positions here or in the call from bind still
   * compiles but wires fields to the wrong views. Parameter order must match that call exactly.
   */
  private AddNewAddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText AddNewAddressMobilePhoneET, @NonNull CardView addressApprovalErrorView,
      @NonNull CardView addressApprovalWarningView, @NonNull EditText addressET,
      @NonNull EditText addressEmailET, @NonNull EditText addressHeaderET,
      @NonNull HelveticaTextView alreadyRegisteredTextView, @NonNull EditText billCityNameEt,
      @NonNull RelativeLayout billCityRl, @NonNull LinearLayout billContainer,
      @NonNull EditText billContainerAddressET, @NonNull EditText billContainerAddressHeaderET,
      @NonNull MaterialSpinner billContainerCitySpinner, @NonNull EditText billContainerCompanyNameET,
      @NonNull HelveticaButton billContainerCorporateBtn,
      @NonNull LinearLayout billContainerCorporateContainer,
      @NonNull LinearLayout billContainerCountryContainerLL,
      @NonNull MaterialSpinner billContainerCountrySpinner,
      @NonNull MaterialSpinner billContainerDistrictSpinner,
      @NonNull HelveticaTextView billContainerFinCodeTextTV,
      @NonNull HelveticaButton billContainerIndividualBtn,
      @NonNull LinearLayout billContainerIndividualContainer,
      @NonNull TextInputLayout billContainerIndividualContainerTcHint,
      @NonNull EditText billContainerMobilePhoneET, @NonNull EditText billContainerNameSurnameET,
      @NonNull MaterialSpinner billContainerNeighborhoodSpinner,
      @NonNull LinearLayout billContainerNeighborhoodSpinnerLayout,
      @NonNull TextInputLayout billContainerPostCodeArea, @NonNull EditText billContainerPostCodeET,
      @NonNull EditText billContainerTaxHouseET, @NonNull EditText billContainerTaxIdET,
      @NonNull EditText billContainerTcIdET, @NonNull LinearLayout billContainerTypeContainerLL,
      @NonNull EditText billCountryNameEt, @NonNull RelativeLayout billCountryRl,
      @NonNull EditText billDistrictNameEt, @NonNull RelativeLayout billDistrictRl,
      @NonNull LinearLayout billDistrictRootLl, @NonNull EditText billNeighborhoodNameEt,
      @NonNull RelativeLayout billNeighborhoodNameRl, @NonNull LinearLayout billTypeContainerLL,
      @NonNull EditText cityNameEt, @NonNull MaterialSpinner citySpinner,
      @NonNull EditText companyNameET, @NonNull OSTextView contactMsisdnCodeTV,
      @NonNull MaskedEditText contactMsisdnET, @NonNull ImageView contactMsisdnSpinnerIV,
      @NonNull HelveticaButton corporateBtn, @NonNull LinearLayout corporateContainer,
      @NonNull LinearLayout countryContainerLL, @NonNull EditText countryNameEt,
      @NonNull RelativeLayout countryRl, @NonNull MaterialSpinner countrySpinner,
      @NonNull LinearLayout deliveryAddressApproveInfoLL,
      @NonNull HelveticaTextView deliveryAddressApproveInfoTV, @NonNull EditText districtNameEt,
      @NonNull MaterialSpinner districtSpinner, @NonNull LinearLayout districtSpinnerRootLl,
      @NonNull LinearLayout emailAlreadyRegistered, @NonNull HelveticaTextView finCodeTextTV,
      @NonNull LinearLayout guessCheckoutContainer, @NonNull HelveticaButton individualBtn,
      @NonNull LinearLayout individualContainer,
      @NonNull TextInputLayout individualContainerTcHint, @NonNull LinearLayout llTcNo,
      @NonNull RelativeLayout mainLayout, @NonNull EditText nameSurnameET,
      @NonNull EditText neighborhoodNameEt, @NonNull MaterialSpinner neighborhoodSpinner,
      @NonNull LinearLayout neighborhoodSpinnerLayout, @NonNull TextInputLayout postCodeArea,
      @NonNull EditText postCodeET, @NonNull LinearLayout registerMsisdnContainerRL,
      @NonNull EmailValidationErrorLayoutBinding rlValidationErrorLayout,
      @NonNull CheckBox sameAddressForBill, @NonNull LinearLayout sameAddressForBillContainer,
      @NonNull N11Button saveBtn, @NonNull ScrollView scrollView,
      @NonNull LinearLayout smsVerificationInfoContainerLL, @NonNull EditText taxHouseET,
      @NonNull EditText taxIdET, @NonNull ImageView tcIcon, @NonNull ImageView tcIconCorp,
      @NonNull EditText tcIdET, @NonNull EditText tcknET, @NonNull TextInputLayout tcknHintContainer,
      @NonNull ToolbarAddNewAddressBinding toolbar, @NonNull CheckBox updateMeCheckBox,
      @NonNull ViewAddressNotificationBinding viewAddressNotification) {
    // Plain reference copies with no checks. Non-null values come from bind, the only caller,
    // which reaches its constructor call only after every null test has passed.
    this.rootView = rootView;
    this.AddNewAddressMobilePhoneET = AddNewAddressMobilePhoneET;
    this.addressApprovalErrorView = addressApprovalErrorView;
    this.addressApprovalWarningView = addressApprovalWarningView;
    this.addressET = addressET;
    this.addressEmailET = addressEmailET;
    this.addressHeaderET = addressHeaderET;
    this.alreadyRegisteredTextView = alreadyRegisteredTextView;
    this.billCityNameEt = billCityNameEt;
    this.billCityRl = billCityRl;
    this.billContainer = billContainer;
    this.billContainerAddressET = billContainerAddressET;
    this.billContainerAddressHeaderET = billContainerAddressHeaderET;
    this.billContainerCitySpinner = billContainerCitySpinner;
    this.billContainerCompanyNameET = billContainerCompanyNameET;
    this.billContainerCorporateBtn = billContainerCorporateBtn;
    this.billContainerCorporateContainer = billContainerCorporateContainer;
    this.billContainerCountryContainerLL = billContainerCountryContainerLL;
    this.billContainerCountrySpinner = billContainerCountrySpinner;
    this.billContainerDistrictSpinner = billContainerDistrictSpinner;
    this.billContainerFinCodeTextTV = billContainerFinCodeTextTV;
    this.billContainerIndividualBtn = billContainerIndividualBtn;
    this.billContainerIndividualContainer = billContainerIndividualContainer;
    this.billContainerIndividualContainerTcHint = billContainerIndividualContainerTcHint;
    this.billContainerMobilePhoneET = billContainerMobilePhoneET;
    this.billContainerNameSurnameET = billContainerNameSurnameET;
    this.billContainerNeighborhoodSpinner = billContainerNeighborhoodSpinner;
    this.billContainerNeighborhoodSpinnerLayout = billContainerNeighborhoodSpinnerLayout;
    this.billContainerPostCodeArea = billContainerPostCodeArea;
    this.billContainerPostCodeET = billContainerPostCodeET;
    this.billContainerTaxHouseET = billContainerTaxHouseET;
    this.billContainerTaxIdET = billContainerTaxIdET;
    this.billContainerTcIdET = billContainerTcIdET;
    this.billContainerTypeContainerLL = billContainerTypeContainerLL;
    this.billCountryNameEt = billCountryNameEt;
    this.billCountryRl = billCountryRl;
    this.billDistrictNameEt = billDistrictNameEt;
    this.billDistrictRl = billDistrictRl;
    this.billDistrictRootLl = billDistrictRootLl;
    this.billNeighborhoodNameEt = billNeighborhoodNameEt;
    this.billNeighborhoodNameRl = billNeighborhoodNameRl;
    this.billTypeContainerLL = billTypeContainerLL;
    this.cityNameEt = cityNameEt;
    this.citySpinner = citySpinner;
    this.companyNameET = companyNameET;
    this.contactMsisdnCodeTV = contactMsisdnCodeTV;
    this.contactMsisdnET = contactMsisdnET;
    this.contactMsisdnSpinnerIV = contactMsisdnSpinnerIV;
    this.corporateBtn = corporateBtn;
    this.corporateContainer = corporateContainer;
    this.countryContainerLL = countryContainerLL;
    this.countryNameEt = countryNameEt;
    this.countryRl = countryRl;
    this.countrySpinner = countrySpinner;
    this.deliveryAddressApproveInfoLL = deliveryAddressApproveInfoLL;
    this.deliveryAddressApproveInfoTV = deliveryAddressApproveInfoTV;
    this.districtNameEt = districtNameEt;
    this.districtSpinner = districtSpinner;
    this.districtSpinnerRootLl = districtSpinnerRootLl;
    this.emailAlreadyRegistered = emailAlreadyRegistered;
    this.finCodeTextTV = finCodeTextTV;
    this.guessCheckoutContainer = guessCheckoutContainer;
    this.individualBtn = individualBtn;
    this.individualContainer = individualContainer;
    this.individualContainerTcHint = individualContainerTcHint;
    this.llTcNo = llTcNo;
    this.mainLayout = mainLayout;
    this.nameSurnameET = nameSurnameET;
    this.neighborhoodNameEt = neighborhoodNameEt;
    this.neighborhoodSpinner = neighborhoodSpinner;
    this.neighborhoodSpinnerLayout = neighborhoodSpinnerLayout;
    this.postCodeArea = postCodeArea;
    this.postCodeET = postCodeET;
    this.registerMsisdnContainerRL = registerMsisdnContainerRL;
    this.rlValidationErrorLayout = rlValidationErrorLayout;
    this.sameAddressForBill = sameAddressForBill;
    this.sameAddressForBillContainer = sameAddressForBillContainer;
    this.saveBtn = saveBtn;
    this.scrollView = scrollView;
    this.smsVerificationInfoContainerLL = smsVerificationInfoContainerLL;
    this.taxHouseET = taxHouseET;
    this.taxIdET = taxIdET;
    this.tcIcon = tcIcon;
    this.tcIconCorp = tcIconCorp;
    this.tcIdET = tcIdET;
    this.tcknET = tcknET;
    this.tcknHintContainer = tcknHintContainer;
    this.toolbar = toolbar;
    this.updateMeCheckBox = updateMeCheckBox;
    this.viewAddressNotification = viewAddressNotification;
  }

  /**
   * Returns the same LinearLayout on every call: the object passed to bind, which for the inflate
   * paths is the top view of add_new_address_layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attach. With a null parent,
   * LayoutInflater does not build layout params from the root element's layout attributes, so the
   * caller must supply params when adding the view somewhere.
   */
  @NonNull
  public static AddNewAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the caller must pass a non-null parent, because parent.addView is
   * called directly on it. When false, parent only guides layout params and the returned root
   * stays detached.
   */
  @NonNull
  public static AddNewAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params matching the
    // parent's type while still returning the layout's own root, not the parent. That root is what
    // bind needs.
    View root = inflater.inflate(R.layout.add_new_address_layout, parent, false);
    // Attaching is done here after inflation instead of by the inflater. This keeps root pointing
    // at the layout's top view in both cases, so bind receives the same view either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is reported by bind's exception at this point. If attachToParent was true,
    // the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * rootView must be the top of add_new_address_layout or an equivalent tree. Lookups search only
   * its descendants, and the final cast to LinearLayout throws ClassCastException for any other
   * root type, though only after every lookup has succeeded.
   */
  @NonNull
  public static AddNewAddressLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one stops the
    // lookup and its id is reported in the exception below.
    int id;
    // The labelled block gives a single exit for failure. A break jumps to the code after the
    // block, while the success path returns from inside it, so the lines after the block run only
    // when a view is missing.
    missingId: {
      // id is set before each lookup, so after a break it holds exactly the id that failed. For
      // example, if both billCityRl and tcknET are absent, the lookup order makes the message name
      // billCityRl.
      id = R.id.AddNewAddressMobilePhoneET;
      // The generic findChildViewById result is cast to the variable's type at this assignment. A
      // view of an unrelated class under this id raises ClassCastException here rather than the
      // missing-view exception.
      EditText AddNewAddressMobilePhoneET = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant carries this id. The break leaves the block with id still
      // set, skipping the remaining lookups and the constructor call.
      if (AddNewAddressMobilePhoneET == null) {
        break missingId;
      }

      id = R.id.addressApprovalErrorView;
      CardView addressApprovalErrorView = ViewBindings.findChildViewById(rootView, id);
      if (addressApprovalErrorView == null) {
        break missingId;
      }

      id = R.id.addressApprovalWarningView;
      CardView addressApprovalWarningView = ViewBindings.findChildViewById(rootView, id);
      if (addressApprovalWarningView == null) {
        break missingId;
      }

      id = R.id.addressET;
      EditText addressET = ViewBindings.findChildViewById(rootView, id);
      if (addressET == null) {
        break missingId;
      }

      id = R.id.addressEmailET;
      EditText addressEmailET = ViewBindings.findChildViewById(rootView, id);
      if (addressEmailET == null) {
        break missingId;
      }

      id = R.id.addressHeaderET;
      EditText addressHeaderET = ViewBindings.findChildViewById(rootView, id);
      if (addressHeaderET == null) {
        break missingId;
      }

      id = R.id.alreadyRegisteredTextView;
      HelveticaTextView alreadyRegisteredTextView = ViewBindings.findChildViewById(rootView, id);
      if (alreadyRegisteredTextView == null) {
        break missingId;
      }

      id = R.id.billCityNameEt;
      EditText billCityNameEt = ViewBindings.findChildViewById(rootView, id);
      if (billCityNameEt == null) {
        break missingId;
      }

      id = R.id.billCityRl;
      RelativeLayout billCityRl = ViewBindings.findChildViewById(rootView, id);
      if (billCityRl == null) {
        break missingId;
      }

      id = R.id.billContainer;
      LinearLayout billContainer = ViewBindings.findChildViewById(rootView, id);
      if (billContainer == null) {
        break missingId;
      }

      id = R.id.billContainerAddressET;
      EditText billContainerAddressET = ViewBindings.findChildViewById(rootView, id);
      if (billContainerAddressET == null) {
        break missingId;
      }

      id = R.id.billContainerAddressHeaderET;
      EditText billContainerAddressHeaderET = ViewBindings.findChildViewById(rootView, id);
      if (billContainerAddressHeaderET == null) {
        break missingId;
      }

      id = R.id.billContainerCitySpinner;
      MaterialSpinner billContainerCitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (billContainerCitySpinner == null) {
        break missingId;
      }

      id = R.id.billContainerCompanyNameET;
      EditText billContainerCompanyNameET = ViewBindings.findChildViewById(rootView, id);
      if (billContainerCompanyNameET == null) {
        break missingId;
      }

      id = R.id.billContainerCorporateBtn;
      HelveticaButton billContainerCorporateBtn = ViewBindings.findChildViewById(rootView, id);
      if (billContainerCorporateBtn == null) {
        break missingId;
      }

      id = R.id.billContainerCorporateContainer;
      LinearLayout billContainerCorporateContainer = ViewBindings.findChildViewById(rootView, id);
      if (billContainerCorporateContainer == null) {
        break missingId;
      }

      id = R.id.billContainerCountryContainerLL;
      LinearLayout billContainerCountryContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (billContainerCountryContainerLL == null) {
        break missingId;
      }

      id = R.id.billContainerCountrySpinner;
      MaterialSpinner billContainerCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (billContainerCountrySpinner == null) {
        break missingId;
      }

      id = R.id.billContainerDistrictSpinner;
      MaterialSpinner billContainerDistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (billContainerDistrictSpinner == null) {
        break missingId;
      }

      id = R.id.billContainerFinCodeTextTV;
      HelveticaTextView billContainerFinCodeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (billContainerFinCodeTextTV == null) {
        break missingId;
      }

      id = R.id.billContainerIndividualBtn;
      HelveticaButton billContainerIndividualBtn = ViewBindings.findChildViewById(rootView, id);
      if (billContainerIndividualBtn == null) {
        break missingId;
      }

      id = R.id.billContainerIndividualContainer;
      LinearLayout billContainerIndividualContainer = ViewBindings.findChildViewById(rootView, id);
      if (billContainerIndividualContainer == null) {
        break missingId;
      }

      id = R.id.billContainerIndividualContainerTcHint;
      TextInputLayout billContainerIndividualContainerTcHint = ViewBindings.findChildViewById(rootView, id);
      if (billContainerIndividualContainerTcHint == null) {
        break missingId;
      }

      id = R.id.billContainerMobilePhoneET;
      EditText billContainerMobilePhoneET = ViewBindings.findChildViewById(rootView, id);
      if (billContainerMobilePhoneET == null) {
        break missingId;
      }

      id = R.id.billContainerNameSurnameET;
      EditText billContainerNameSurnameET = ViewBindings.findChildViewById(rootView, id);
      if (billContainerNameSurnameET == null) {
        break missingId;
      }

      id = R.id.billContainerNeighborhoodSpinner;
      MaterialSpinner billContainerNeighborhoodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (billContainerNeighborhoodSpinner == null) {
        break missingId;
      }

      // Uses the snake-case id bill_container_neighborhood_spinner_layout while the local and
      // field names are camel case. Keep both the R.id reference and the field in step when
      // renaming.
      id = R.id.bill_container_neighborhood_spinner_layout;
      LinearLayout billContainerNeighborhoodSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (billContainerNeighborhoodSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.billContainerPostCodeArea;
      TextInputLayout billContainerPostCodeArea = ViewBindings.findChildViewById(rootView, id);
      if (billContainerPostCodeArea == null) {
        break missingId;
      }

      id = R.id.billContainerPostCodeET;
      EditText billContainerPostCodeET = ViewBindings.findChildViewById(rootView, id);
      if (billContainerPostCodeET == null) {
        break missingId;
      }

      id = R.id.billContainerTaxHouseET;
      EditText billContainerTaxHouseET = ViewBindings.findChildViewById(rootView, id);
      if (billContainerTaxHouseET == null) {
        break missingId;
      }

      id = R.id.billContainerTaxIdET;
      EditText billContainerTaxIdET = ViewBindings.findChildViewById(rootView, id);
      if (billContainerTaxIdET == null) {
        break missingId;
      }

      id = R.id.billContainerTcIdET;
      EditText billContainerTcIdET = ViewBindings.findChildViewById(rootView, id);
      if (billContainerTcIdET == null) {
        break missingId;
      }

      id = R.id.billContainerTypeContainerLL;
      LinearLayout billContainerTypeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (billContainerTypeContainerLL == null) {
        break missingId;
      }

      id = R.id.billCountryNameEt;
      EditText billCountryNameEt = ViewBindings.findChildViewById(rootView, id);
      if (billCountryNameEt == null) {
        break missingId;
      }

      id = R.id.billCountryRl;
      RelativeLayout billCountryRl = ViewBindings.findChildViewById(rootView, id);
      if (billCountryRl == null) {
        break missingId;
      }

      id = R.id.billDistrictNameEt;
      EditText billDistrictNameEt = ViewBindings.findChildViewById(rootView, id);
      if (billDistrictNameEt == null) {
        break missingId;
      }

      id = R.id.billDistrictRl;
      RelativeLayout billDistrictRl = ViewBindings.findChildViewById(rootView, id);
      if (billDistrictRl == null) {
        break missingId;
      }

      id = R.id.billDistrictRootLl;
      LinearLayout billDistrictRootLl = ViewBindings.findChildViewById(rootView, id);
      if (billDistrictRootLl == null) {
        break missingId;
      }

      id = R.id.billNeighborhoodNameEt;
      EditText billNeighborhoodNameEt = ViewBindings.findChildViewById(rootView, id);
      if (billNeighborhoodNameEt == null) {
        break missingId;
      }

      id = R.id.billNeighborhoodNameRl;
      RelativeLayout billNeighborhoodNameRl = ViewBindings.findChildViewById(rootView, id);
      if (billNeighborhoodNameRl == null) {
        break missingId;
      }

      id = R.id.billTypeContainerLL;
      LinearLayout billTypeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (billTypeContainerLL == null) {
        break missingId;
      }

      id = R.id.cityNameEt;
      EditText cityNameEt = ViewBindings.findChildViewById(rootView, id);
      if (cityNameEt == null) {
        break missingId;
      }

      // city_spinner is one of several snake-case ids in this sequence. The lookup works the same
      // way; only the resource name differs from the field name.
      id = R.id.city_spinner;
      MaterialSpinner citySpinner = ViewBindings.findChildViewById(rootView, id);
      if (citySpinner == null) {
        break missingId;
      }

      id = R.id.companyNameET;
      EditText companyNameET = ViewBindings.findChildViewById(rootView, id);
      if (companyNameET == null) {
        break missingId;
      }

      id = R.id.contactMsisdnCodeTV;
      OSTextView contactMsisdnCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (contactMsisdnCodeTV == null) {
        break missingId;
      }

      id = R.id.contactMsisdnET;
      MaskedEditText contactMsisdnET = ViewBindings.findChildViewById(rootView, id);
      if (contactMsisdnET == null) {
        break missingId;
      }

      id = R.id.contactMsisdnSpinnerIV;
      ImageView contactMsisdnSpinnerIV = ViewBindings.findChildViewById(rootView, id);
      if (contactMsisdnSpinnerIV == null) {
        break missingId;
      }

      id = R.id.corporateBtn;
      HelveticaButton corporateBtn = ViewBindings.findChildViewById(rootView, id);
      if (corporateBtn == null) {
        break missingId;
      }

      id = R.id.corporateContainer;
      LinearLayout corporateContainer = ViewBindings.findChildViewById(rootView, id);
      if (corporateContainer == null) {
        break missingId;
      }

      id = R.id.countryContainerLL;
      LinearLayout countryContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (countryContainerLL == null) {
        break missingId;
      }

      id = R.id.countryNameEt;
      EditText countryNameEt = ViewBindings.findChildViewById(rootView, id);
      if (countryNameEt == null) {
        break missingId;
      }

      id = R.id.countryRl;
      RelativeLayout countryRl = ViewBindings.findChildViewById(rootView, id);
      if (countryRl == null) {
        break missingId;
      }

      id = R.id.country_spinner;
      MaterialSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.deliveryAddressApproveInfoLL;
      LinearLayout deliveryAddressApproveInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressApproveInfoLL == null) {
        break missingId;
      }

      id = R.id.deliveryAddressApproveInfoTV;
      HelveticaTextView deliveryAddressApproveInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressApproveInfoTV == null) {
        break missingId;
      }

      id = R.id.districtNameEt;
      EditText districtNameEt = ViewBindings.findChildViewById(rootView, id);
      if (districtNameEt == null) {
        break missingId;
      }

      id = R.id.district_spinner;
      MaterialSpinner districtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinner == null) {
        break missingId;
      }

      id = R.id.districtSpinnerRootLl;
      LinearLayout districtSpinnerRootLl = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinnerRootLl == null) {
        break missingId;
      }

      id = R.id.emailAlreadyRegistered;
      LinearLayout emailAlreadyRegistered = ViewBindings.findChildViewById(rootView, id);
      if (emailAlreadyRegistered == null) {
        break missingId;
      }

      id = R.id.finCodeTextTV;
      HelveticaTextView finCodeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (finCodeTextTV == null) {
        break missingId;
      }

      id = R.id.guessCheckoutContainer;
      LinearLayout guessCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (guessCheckoutContainer == null) {
        break missingId;
      }

      id = R.id.individualBtn;
      HelveticaButton individualBtn = ViewBindings.findChildViewById(rootView, id);
      if (individualBtn == null) {
        break missingId;
      }

      id = R.id.individualContainer;
      LinearLayout individualContainer = ViewBindings.findChildViewById(rootView, id);
      if (individualContainer == null) {
        break missingId;
      }

      id = R.id.individualContainerTcHint;
      TextInputLayout individualContainerTcHint = ViewBindings.findChildViewById(rootView, id);
      if (individualContainerTcHint == null) {
        break missingId;
      }

      // The field llTcNo maps to id ll_tc_no. A missing view here reports that resource name, not
      // the field name, in the exception.
      id = R.id.ll_tc_no;
      LinearLayout llTcNo = ViewBindings.findChildViewById(rootView, id);
      if (llTcNo == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nameSurnameET;
      EditText nameSurnameET = ViewBindings.findChildViewById(rootView, id);
      if (nameSurnameET == null) {
        break missingId;
      }

      id = R.id.neighborhoodNameEt;
      EditText neighborhoodNameEt = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodNameEt == null) {
        break missingId;
      }

      id = R.id.neighborhood_spinner;
      MaterialSpinner neighborhoodSpinner = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodSpinner == null) {
        break missingId;
      }

      id = R.id.neighborhood_spinner_layout;
      LinearLayout neighborhoodSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (neighborhoodSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.postCodeArea;
      TextInputLayout postCodeArea = ViewBindings.findChildViewById(rootView, id);
      if (postCodeArea == null) {
        break missingId;
      }

      id = R.id.postCodeET;
      EditText postCodeET = ViewBindings.findChildViewById(rootView, id);
      if (postCodeET == null) {
        break missingId;
      }

      id = R.id.registerMsisdnContainerRL;
      LinearLayout registerMsisdnContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (registerMsisdnContainerRL == null) {
        break missingId;
      }

      // Included sub-layouts are first fetched as plain View, since only their nested binding type
      // is stored. The null test works the same as for the other lookups.
      id = R.id.rlValidationErrorLayout;
      View rlValidationErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlValidationErrorLayout == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind, and the resulting binding, not
      // the View, goes into the constructor call below.
      EmailValidationErrorLayoutBinding binding_rlValidationErrorLayout = EmailValidationErrorLayoutBinding.bind(rlValidationErrorLayout);

      id = R.id.sameAddressForBill;
      CheckBox sameAddressForBill = ViewBindings.findChildViewById(rootView, id);
      if (sameAddressForBill == null) {
        break missingId;
      }

      id = R.id.sameAddressForBillContainer;
      LinearLayout sameAddressForBillContainer = ViewBindings.findChildViewById(rootView, id);
      if (sameAddressForBillContainer == null) {
        break missingId;
      }

      // The id is save_btn, and the view under it must be an N11Button or a subclass to pass the
      // assignment.
      id = R.id.save_btn;
      N11Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smsVerificationInfoContainerLL;
      LinearLayout smsVerificationInfoContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (smsVerificationInfoContainerLL == null) {
        break missingId;
      }

      id = R.id.taxHouseET;
      EditText taxHouseET = ViewBindings.findChildViewById(rootView, id);
      if (taxHouseET == null) {
        break missingId;
      }

      id = R.id.taxIdET;
      EditText taxIdET = ViewBindings.findChildViewById(rootView, id);
      if (taxIdET == null) {
        break missingId;
      }

      id = R.id.tc_icon;
      ImageView tcIcon = ViewBindings.findChildViewById(rootView, id);
      if (tcIcon == null) {
        break missingId;
      }

      id = R.id.tc_icon_corp;
      ImageView tcIconCorp = ViewBindings.findChildViewById(rootView, id);
      if (tcIconCorp == null) {
        break missingId;
      }

      id = R.id.tcIdET;
      EditText tcIdET = ViewBindings.findChildViewById(rootView, id);
      if (tcIdET == null) {
        break missingId;
      }

      id = R.id.tcknET;
      EditText tcknET = ViewBindings.findChildViewById(rootView, id);
      if (tcknET == null) {
        break missingId;
      }

      id = R.id.tcknHintContainer;
      TextInputLayout tcknHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (tcknHintContainer == null) {
        break missingId;
      }

      // The toolbar include follows the same two steps as rlValidationErrorLayout: a plain View
      // lookup and null test, then a nested bind.
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Only the binding built from toolbarView is kept; the raw View local is not passed on to
      // the constructor.
      ToolbarAddNewAddressBinding binding_toolbar = ToolbarAddNewAddressBinding.bind(toolbarView);

      id = R.id.updateMeCheckBox;
      CheckBox updateMeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (updateMeCheckBox == null) {
        break missingId;
      }

      // The last required lookup. Reaching the constructor call below means every id from
      // AddNewAddressMobilePhoneET through view_address_notification was found.
      id = R.id.view_address_notification;
      View viewAddressNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressNotification == null) {
        break missingId;
      }
      // The local named viewAddressNotification is the raw View; the binding passed to the
      // constructor is binding_viewAddressNotification.
      ViewAddressNotificationBinding binding_viewAddressNotification = ViewAddressNotificationBinding.bind(viewAddressNotification);

      // The cast makes the root's type part of the contract: bind on a root that is not a
      // LinearLayout throws here even though all children were found. Arguments follow the
      // constructor's parameter order one for one.
      return new AddNewAddressLayoutBinding((LinearLayout) rootView,
          AddNewAddressMobilePhoneET, addressApprovalErrorView, addressApprovalWarningView,
          addressET, addressEmailET, addressHeaderET, alreadyRegisteredTextView, billCityNameEt,
          billCityRl, billContainer, billContainerAddressET, billContainerAddressHeaderET,
          billContainerCitySpinner, billContainerCompanyNameET, billContainerCorporateBtn,
          billContainerCorporateContainer, billContainerCountryContainerLL,
          billContainerCountrySpinner, billContainerDistrictSpinner, billContainerFinCodeTextTV,
          billContainerIndividualBtn, billContainerIndividualContainer,
          billContainerIndividualContainerTcHint, billContainerMobilePhoneET,
          billContainerNameSurnameET, billContainerNeighborhoodSpinner,
          billContainerNeighborhoodSpinnerLayout, billContainerPostCodeArea,
          billContainerPostCodeET, billContainerTaxHouseET, billContainerTaxIdET, billContainerTcIdET,
          billContainerTypeContainerLL, billCountryNameEt, billCountryRl, billDistrictNameEt,
          billDistrictRl, billDistrictRootLl, billNeighborhoodNameEt, billNeighborhoodNameRl,
          billTypeContainerLL, cityNameEt, citySpinner, companyNameET, contactMsisdnCodeTV,
          contactMsisdnET, contactMsisdnSpinnerIV, corporateBtn, corporateContainer,
          countryContainerLL, countryNameEt, countryRl, countrySpinner, deliveryAddressApproveInfoLL,
          deliveryAddressApproveInfoTV, districtNameEt, districtSpinner, districtSpinnerRootLl,
          emailAlreadyRegistered, finCodeTextTV, guessCheckoutContainer, individualBtn,
          individualContainer, individualContainerTcHint, llTcNo, mainLayout, nameSurnameET,
          neighborhoodNameEt, neighborhoodSpinner, neighborhoodSpinnerLayout, postCodeArea,
          postCodeET, registerMsisdnContainerRL, binding_rlValidationErrorLayout, sameAddressForBill,
          sameAddressForBillContainer, saveBtn, scrollView, smsVerificationInfoContainerLL,
          taxHouseET, taxIdET, tcIcon, tcIconCorp, tcIdET, tcknET, tcknHintContainer,
          binding_toolbar, updateMeCheckBox, binding_viewAddressNotification);
    }
    // Reached only through a break, with id holding the failed lookup. Resources.getResourceName
    // turns the numeric id into its package:type/entry name. For example, a missing scrollView
    // gives "Missing required view with ID: <package>:id/scrollView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially filled binding.
    // Every field on a returned instance refers to a view that was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
