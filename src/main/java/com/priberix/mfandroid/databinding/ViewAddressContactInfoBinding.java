/*
 * Gives typed access to the address contact-info layout: a root ConstraintLayout holding an
 * OSTextView, an N11InfoBubble, an N11Dropdown, two N11FilledEditText fields and a plain View.
 * Both inflate overloads end in bind, which checks all six children in a fixed order before it
 * builds the instance. A returned binding therefore has every field set. If a child is absent,
 * bind throws with the resource name of the first one it could not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Dropdown;
import com.priberix.mfandroid.widget.N11FilledEditText;
import com.priberix.mfandroid.widget.N11InfoBubble;
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewAddressContactInfoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView OSTextView3;

  @NonNull
  public final N11InfoBubble bubbleShipmentSmsInfo;

  @NonNull
  public final N11Dropdown ddCountryCode;

  @NonNull
  public final N11FilledEditText etPhoneNumber;

  @NonNull
  public final N11FilledEditText etUserName;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View view7;

  private ViewAddressContactInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView OSTextView3, @NonNull N11InfoBubble bubbleShipmentSmsInfo,
      @NonNull N11Dropdown ddCountryCode, @NonNull N11FilledEditText etPhoneNumber,
      @NonNull N11FilledEditText etUserName, @NonNull View view7) {
    this.rootView = rootView;
    this.OSTextView3 = OSTextView3;
    this.bubbleShipmentSmsInfo = bubbleShipmentSmsInfo;
    this.ddCountryCode = ddCountryCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etUserName = etUserName;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and never attaches, so the root has no parent layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the method returns the layout root itself. Attaching
    // is done by hand just below only when asked.
    View root = inflater.inflate(R.layout.view_address_contact_info, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true requires a non-null parent or a
      // NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressContactInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    // If bubble_shipment_sms_info is absent, id is left as R.id.bubble_shipment_sms_info, the jump
    // skips the remaining four lookups, and that name appears in the exception.
    missingId: {
      id = R.id.OSTextView3;
      OSTextView OSTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (OSTextView3 == null) {
        break missingId;
      }

      id = R.id.bubble_shipment_sms_info;
      N11InfoBubble bubbleShipmentSmsInfo = ViewBindings.findChildViewById(rootView, id);
      if (bubbleShipmentSmsInfo == null) {
        break missingId;
      }

      id = R.id.dd_country_code;
      // The generic lookup takes its type from this variable, so a view with this id that is not
      // an N11Dropdown fails with ClassCastException rather than taking the missing-id path.
      N11Dropdown ddCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (ddCountryCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      N11FilledEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      N11FilledEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The root cast comes only after all six children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewAddressContactInfoBinding((ConstraintLayout) rootView, OSTextView3,
          bubbleShipmentSmsInfo, ddCountryCode, etPhoneNumber, etUserName, view7);
    }
    // Only a break reaches this point. The message carries the resource's package:type/entry name,
    // for example ending in id/et_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
