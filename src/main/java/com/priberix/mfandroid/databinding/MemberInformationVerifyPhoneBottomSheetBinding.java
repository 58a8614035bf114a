/*
 * Binds the member_information_verify_phone_bottom_sheet layout to typed fields for eight of its
 * child views, with a CoordinatorLayout as the root. Both inflate overloads build the view tree
 * and then call bind. bind looks up each view by ID in a fixed order and passes them all to the
 * private constructor, so a binding object exists only when every view was found. All fields are
 * final and are set once in the constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.N11Dropdown;
import com.priberix.mfandroid.widget.N11FilledEditText;
import com.priberix.mfandroid.widget.N11InfoBubble;
import com.priberix.mfandroid.widget.OSTextView;

public final class MemberInformationVerifyPhoneBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which returns it
   * typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final N11Button btnActivate;

  @NonNull
  public final N11InfoBubble bubblePhoneNumberInfo;

  @NonNull
  public final N11Dropdown ddCountryCode;

  @NonNull
  public final View divider;

  @NonNull
  public final N11FilledEditText etPhoneNumber;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OSTextView tvTitle;

  private MemberInformationVerifyPhoneBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull N11Button btnActivate, @NonNull N11InfoBubble bubblePhoneNumberInfo,
      @NonNull N11Dropdown ddCountryCode, @NonNull View divider,
      @NonNull N11FilledEditText etPhoneNumber, @NonNull Guideline guideline,
      @NonNull ImageView ivClose, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.bubblePhoneNumberInfo = bubblePhoneNumberInfo;
    this.ddCountryCode = ddCountryCode;
    this.divider = divider;
    this.etPhoneNumber = etPhoneNumber;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberInformationVerifyPhoneBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberInformationVerifyPhoneBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the root detached. Attaching happens just below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.member_information_verify_phone_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberInformationVerifyPhoneBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding that view's ID,
    // so the error below names the first missing view in lookup order.
    missingId: {
      // id is assigned before each lookup rather than after it, because the break path reads it to
      // build the message.
      id = R.id.btn_activate;
      N11Button btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.bubble_phone_number_info;
      N11InfoBubble bubblePhoneNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (bubblePhoneNumberInfo == null) {
        break missingId;
      }

      id = R.id.dd_country_code;
      N11Dropdown ddCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (ddCountryCode == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      N11FilledEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a CoordinatorLayout.
      return new MemberInformationVerifyPhoneBottomSheetBinding((CoordinatorLayout) rootView,
          btnActivate, bubblePhoneNumberInfo, ddCountryCode, divider, etPhoneNumber, guideline,
          ivClose, tvTitle);
    }
    // Example: if the first four views exist but et_phone_number is absent, id here equals
    // R.id.et_phone_number, and the message ends with that ID's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
