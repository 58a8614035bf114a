/*
 * Gives typed access to the verification dialog layout, with its ConstraintLayout root, a button,
 * three images, two text views and a MasterPassEditText. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, and then call bind. bind resolves all
 * seven children in a fixed order before the private constructor runs. Callers therefore either
 * get an object whose fields are all non-null or get an exception naming the one id that could not
 * be found.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelriren.masterpass.attributes.MasterPassEditText;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class UiMasterpassGsmVerificationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btMasterpassGsmVerification;

  @NonNull
  public final ImageView gsmVerificationLogoIV;

  @NonNull
  public final OSTextView gsmVerificationTitleTV;

  @NonNull
  public final ImageView ivLogoMasterpassGsmVerification;

  @NonNull
  public final ImageView masterpassOtpDialogCloseIV;

  /**
   * The lookup in bind assigns straight into this type, so a view of another class under this id
   * makes bind throw ClassCastException rather than return a binding.
   */
  @NonNull
  public final MasterPassEditText masterpassOtpET;

  @NonNull
  public final OSTextView tvMasterpassGsmVerificationDesc;

  private UiMasterpassGsmVerificationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btMasterpassGsmVerification, @NonNull ImageView gsmVerificationLogoIV,
      @NonNull OSTextView gsmVerificationTitleTV, @NonNull ImageView ivLogoMasterpassGsmVerification,
      @NonNull ImageView masterpassOtpDialogCloseIV, @NonNull MasterPassEditText masterpassOtpET,
      @NonNull OSTextView tvMasterpassGsmVerificationDesc) {
    this.rootView = rootView;
    this.btMasterpassGsmVerification = btMasterpassGsmVerification;
    this.gsmVerificationLogoIV = gsmVerificationLogoIV;
    this.gsmVerificationTitleTV = gsmVerificationTitleTV;
    this.ivLogoMasterpassGsmVerification = ivLogoMasterpassGsmVerification;
    this.masterpassOtpDialogCloseIV = masterpassOtpDialogCloseIV;
    this.masterpassOtpET = masterpassOtpET;
    this.tvMasterpassGsmVerificationDesc = tvMasterpassGsmVerificationDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiMasterpassGsmVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent-generated layout parameters and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiMasterpassGsmVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that attaching is decided by attachToParent alone;
    // with attachToParent true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.ui_masterpass_gsm_verification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiMasterpassGsmVerificationDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the exception.
    int id;
    missingId: {
      id = R.id.btMasterpassGsmVerification;
      // findChildViewById is generic, so the result is cast to N11Button on assignment; the same
      // holds for each typed lookup below.
      N11Button btMasterpassGsmVerification = ViewBindings.findChildViewById(rootView, id);
      if (btMasterpassGsmVerification == null) {
        break missingId;
      }

      id = R.id.gsmVerificationLogoIV;
      ImageView gsmVerificationLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationLogoIV == null) {
        break missingId;
      }

      id = R.id.gsmVerificationTitleTV;
      OSTextView gsmVerificationTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationTitleTV == null) {
        break missingId;
      }

      id = R.id.ivLogoMasterpassGsmVerification;
      ImageView ivLogoMasterpassGsmVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoMasterpassGsmVerification == null) {
        break missingId;
      }

      id = R.id.masterpassOtpDialogCloseIV;
      ImageView masterpassOtpDialogCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (masterpassOtpDialogCloseIV == null) {
        break missingId;
      }

      id = R.id.masterpassOtpET;
      MasterPassEditText masterpassOtpET = ViewBindings.findChildViewById(rootView, id);
      if (masterpassOtpET == null) {
        break missingId;
      }

      id = R.id.tvMasterpassGsmVerificationDesc;
      OSTextView tvMasterpassGsmVerificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterpassGsmVerificationDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, because the cast here throws ClassCastException for
      // any other root even after all seven children were found.
      return new UiMasterpassGsmVerificationDialogBinding((ConstraintLayout) rootView,
          btMasterpassGsmVerification, gsmVerificationLogoIV, gsmVerificationTitleTV,
          ivLogoMasterpassGsmVerification, masterpassOtpDialogCloseIV, masterpassOtpET,
          tvMasterpassGsmVerificationDesc);
    }
    // The label above and this String share a name without clashing, since Java keeps labels in
    // their own namespace; getResourceName turns the int id into a readable package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
