/*
 * Binds the bottom_sheet_sms_verification_gsm_error layout and its eleven required children to
 * typed final fields. The inflate overloads build the tree and pass it to bind. bind checks each
 * child in turn and stops at the first one that is absent, so a binding exists only when all
 * eleven were found. getRoot hands back the ConstraintLayout root that bind received.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class BottomSheetSmsVerificationGsmErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although named like a button, this field is typed OSTextView, and bind looks it up as one.
   */
  @NonNull
  public final OSTextView btnBlueButton;

  @NonNull
  public final N11Button btnLogin;

  @NonNull
  public final ConstraintLayout clY10;

  @NonNull
  public final ImageView icWarning;

  @NonNull
  public final LinearLayout llBlueButton;

  @NonNull
  public final ImageView smsVerificationErrorCloseIV;

  @NonNull
  public final OSTextView tvAlreadyMember;

  @NonNull
  public final OSTextView tvInfo;

  @NonNull
  public final OSTextView tvOr;

  @NonNull
  public final OSTextView tvPhoneNumber;

  @NonNull
  public final OSTextView tvWarningTitle;

  /**
   * Private; bind passes every argument only after its null check.
   */
  private BottomSheetSmsVerificationGsmErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView btnBlueButton, @NonNull N11Button btnLogin,
      @NonNull ConstraintLayout clY10, @NonNull ImageView icWarning,
      @NonNull LinearLayout llBlueButton, @NonNull ImageView smsVerificationErrorCloseIV,
      @NonNull OSTextView tvAlreadyMember, @NonNull OSTextView tvInfo, @NonNull OSTextView tvOr,
      @NonNull OSTextView tvPhoneNumber, @NonNull OSTextView tvWarningTitle) {
    this.rootView = rootView;
    this.btnBlueButton = btnBlueButton;
    this.btnLogin = btnLogin;
    this.clY10 = clY10;
    this.icWarning = icWarning;
    this.llBlueButton = llBlueButton;
    this.smsVerificationErrorCloseIV = smsVerificationErrorCloseIV;
    this.tvAlreadyMember = tvAlreadyMember;
    this.tvInfo = tvInfo;
    this.tvOr = tvOr;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvWarningTitle = tvWarningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSmsVerificationGsmErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSmsVerificationGsmErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated layout and not parent. A true attachToParent
    // calls addView on parent, which therefore must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_sms_verification_gsm_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSmsVerificationGsmErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first failed lookup ends the search, so the error names at most one id even when
      // several views are missing.
      id = R.id.btn_blue_button;
      OSTextView btnBlueButton = ViewBindings.findChildViewById(rootView, id);
      if (btnBlueButton == null) {
        break missingId;
      }

      id = R.id.btn_login;
      N11Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_y10;
      ConstraintLayout clY10 = ViewBindings.findChildViewById(rootView, id);
      if (clY10 == null) {
        break missingId;
      }

      id = R.id.ic_warning;
      ImageView icWarning = ViewBindings.findChildViewById(rootView, id);
      if (icWarning == null) {
        break missingId;
      }

      id = R.id.ll_blue_button;
      LinearLayout llBlueButton = ViewBindings.findChildViewById(rootView, id);
      if (llBlueButton == null) {
        break missingId;
      }

      // The lookup uses the id exactly as R declares it, R.id.smsVerificationErrorCloseIV, in
      // camel case unlike its snake-case neighbours.
      id = R.id.smsVerificationErrorCloseIV;
      ImageView smsVerificationErrorCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (smsVerificationErrorCloseIV == null) {
        break missingId;
      }

      id = R.id.tv_already_member;
      OSTextView tvAlreadyMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyMember == null) {
        break missingId;
      }

      id = R.id.tv_info;
      OSTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_or;
      OSTextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      // Worked case: if the first nine views are found and tv_phone_number is not, id holds
      // R.id.tv_phone_number and tv_warning_title is never checked.
      id = R.id.tv_phone_number;
      OSTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_warning_title;
      OSTextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new BottomSheetSmsVerificationGsmErrorBinding((ConstraintLayout) rootView,
          btnBlueButton, btnLogin, clY10, icWarning, llBlueButton, smsVerificationErrorCloseIV,
          tvAlreadyMember, tvInfo, tvOr, tvPhoneNumber, tvWarningTitle);
    }
    // Converts the int id to its resource name so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
