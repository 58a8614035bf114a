/*
 * Gives typed access to the contact-info layout under a ConstraintLayout root: a text view, a
 * nested ConstraintLayout, a country-code dropdown, phone-number and user-name fields, and a
 * Guideline. Both inflate methods build the view tree and pass its root to bind. bind is also the
 * entry point for a tree inflated elsewhere. It either returns a binding holding all six children
 * or throws, naming the first one it could not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Dropdown;
import com.priberix.mfandroid.widget.N11FilledEditText;
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewQcomContactInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView OSTextView3;

  /**
   * A nested ConstraintLayout separate from the root; getRoot never returns this one.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final N11Dropdown ddCountryCode;

  @NonNull
  public final N11FilledEditText etPhoneNumber;

  @NonNull
  public final N11FilledEditText etUserName;

  /**
   * A Guideline only positions other views, but it is still required: if it is absent from the
   * layout, bind throws.
   */
  @NonNull
  public final Guideline secondGuideline;

  private ViewQcomContactInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView OSTextView3, @NonNull ConstraintLayout constraintLayout6,
      @NonNull N11Dropdown ddCountryCode, @NonNull N11FilledEditText etPhoneNumber,
      @NonNull N11FilledEditText etUserName, @NonNull Guideline secondGuideline) {
    this.rootView = rootView;
    this.OSTextView3 = OSTextView3;
    this.constraintLayout6 = constraintLayout6;
    this.ddCountryCode = ddCountryCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etUserName = etUserName;
    this.secondGuideline = secondGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQcomContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQcomContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root and not parent, which
    // is what bind and its cast expect.
    View root = inflater.inflate(R.layout.view_qcom_contact_info, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQcomContactInfoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      // Checked in order. For example, with OSTextView3 and constraintLayout6 present but
      // dd_country_code absent, the block exits holding R.id.dd_country_code, and et_phone_number,
      // et_user_name and secondGuideline are never looked up.
      id = R.id.OSTextView3;
      OSTextView OSTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (OSTextView3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.dd_country_code;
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

      id = R.id.secondGuideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      // The cast holds only if the view given to bind is the ConstraintLayout root itself, not a
      // parent that contains it.
      return new ViewQcomContactInfoBinding((ConstraintLayout) rootView, OSTextView3,
          constraintLayout6, ddCountryCode, etPhoneNumber, etUserName, secondGuideline);
    }
    // id still holds the id whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
