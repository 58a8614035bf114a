/*
 * Gives typed access to the views of the address_row layout, whose root is a CardView. Instances
 * come from bind, either called directly on an existing view or through the inflate methods, which
 * inflate the layout first. bind fetches twenty-three child views in a fixed order, fails on the
 * first one that is absent, and only then constructs the object, so each public field of a
 * returned instance is set. Several children are a LinearLayout and a text view paired by name,
 * for example conBillLl with conBillTv, and callers reach each of them separately through these
 * fields.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class AddressRowBinding implements ViewBinding {
  /**
   * Typed as CardView to match the cast in bind, so getRoot hands callers a CardView without a
   * further cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView addressActionIcon;

  /**
   * Field names are the IDs in camel case: address_tv becomes addressTv, while addressHeaderTV
   * keeps its capitals because its ID is written that way.
   */
  @NonNull
  public final HelveticaTextView addressHeaderTV;

  @NonNull
  public final HelveticaTextView addressTv;

  @NonNull
  public final HelveticaTextView billTv;

  @NonNull
  public final HelveticaTextView compNameTv;

  /**
   * Each con...Ll container and its con...Tv text view are separate required entries; bind looks
   * each one up by its own ID and fails if either is missing.
   */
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

  /**
   * Another LinearLayout, required like the rest even though no text view field shares its name.
   */
  @NonNull
  public final LinearLayout corporateContainer;

  @NonNull
  public final HelveticaTextView mobileNumberTv;

  @NonNull
  public final HelveticaTextView ownerNameTv;

  @NonNull
  public final HelveticaTextView phoneNumberTv;

  /**
   * Bound as a HelveticaTextView like the other text fields, so its ID must belong to a view of
   * that class in the layout.
   */
  @NonNull
  public final HelveticaTextView phoneSeparator;

  @NonNull
  public final HelveticaTextView taxNumberTv;

  @NonNull
  public final HelveticaTextView taxOfficeTv;

  @NonNull
  public final HelveticaTextView tcIdTv;

  /**
   * Private, so the only path to an instance is through bind after every lookup succeeded; the
   * parameters follow the same order as the lookups there.
   */
  private AddressRowBinding(@NonNull CardView rootView, @NonNull ImageView addressActionIcon,
      @NonNull HelveticaTextView addressHeaderTV, @NonNull HelveticaTextView addressTv,
      @NonNull HelveticaTextView billTv, @NonNull HelveticaTextView compNameTv,
      @NonNull LinearLayout conBillLl, @NonNull HelveticaTextView conBillTv,
      @NonNull LinearLayout conCompNameLl, @NonNull HelveticaTextView conCompNameTv,
      @NonNull LinearLayout conTaxNumberLl, @NonNull HelveticaTextView conTaxNumberTv,
      @NonNull LinearLayout conTaxOfficeLl, @NonNull HelveticaTextView conTaxOfficeTv,
      @NonNull LinearLayout conTcIdLl, @NonNull HelveticaTextView conTcIdTv,
      @NonNull LinearLayout corporateContainer, @NonNull HelveticaTextView mobileNumberTv,
      @NonNull HelveticaTextView ownerNameTv, @NonNull HelveticaTextView phoneNumberTv,
      @NonNull HelveticaTextView phoneSeparator, @NonNull HelveticaTextView taxNumberTv,
      @NonNull HelveticaTextView taxOfficeTv, @NonNull HelveticaTextView tcIdTv) {
    this.rootView = rootView;
    this.addressActionIcon = addressActionIcon;
    this.addressHeaderTV = addressHeaderTV;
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
    this.mobileNumberTv = mobileNumberTv;
    this.ownerNameTv = ownerNameTv;
    this.phoneNumberTv = phoneNumberTv;
    this.phoneSeparator = phoneSeparator;
    this.taxNumberTv = taxNumberTv;
    this.taxOfficeTv = taxOfficeTv;
    this.tcIdTv = tcIdTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView reference that was passed to bind.
    return rootView;
  }

  @NonNull
  public static AddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the card itself, which bind expects, while
    // parent still lets the inflater build layout parameters for it. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.address_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every break leaves id at the lookup that returned null; for example, if con_tax_number_ll is
    // absent, the nine views before it were found and the exception names con_tax_number_ll.
    missingId: {
      id = R.id.addressActionIcon;
      // The generic lookup casts to the declared type, so a view with this ID but of a different
      // class throws ClassCastException here instead of breaking.
      ImageView addressActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressActionIcon == null) {
        break missingId;
      }

      id = R.id.addressHeaderTV;
      HelveticaTextView addressHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (addressHeaderTV == null) {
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

      id = R.id.corporateContainer;
      LinearLayout corporateContainer = ViewBindings.findChildViewById(rootView, id);
      if (corporateContainer == null) {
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

      // rootView must itself be a CardView, and this cast is the only check of that, made after
      // all twenty-three lookups.
      return new AddressRowBinding((CardView) rootView, addressActionIcon, addressHeaderTV,
          addressTv, billTv, compNameTv, conBillLl, conBillTv, conCompNameLl, conCompNameTv,
          conTaxNumberLl, conTaxNumberTv, conTaxOfficeLl, conTaxOfficeTv, conTcIdLl, conTcIdTv,
          corporateContainer, mobileNumberTv, ownerNameTv, phoneNumberTv, phoneSeparator,
          taxNumberTv, taxOfficeTv, tcIdTv);
    }
    // Reached only through a break; getResourceName maps the stored id to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
