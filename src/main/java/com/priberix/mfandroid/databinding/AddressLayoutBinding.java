/*
 * Holds typed references to the views of the address layout, so callers need no repeated id
 * lookups. bind walks a given root and resolves each required child by id in a fixed order. It
 * builds an instance only when every lookup succeeds; the first missing id ends the search and is
 * reported by its resource name. inflate puts the layout's views straight into a caller-supplied
 * parent and then binds that parent, so the binding's root is the parent itself. All references
 * are final and are set once, through the private constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Instances never query the hierarchy again after binding, so views added or replaced later are
 * not seen through these fields.
 */
public final class AddressLayoutBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or the view passed to bind; the class never creates a root
   * view of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HelveticaTextView addressTitle;

  @NonNull
  public final HelveticaTextView addressTv;

  @NonNull
  public final HelveticaTextView billTv;

  @NonNull
  public final HelveticaTextView compNameTv;

  @NonNull
  public final LinearLayout conBillLl;

  @NonNull
  public final HelveticaTextView conBillTv;

  @NonNull
  public final LinearLayout conCompNameLl;

  @NonNull
  public final HelveticaTextView conCompNameTv;

  @NonNull
  public final LinearLayout conTaxNumberLl;

  @NonNull
  public final HelveticaTextView conTaxNumberTv;

  @NonNull
  public final LinearLayout conTaxOfficeLl;

  @NonNull
  public final HelveticaTextView conTaxOfficeTv;

  @NonNull
  public final LinearLayout conTcIdLl;

  @NonNull
  public final HelveticaTextView conTcIdTv;

  @NonNull
  public final LinearLayout corporateContainer;

  /**
   * Exposed only as a view: its checked state is not read or stored here.
   */
  @NonNull
  public final AppCompatCheckBox deliveryAddressApproveInfoCB;

  @NonNull
  public final LinearLayout deliveryAddressApproveInfoLL;

  @NonNull
  public final HelveticaTextView deliveryAddressApproveInfoTV;

  @NonNull
  public final LinearLayout deliveryAddressUpdateInfoLL;

  @NonNull
  public final HelveticaTextView deliveryAddressUpdateInfoTV;

  @NonNull
  public final HelveticaTextView deliveryAddressUpdatedInfoTV;

  @NonNull
  public final LinearLayout deliveryAddressUpdatedLL;

  @NonNull
  public final HelveticaTextView mobileNumberTv;

  @NonNull
  public final HelveticaTextView ownerNameTv;

  @NonNull
  public final HelveticaTextView phoneNumberTv;

  @NonNull
  public final HelveticaTextView phoneSeparator;

  @NonNull
  public final HelveticaTextView taxNumberTv;

  @NonNull
  public final HelveticaTextView taxOfficeTv;

  @NonNull
  public final HelveticaTextView tcIdTv;

  /**
   * Private, so bind is the only way to get an instance, and every argument has been looked up and
   * null-checked first. Parameters follow field order, so adding a view means changing the fields,
   * this list and the call in bind together.
   */
  private AddressLayoutBinding(@NonNull View rootView, @NonNull HelveticaTextView addressTitle,
      @NonNull HelveticaTextView addressTv, @NonNull HelveticaTextView billTv,
      @NonNull HelveticaTextView compNameTv, @NonNull LinearLayout conBillLl,
      @NonNull HelveticaTextView conBillTv, @NonNull LinearLayout conCompNameLl,
      @NonNull HelveticaTextView conCompNameTv, @NonNull LinearLayout conTaxNumberLl,
      @NonNull HelveticaTextView conTaxNumberTv, @NonNull LinearLayout conTaxOfficeLl,
      @NonNull HelveticaTextView conTaxOfficeTv, @NonNull LinearLayout conTcIdLl,
      @NonNull HelveticaTextView conTcIdTv, @NonNull LinearLayout corporateContainer,
      @NonNull AppCompatCheckBox deliveryAddressApproveInfoCB,
      @NonNull LinearLayout deliveryAddressApproveInfoLL,
      @NonNull HelveticaTextView deliveryAddressApproveInfoTV,
      @NonNull LinearLayout deliveryAddressUpdateInfoLL,
      @NonNull HelveticaTextView deliveryAddressUpdateInfoTV,
      @NonNull HelveticaTextView deliveryAddressUpdatedInfoTV,
      @NonNull LinearLayout deliveryAddressUpdatedLL, @NonNull HelveticaTextView mobileNumberTv,
      @NonNull HelveticaTextView ownerNameTv, @NonNull HelveticaTextView phoneNumberTv,
      @NonNull HelveticaTextView phoneSeparator, @NonNull HelveticaTextView taxNumberTv,
      @NonNull HelveticaTextView taxOfficeTv, @NonNull HelveticaTextView tcIdTv) {
    this.rootView = rootView;
    this.addressTitle = addressTitle;
    this.addressTv = addressTv;
    this.billTv = billTv;
    this.compNameTv = compNameTv;
    this.conBillLl = conBillLl;
    this.conBillTv = conBillTv;
    this.conCompNameLl = conCompNameLl;
    this.conCompNameTv = conCompNameTv;
    this.conTaxNumberLl = conTaxNumberLl;
    this.conTaxNumberTv = conTaxNumberTv;
    this.conTaxOfficeLl = conTaxOfficeLl;
    this.conTaxOfficeTv = conTaxOfficeTv;
    this.conTcIdLl = conTcIdLl;
    this.conTcIdTv = conTcIdTv;
    this.corporateContainer = corporateContainer;
    this.deliveryAddressApproveInfoCB = deliveryAddressApproveInfoCB;
    this.deliveryAddressApproveInfoLL = deliveryAddressApproveInfoLL;
    this.deliveryAddressApproveInfoTV = deliveryAddressApproveInfoTV;
    this.deliveryAddressUpdateInfoLL = deliveryAddressUpdateInfoLL;
    this.deliveryAddressUpdateInfoTV = deliveryAddressUpdateInfoTV;
    this.deliveryAddressUpdatedInfoTV = deliveryAddressUpdatedInfoTV;
    this.deliveryAddressUpdatedLL = deliveryAddressUpdatedLL;
    this.mobileNumberTv = mobileNumberTv;
    this.ownerNameTv = ownerNameTv;
    this.phoneNumberTv = phoneNumberTv;
    this.phoneSeparator = phoneSeparator;
    this.taxNumberTv = taxNumberTv;
    this.taxOfficeTv = taxOfficeTv;
    this.tcIdTv = tcIdTv;
  }

  /**
   * Returns the stored root unchanged. For an instance from inflate this is the caller's parent,
   * not a view created by the inflation.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings here, there is no overload without a parent and no attach flag: the
   * parent is required and always receives the inflated views.
   */
  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is not enforced at run time, so this check makes a null parent fail at once, with
    // the parameter name in the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the new views under it. The
    // return value is dropped, and the search below starts from parent, where the new views are
    // now descendants.
    inflater.inflate(R.layout.address_layout, parent);
    return bind(parent);
  }

  /**
   * Inflates nothing and works on any view whose descendants carry the expected ids. Each found
   * view is cast to its declared type at assignment, so an id on a view of the wrong class raises
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static AddressLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if address_tv is absent, the search stops there, id equals R.id.address_tv, and the views
    // after it are never looked up.
    missingId: {
      id = R.id.address_title;
      HelveticaTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.address_tv;
      HelveticaTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.bill_tv;
      HelveticaTextView billTv = ViewBindings.findChildViewById(rootView, id);
      if (billTv == null) {
        break missingId;
      }

      id = R.id.comp_name_tv;
      HelveticaTextView compNameTv = ViewBindings.findChildViewById(rootView, id);
      if (compNameTv == null) {
        break missingId;
      }

      id = R.id.con_bill_ll;
      LinearLayout conBillLl = ViewBindings.findChildViewById(rootView, id);
      if (conBillLl == null) {
        break missingId;
      }

      id = R.id.con_bill_tv;
      HelveticaTextView conBillTv = ViewBindings.findChildViewById(rootView, id);
      if (conBillTv == null) {
        break missingId;
      }

      id = R.id.con_comp_name_ll;
      LinearLayout conCompNameLl = ViewBindings.findChildViewById(rootView, id);
      if (conCompNameLl == null) {
        break missingId;
      }

      id = R.id.con_comp_name_tv;
      HelveticaTextView conCompNameTv = ViewBindings.findChildViewById(rootView, id);
      if (conCompNameTv == null) {
        break missingId;
      }

      id = R.id.con_tax_number_ll;
      LinearLayout conTaxNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (conTaxNumberLl == null) {
        break missingId;
      }

      id = R.id.con_tax_number_tv;
      HelveticaTextView conTaxNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (conTaxNumberTv == null) {
        break missingId;
      }

      id = R.id.con_tax_office_ll;
      LinearLayout conTaxOfficeLl = ViewBindings.findChildViewById(rootView, id);
      if (conTaxOfficeLl == null) {
        break missingId;
      }

      id = R.id.con_tax_office_tv;
      HelveticaTextView conTaxOfficeTv = ViewBindings.findChildViewById(rootView, id);
      if (conTaxOfficeTv == null) {
        break missingId;
      }

      id = R.id.con_tc_id_ll;
      LinearLayout conTcIdLl = ViewBindings.findChildViewById(rootView, id);
      if (conTcIdLl == null) {
        break missingId;
      }

      id = R.id.con_tc_id_tv;
      HelveticaTextView conTcIdTv = ViewBindings.findChildViewById(rootView, id);
      if (conTcIdTv == null) {
        break missingId;
      }

      // From here on, several ids are written in camel case rather than with underscores; each
      // must match the layout's id exactly, or the lookup returns null and ends the search.
      id = R.id.corporateContainer;
      LinearLayout corporateContainer = ViewBindings.findChildViewById(rootView, id);
      if (corporateContainer == null) {
        break missingId;
      }

      id = R.id.deliveryAddressApproveInfoCB;
      AppCompatCheckBox deliveryAddressApproveInfoCB = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressApproveInfoCB == null) {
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

      id = R.id.deliveryAddressUpdateInfoLL;
      LinearLayout deliveryAddressUpdateInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressUpdateInfoLL == null) {
        break missingId;
      }

      id = R.id.deliveryAddressUpdateInfoTV;
      HelveticaTextView deliveryAddressUpdateInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressUpdateInfoTV == null) {
        break missingId;
      }

      id = R.id.deliveryAddressUpdatedInfoTV;
      HelveticaTextView deliveryAddressUpdatedInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressUpdatedInfoTV == null) {
        break missingId;
      }

      id = R.id.deliveryAddressUpdatedLL;
      LinearLayout deliveryAddressUpdatedLL = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressUpdatedLL == null) {
        break missingId;
      }

      id = R.id.mobile_number_tv;
      HelveticaTextView mobileNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTv == null) {
        break missingId;
      }

      id = R.id.owner_name_tv;
      HelveticaTextView ownerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameTv == null) {
        break missingId;
      }

      id = R.id.phone_number_tv;
      HelveticaTextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.phoneSeparator;
      HelveticaTextView phoneSeparator = ViewBindings.findChildViewById(rootView, id);
      if (phoneSeparator == null) {
        break missingId;
      }

      id = R.id.tax_number_tv;
      HelveticaTextView taxNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (taxNumberTv == null) {
        break missingId;
      }

      id = R.id.tax_office_tv;
      HelveticaTextView taxOfficeTv = ViewBindings.findChildViewById(rootView, id);
      if (taxOfficeTv == null) {
        break missingId;
      }

      id = R.id.tc_id_tv;
      HelveticaTextView tcIdTv = ViewBindings.findChildViewById(rootView, id);
      if (tcIdTv == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. Arguments must stay in constructor order,
      // since many share a type and a swap would still compile but wire the wrong views.
      return new AddressLayoutBinding(rootView, addressTitle, addressTv, billTv, compNameTv,
          conBillLl, conBillTv, conCompNameLl, conCompNameTv, conTaxNumberLl, conTaxNumberTv,
          conTaxOfficeLl, conTaxOfficeTv, conTcIdLl, conTcIdTv, corporateContainer,
          deliveryAddressApproveInfoCB, deliveryAddressApproveInfoLL, deliveryAddressApproveInfoTV,
          deliveryAddressUpdateInfoLL, deliveryAddressUpdateInfoTV, deliveryAddressUpdatedInfoTV,
          deliveryAddressUpdatedLL, mobileNumberTv, ownerNameTv, phoneNumberTv, phoneSeparator,
          taxNumberTv, taxOfficeTv, tcIdTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; any later gaps appear one at a time
    // as each is fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
