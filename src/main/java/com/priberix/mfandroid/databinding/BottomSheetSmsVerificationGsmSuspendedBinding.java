/*
 * Gives typed access to the views of the bottom_sheet_sms_verification_gsm_suspended layout: a
 * ConstraintLayout root and nine descendants held in final fields. Both inflate overloads produce
 * the root view and pass it to bind. bind looks up each descendant in a fixed order. It either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find.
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

public final class BottomSheetSmsVerificationGsmSuspendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnEnterAnotherNumber;

  @NonNull
  public final ConstraintLayout clBottomSheetInfoArea;

  @NonNull
  public final LinearLayout clCallDialCenter;

  @NonNull
  public final ImageView icWarning;

  @NonNull
  public final ImageView smsVerificationErrorCloseIV;

  @NonNull
  public final OSTextView tvInfo;

  @NonNull
  public final OSTextView tvOr;

  @NonNull
  public final OSTextView tvPhoneNumber;

  @NonNull
  public final OSTextView tvWarningTitle;

  /**
   * Private, so bind is the sole entry point; it stores each reference as given without checking
   * it again.
   */
  private BottomSheetSmsVerificationGsmSuspendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnEnterAnotherNumber, @NonNull ConstraintLayout clBottomSheetInfoArea,
      @NonNull LinearLayout clCallDialCenter, @NonNull ImageView icWarning,
      @NonNull ImageView smsVerificationErrorCloseIV, @NonNull OSTextView tvInfo,
      @NonNull OSTextView tvOr, @NonNull OSTextView tvPhoneNumber,
      @NonNull OSTextView tvWarningTitle) {
    this.rootView = rootView;
    this.btnEnterAnotherNumber = btnEnterAnotherNumber;
    this.clBottomSheetInfoArea = clBottomSheetInfoArea;
    this.clCallDialCenter = clCallDialCenter;
    this.icWarning = icWarning;
    this.smsVerificationErrorCloseIV = smsVerificationErrorCloseIV;
    this.tvInfo = tvInfo;
    this.tvOr = tvOr;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvWarningTitle = tvWarningTitle;
  }

  /**
   * Returns the top view of the inflated layout; every public field is a view inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element gets no LayoutParams built from its layout
   * attributes and is left unattached.
   */
  @NonNull
  public static BottomSheetSmsVerificationGsmSuspendedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSmsVerificationGsmSuspendedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built for the root. Attaching is always
    // false here because inflating with attach on would return the parent, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_sms_verification_gsm_suspended, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSmsVerificationGsmSuspendedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the return, reaching the throw with id still holding the
    // absent view's id. Example: if tv_info is missing while the five views before it exist, id is
    // R.id.tv_info at the break, the message names it, and tv_or and later views are never looked
    // up.
    missingId: {
      id = R.id.btn_enter_another_number;
      N11Button btnEnterAnotherNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterAnotherNumber == null) {
        break missingId;
      }

      id = R.id.cl_bottom_sheet_info_area;
      ConstraintLayout clBottomSheetInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (clBottomSheetInfoArea == null) {
        break missingId;
      }

      id = R.id.cl_call_dial_center;
      LinearLayout clCallDialCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCallDialCenter == null) {
        break missingId;
      }

      id = R.id.ic_warning;
      ImageView icWarning = ViewBindings.findChildViewById(rootView, id);
      if (icWarning == null) {
        break missingId;
      }

      id = R.id.smsVerificationErrorCloseIV;
      ImageView smsVerificationErrorCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (smsVerificationErrorCloseIV == null) {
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

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new BottomSheetSmsVerificationGsmSuspendedBinding((ConstraintLayout) rootView,
          btnEnterAnotherNumber, clBottomSheetInfoArea, clCallDialCenter, icWarning,
          smsVerificationErrorCloseIV, tvInfo, tvOr, tvPhoneNumber, tvWarningTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
