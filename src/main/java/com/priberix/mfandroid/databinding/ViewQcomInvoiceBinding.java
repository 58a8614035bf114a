/*
 * Binds the invoice layout under a ConstraintLayout root: a text view, an info bubble, four filled
 * text fields, three LinearLayoutCompat containers and two RadioButtons. Either inflate overload
 * leads into bind, which resolves the eleven child ids one after another and builds the binding
 * only if every one resolves. The private constructor just stores what bind found, so every public
 * field is non-null once a binding exists. Nothing here changes which detail container is visible
 * or which radio button is checked; callers must do that through the fields.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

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

public final class ViewQcomInvoiceBinding implements ViewBinding {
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
   * bind requires both detail containers to be in the layout whatever their visibility, since
   * lookup by id also finds hidden views.
   */
  @NonNull
  public final LinearLayoutCompat llCorporateDetails;

  @NonNull
  public final LinearLayoutCompat llIndividualDetails;

  /**
   * Each radio button is bound on its own; this class neither groups them nor reads their checked
   * state.
   */
  @NonNull
  public final RadioButton rbCorporate;

  @NonNull
  public final RadioButton rbIndividual;

  private ViewQcomInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView OSTextView4, @NonNull N11InfoBubble bubblePhoneNumberInfo,
      @NonNull N11FilledEditText etCompanyName, @NonNull N11FilledEditText etIdentityNo,
      @NonNull N11FilledEditText etTaxNo, @NonNull N11FilledEditText etTaxOffice,
      @NonNull LinearLayoutCompat linearLayoutCompat4,
      @NonNull LinearLayoutCompat llCorporateDetails,
      @NonNull LinearLayoutCompat llIndividualDetails, @NonNull RadioButton rbCorporate,
      @NonNull RadioButton rbIndividual) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ViewQcomInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQcomInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the ConstraintLayout root, while parent still supplies
    // the layout params for it.
    View root = inflater.inflate(R.layout.view_qcom_invoice, parent, false);
    // parent may be null only while attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQcomInvoiceBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      // Order matters for error reporting. For example, if OSTextView4 and
      // bubble_phone_number_info are found but et_company_name is not, the exception names
      // et_company_name even if later ids such as rb_individual are also absent.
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
      RadioButton rbCorporate = ViewBindings.findChildViewById(rootView, id);
      if (rbCorporate == null) {
        break missingId;
      }

      id = R.id.rb_individual;
      RadioButton rbIndividual = ViewBindings.findChildViewById(rootView, id);
      if (rbIndividual == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass. The cast throws ClassCastException if bind was
      // given a view whose type is not ConstraintLayout.
      return new ViewQcomInvoiceBinding((ConstraintLayout) rootView, OSTextView4,
          bubblePhoneNumberInfo, etCompanyName, etIdentityNo, etTaxNo, etTaxOffice,
          linearLayoutCompat4, llCorporateDetails, llIndividualDetails, rbCorporate, rbIndividual);
    }
    // Reachable only through a break; the resource name of the failed id is joined to the fixed
    // prefix for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
