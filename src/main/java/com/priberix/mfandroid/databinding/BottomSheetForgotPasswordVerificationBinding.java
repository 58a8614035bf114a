/*
 * Binds the bottom_sheet_forgot_password_verification layout by storing its ConstraintLayout root
 * and eighteen of its children, among them text views, image views, a ProgressBar, a
 * GsmVerificationOtpView and a plain View. Control runs from either inflate overload into bind.
 * bind looks up each child by ID in a fixed order, then hands them all to the private constructor.
 * A missing child ends the call with a NullPointerException naming that ID, so a returned binding
 * never lacks a view. The object holds only final references and no other state.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.GsmVerificationOtpView;
import com.priberix.mfandroid.widget.OSTextView;

public final class BottomSheetForgotPasswordVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout alertViewContainer;

  @NonNull
  public final OSTextView doYouNeedHelpTV;

  @NonNull
  public final LinearLayoutCompat endingLineLL;

  @NonNull
  public final ImageView gsmVerificationCloseIV;

  @NonNull
  public final OSTextView gsmVerificationDesc;

  @NonNull
  public final ImageView gsmVerificationLogoIV;

  @NonNull
  public final GsmVerificationOtpView gsmVerificationOtpView;

  @NonNull
  public final LinearLayout gsmVerificationRemainingTimeContainerLL;

  @NonNull
  public final OSTextView gsmVerificationRemainingTimeTV;

  /**
   * This field is a ConstraintLayout even though its name ends in LL, and so is otherContainerLL.
   * resendContainerLL and gsmVerificationRemainingTimeContainerLL are LinearLayouts, so go by the
   * declared types when casting or setting layout params.
   */
  @NonNull
  public final ConstraintLayout gsmVerificationResendContainerLL;

  @NonNull
  public final OSTextView gsmVerificationResendTV;

  @NonNull
  public final ProgressBar gsmVerificationTimeProgressPB;

  @NonNull
  public final OSTextView gsmVerificationTitleTV;

  @NonNull
  public final ConstraintLayout otherContainerLL;

  @NonNull
  public final OSTextView otherTV;

  @NonNull
  public final LinearLayout resendContainerLL;

  @NonNull
  public final LinearLayoutCompat startingLineLL;

  /**
   * Declared as plain View, so a child of any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this constructor, after every argument has been checked for null. Adding a
   * view means adding a parameter here, a field, and a lookup in bind, in matching order.
   */
  private BottomSheetForgotPasswordVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout alertViewContainer, @NonNull OSTextView doYouNeedHelpTV,
      @NonNull LinearLayoutCompat endingLineLL, @NonNull ImageView gsmVerificationCloseIV,
      @NonNull OSTextView gsmVerificationDesc, @NonNull ImageView gsmVerificationLogoIV,
      @NonNull GsmVerificationOtpView gsmVerificationOtpView,
      @NonNull LinearLayout gsmVerificationRemainingTimeContainerLL,
      @NonNull OSTextView gsmVerificationRemainingTimeTV,
      @NonNull ConstraintLayout gsmVerificationResendContainerLL,
      @NonNull OSTextView gsmVerificationResendTV,
      @NonNull ProgressBar gsmVerificationTimeProgressPB,
      @NonNull OSTextView gsmVerificationTitleTV, @NonNull ConstraintLayout otherContainerLL,
      @NonNull OSTextView otherTV, @NonNull LinearLayout resendContainerLL,
      @NonNull LinearLayoutCompat startingLineLL, @NonNull View view) {
    this.rootView = rootView;
    this.alertViewContainer = alertViewContainer;
    this.doYouNeedHelpTV = doYouNeedHelpTV;
    this.endingLineLL = endingLineLL;
    this.gsmVerificationCloseIV = gsmVerificationCloseIV;
    this.gsmVerificationDesc = gsmVerificationDesc;
    this.gsmVerificationLogoIV = gsmVerificationLogoIV;
    this.gsmVerificationOtpView = gsmVerificationOtpView;
    this.gsmVerificationRemainingTimeContainerLL = gsmVerificationRemainingTimeContainerLL;
    this.gsmVerificationRemainingTimeTV = gsmVerificationRemainingTimeTV;
    this.gsmVerificationResendContainerLL = gsmVerificationResendContainerLL;
    this.gsmVerificationResendTV = gsmVerificationResendTV;
    this.gsmVerificationTimeProgressPB = gsmVerificationTimeProgressPB;
    this.gsmVerificationTitleTV = gsmVerificationTitleTV;
    this.otherContainerLL = otherContainerLL;
    this.otherTV = otherTV;
    this.resendContainerLL = resendContainerLL;
    this.startingLineLL = startingLineLL;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetForgotPasswordVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent, so the root gets no parent layout
    // params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetForgotPasswordVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's root, which bind needs,
    // rather than the parent. Attaching is then done separately, and a true attachToParent with a
    // null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_forgot_password_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetForgotPasswordVerificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the throw. id is
    // assigned before each lookup so it names the view that was absent.
    missingId: {
      id = R.id.alertViewContainer;
      FrameLayout alertViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertViewContainer == null) {
        break missingId;
      }

      id = R.id.doYouNeedHelpTV;
      OSTextView doYouNeedHelpTV = ViewBindings.findChildViewById(rootView, id);
      if (doYouNeedHelpTV == null) {
        break missingId;
      }

      id = R.id.endingLineLL;
      LinearLayoutCompat endingLineLL = ViewBindings.findChildViewById(rootView, id);
      if (endingLineLL == null) {
        break missingId;
      }

      id = R.id.gsmVerificationCloseIV;
      ImageView gsmVerificationCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationCloseIV == null) {
        break missingId;
      }

      id = R.id.gsmVerificationDesc;
      OSTextView gsmVerificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationDesc == null) {
        break missingId;
      }

      id = R.id.gsmVerificationLogoIV;
      ImageView gsmVerificationLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationLogoIV == null) {
        break missingId;
      }

      id = R.id.gsmVerificationOtpView;
      // findChildViewById searches below rootView and is generic, so the local's declared type
      // decides the cast. A view of a different class under this ID throws ClassCastException here
      // instead of yielding null, and the null check catches only absence.
      GsmVerificationOtpView gsmVerificationOtpView = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationOtpView == null) {
        break missingId;
      }

      id = R.id.gsmVerificationRemainingTimeContainerLL;
      LinearLayout gsmVerificationRemainingTimeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationRemainingTimeContainerLL == null) {
        break missingId;
      }

      id = R.id.gsmVerificationRemainingTimeTV;
      OSTextView gsmVerificationRemainingTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationRemainingTimeTV == null) {
        break missingId;
      }

      id = R.id.gsmVerificationResendContainerLL;
      ConstraintLayout gsmVerificationResendContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationResendContainerLL == null) {
        break missingId;
      }

      id = R.id.gsmVerificationResendTV;
      OSTextView gsmVerificationResendTV = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationResendTV == null) {
        break missingId;
      }

      id = R.id.gsmVerificationTimeProgressPB;
      ProgressBar gsmVerificationTimeProgressPB = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationTimeProgressPB == null) {
        break missingId;
      }

      id = R.id.gsmVerificationTitleTV;
      OSTextView gsmVerificationTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationTitleTV == null) {
        break missingId;
      }

      id = R.id.otherContainerLL;
      ConstraintLayout otherContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (otherContainerLL == null) {
        break missingId;
      }

      id = R.id.otherTV;
      OSTextView otherTV = ViewBindings.findChildViewById(rootView, id);
      if (otherTV == null) {
        break missingId;
      }

      id = R.id.resendContainerLL;
      LinearLayout resendContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (resendContainerLL == null) {
        break missingId;
      }

      id = R.id.startingLineLL;
      LinearLayoutCompat startingLineLL = ViewBindings.findChildViewById(rootView, id);
      if (startingLineLL == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; binding some other view as the
      // root throws ClassCastException.
      return new BottomSheetForgotPasswordVerificationBinding((ConstraintLayout) rootView,
          alertViewContainer, doYouNeedHelpTV, endingLineLL, gsmVerificationCloseIV,
          gsmVerificationDesc, gsmVerificationLogoIV, gsmVerificationOtpView,
          gsmVerificationRemainingTimeContainerLL, gsmVerificationRemainingTimeTV,
          gsmVerificationResendContainerLL, gsmVerificationResendTV, gsmVerificationTimeProgressPB,
          gsmVerificationTitleTV, otherContainerLL, otherTV, resendContainerLL, startingLineLL,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, not as a resource exception, so code that
    // tolerates a missing view must catch that type. The message carries the full name from
    // getResourceName in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
