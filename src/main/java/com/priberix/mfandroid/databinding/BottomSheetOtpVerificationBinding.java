/*
 * Holds typed references to the fourteen child views of the bottom_sheet_otp_verification layout
 * under its ConstraintLayout root. inflate builds the tree from that layout, optionally adds it to
 * a parent, and passes the root to bind. bind looks the children up one by one in a fixed order
 * and stops at the first absent id, throwing a NullPointerException that names it. Otherwise it
 * hands all fourteen to the private constructor, so every public field of a built instance is
 * non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.GsmVerificationOtpView;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * All fields are final and public; each is assigned once, so a binding always refers to the views
 * it was bound with.
 */
public final class BottomSheetOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout alertViewContainer;

  @NonNull
  public final OSTextView doYouNeedHelpTV;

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

  @NonNull
  public final ConstraintLayout gsmVerificationResendContainerLL;

  /**
   * Declared as HelveticaTextView, so the view under this id in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final HelveticaTextView gsmVerificationResendTV;

  @NonNull
  public final ProgressBar gsmVerificationTimeProgressPB;

  @NonNull
  public final OSTextView gsmVerificationTitleTV;

  @NonNull
  public final N11Button resendCodeButton;

  /**
   * Plain View type: a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private and unchecked; bind is the only caller and performs the null checks first.
   */
  private BottomSheetOtpVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout alertViewContainer, @NonNull OSTextView doYouNeedHelpTV,
      @NonNull ImageView gsmVerificationCloseIV, @NonNull OSTextView gsmVerificationDesc,
      @NonNull ImageView gsmVerificationLogoIV, @NonNull GsmVerificationOtpView gsmVerificationOtpView,
      @NonNull LinearLayout gsmVerificationRemainingTimeContainerLL,
      @NonNull OSTextView gsmVerificationRemainingTimeTV,
      @NonNull ConstraintLayout gsmVerificationResendContainerLL,
      @NonNull HelveticaTextView gsmVerificationResendTV,
      @NonNull ProgressBar gsmVerificationTimeProgressPB,
      @NonNull OSTextView gsmVerificationTitleTV, @NonNull N11Button resendCodeButton,
      @NonNull View view) {
    this.rootView = rootView;
    this.alertViewContainer = alertViewContainer;
    this.doYouNeedHelpTV = doYouNeedHelpTV;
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
    this.resendCodeButton = resendCodeButton;
    this.view = view;
  }

  /**
   * Returns the ConstraintLayout root, narrowing ViewBinding's View return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached, and its layout attributes from XML
    // are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than the parent;
    // any attaching is done just below.
    View root = inflater.inflate(R.layout.bottom_sheet_otp_verification, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOtpVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed. For
    // example, if doYouNeedHelpTV is absent, the later ids are never checked and the message names
    // doYouNeedHelpTV.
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
      // The generic lookup casts on assignment, so a view of a different class under this id
      // throws ClassCastException instead of reaching the null check.
      HelveticaTextView gsmVerificationResendTV = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.resendCodeButton;
      N11Button resendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButton == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new BottomSheetOtpVerificationBinding((ConstraintLayout) rootView, alertViewContainer,
          doYouNeedHelpTV, gsmVerificationCloseIV, gsmVerificationDesc, gsmVerificationLogoIV,
          gsmVerificationOtpView, gsmVerificationRemainingTimeContainerLL,
          gsmVerificationRemainingTimeTV, gsmVerificationResendContainerLL, gsmVerificationResendTV,
          gsmVerificationTimeProgressPB, gsmVerificationTitleTV, resendCodeButton, view);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
