/*
 * Gives typed access to the invoice section of an address form: a root ConstraintLayout with an
 * OSTextView, an N11InfoBubble, four N11FilledEditText fields, three LinearLayoutCompat
 * containers, two RadioButton views and a RadioGroup. Both inflate overloads hand the inflated
 * view to bind. bind resolves all twelve children in a fixed order and constructs the instance
 * only once every lookup succeeds, so a returned binding has every field set. A missing child
 * stops the lookups and throws, naming that child's resource id. The binding only keeps
 * references, and things like which radio button is checked live in the views themselves.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11FilledEditText;
import com.priberix.mfandroid.widget.N11InfoBubble;
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewAddressInvoiceBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView OSTextView4;

  @NonNull
  public final N11InfoBubble bubblePhoneNumberInfo;

  @NonNull
  public final N11FilledEditText etCompanyName;

  @NonNull
  public final N11FilledEditText etIdentityNo;

  @NonNull
  public final N11FilledEditText etTaxNo;

  @NonNull
  public final N11FilledEditText etTaxOffice;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat4;

  /**
   * This container and llIndividualDetails are separate required children. bind checks that both
   * exist but does nothing about which of them is shown.
   */
  @NonNull
  public final LinearLayoutCompat llCorporateDetails;

  @NonNull
  public final LinearLayoutCompat llIndividualDetails;

  @NonNull
  public final RadioButton rbCorporate;

  @NonNull
  public final RadioButton rbIndividual;

  /**
   * This group and the two radio buttons are bound as independent fields. bind does not check that
   * rbCorporate and rbIndividual sit inside this group.
   */
  @NonNull
  public final RadioGroup rgInvoice;

  private ViewAddressInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView OSTextView4, @NonNull N11InfoBubble bubblePhoneNumberInfo,
      @NonNull N11FilledEditText etCompanyName, @NonNull N11FilledEditText etIdentityNo,
      @NonNull N11FilledEditText etTaxNo, @NonNull N11FilledEditText etTaxOffice,
      @NonNull LinearLayoutCompat linearLayoutCompat4,
      @NonNull LinearLayoutCompat llCorporateDetails,
      @NonNull LinearLayoutCompat llIndividualDetails, @NonNull RadioButton rbCorporate,
      @NonNull RadioButton rbIndividual, @NonNull RadioGroup rgInvoice) {
    this.rootView = rootView;
    this.OSTextView4 = OSTextView4;
    this.bubblePhoneNumberInfo = bubblePhoneNumberInfo;
    this.etCompanyName = etCompanyName;
    this.etIdentityNo = etIdentityNo;
    this.etTaxNo = etTaxNo;
    this.etTaxOffice = etTaxOffice;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.llCorporateDetails = llCorporateDetails;
    this.llIndividualDetails = llIndividualDetails;
    this.rbCorporate = rbCorporate;
    this.rbIndividual = rbIndividual;
    this.rgInvoice = rgInvoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root lacks parent layout params until the caller places
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root rather than the
    // parent, and the parent only drives layout params.
    View root = inflater.inflate(R.layout.view_address_invoice, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressInvoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    // For example, if every view up to ll_corporate_details is found but ll_individual_details is
    // not, id ends as R.id.ll_individual_details. The three radio lookups never run, and only that
    // one name is reported even if later views are also absent.
    missingId: {
      id = R.id.OSTextView4;
      OSTextView OSTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (OSTextView4 == null) {
        break missingId;
      }

      id = R.id.bubble_phone_number_info;
      N11InfoBubble bubblePhoneNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (bubblePhoneNumberInfo == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      N11FilledEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_identity_no;
      N11FilledEditText etIdentityNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdentityNo == null) {
        break missingId;
      }

      id = R.id.et_tax_no;
      N11FilledEditText etTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (etTaxNo == null) {
        break missingId;
      }

      id = R.id.et_tax_office;
      N11FilledEditText etTaxOffice = ViewBindings.findChildViewById(rootView, id);
      if (etTaxOffice == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat4;
      LinearLayoutCompat linearLayoutCompat4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat4 == null) {
        break missingId;
      }

      id = R.id.ll_corporate_details;
      LinearLayoutCompat llCorporateDetails = ViewBindings.findChildViewById(rootView, id);
      if (llCorporateDetails == null) {
        break missingId;
      }

      id = R.id.ll_individual_details;
      LinearLayoutCompat llIndividualDetails = ViewBindings.findChildViewById(rootView, id);
      if (llIndividualDetails == null) {
        break missingId;
      }

      id = R.id.rb_corporate;
      // The lookup's type comes from this variable, so a view with this id that is not a
      // RadioButton throws ClassCastException instead of taking the missing-id path.
      RadioButton rbCorporate = ViewBindings.findChildViewById(rootView, id);
      if (rbCorporate == null) {
        break missingId;
      }

      id = R.id.rb_individual;
      RadioButton rbIndividual = ViewBindings.findChildViewById(rootView, id);
      if (rbIndividual == null) {
        break missingId;
      }

      id = R.id.rg_invoice;
      // rg_invoice is checked last, so its absence is reported only when all eleven earlier
      // children exist.
      RadioGroup rgInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rgInvoice == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ViewAddressInvoiceBinding((ConstraintLayout) rootView, OSTextView4,
          bubblePhoneNumberInfo, etCompanyName, etIdentityNo, etTaxNo, etTaxOffice,
          linearLayoutCompat4, llCorporateDetails, llIndividualDetails, rbCorporate, rbIndividual,
          rgInvoice);
    }
    // This is reached only by a break. The id of the failed lookup is turned into its
    // package:type/entry name, such as one ending in id/rb_corporate, and put in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
