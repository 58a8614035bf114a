/*
 * Gives typed access to the views of the login_gsm_verification_dialog layout. The one-argument
 * inflate delegates to the three-argument inflate, which inflates the layout and hands its root to
 * bind. bind finds fourteen child views by id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. Otherwise it passes the root and all
 * fourteen views to the private constructor. Every field is final once built, and getRoot returns
 * the top-level ConstraintLayout.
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
import com.priberix.mfandroid.widget.OSTextView;

/**
 * The constructor is private, so instances come only from bind and always hold a full set of
 * views.
 */
public final class LoginGsmVerificationDialogBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot; typed ConstraintLayout to match the cast bind applies
   * to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout alertViewContainer;

  @NonNull
  public final ImageView gsmVerificationCloseIV;

  @NonNull
  public final OSTextView gsmVerificationDesc2TV;

  @NonNull
  public final LinearLayout gsmVerificationDescContainerLL;

  @NonNull
  public final ImageView gsmVerificationLogoIV;

  @NonNull
  public final OSTextView gsmVerificationNumberTV;

  @NonNull
  public final GsmVerificationOtpView gsmVerificationOtpView;

  @NonNull
  public final LinearLayout gsmVerificationRemainingTimeContainerLL;

  @NonNull
  public final OSTextView gsmVerificationRemainingTimeTV;

  /**
   * This is a ConstraintLayout, not a LinearLayout, because that is the type bind looks it up as.
   */
  @NonNull
  public final ConstraintLayout gsmVerificationResendContainerLL;

  @NonNull
  public final OSTextView gsmVerificationResendTV;

  @NonNull
  public final ProgressBar gsmVerificationTimeProgressPB;

  @NonNull
  public final OSTextView gsmVerificationTitleTV;

  /**
   * Bound from the bare id R.id.view and checked like the rest, so any View type is accepted but a
   * missing one is not.
   */
  @NonNull
  public final View view;

  /**
   * Only stores references and does no checks, relying on bind to have rejected every null.
   */
  private LoginGsmVerificationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout alertViewContainer, @NonNull ImageView gsmVerificationCloseIV,
      @NonNull OSTextView gsmVerificationDesc2TV,
      @NonNull LinearLayout gsmVerificationDescContainerLL,
      @NonNull ImageView gsmVerificationLogoIV, @NonNull OSTextView gsmVerificationNumberTV,
      @NonNull GsmVerificationOtpView gsmVerificationOtpView,
      @NonNull LinearLayout gsmVerificationRemainingTimeContainerLL,
      @NonNull OSTextView gsmVerificationRemainingTimeTV,
      @NonNull ConstraintLayout gsmVerificationResendContainerLL,
      @NonNull OSTextView gsmVerificationResendTV,
      @NonNull ProgressBar gsmVerificationTimeProgressPB,
      @NonNull OSTextView gsmVerificationTitleTV, @NonNull View view) {
    this.rootView = rootView;
    this.alertViewContainer = alertViewContainer;
    this.gsmVerificationCloseIV = gsmVerificationCloseIV;
    this.gsmVerificationDesc2TV = gsmVerificationDesc2TV;
    this.gsmVerificationDescContainerLL = gsmVerificationDescContainerLL;
    this.gsmVerificationLogoIV = gsmVerificationLogoIV;
    this.gsmVerificationNumberTV = gsmVerificationNumberTV;
    this.gsmVerificationOtpView = gsmVerificationOtpView;
    this.gsmVerificationRemainingTimeContainerLL = gsmVerificationRemainingTimeContainerLL;
    this.gsmVerificationRemainingTimeTV = gsmVerificationRemainingTimeTV;
    this.gsmVerificationResendContainerLL = gsmVerificationResendContainerLL;
    this.gsmVerificationResendTV = gsmVerificationResendTV;
    this.gsmVerificationTimeProgressPB = gsmVerificationTimeProgressPB;
    this.gsmVerificationTitleTV = gsmVerificationTitleTV;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root gets no layout params from a container, and the caller
   * must place it.
   */
  @NonNull
  public static LoginGsmVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginGsmVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflating with true would
    // return parent instead of the layout root; a given parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.login_gsm_verification_dialog, parent, false);
    // attachToParent true requires a non-null parent for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static LoginGsmVerificationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the error code below, while full success
    // returns from inside it; id keeps the id of the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one
      // listed here is reported.
      id = R.id.alertViewContainer;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at the assignment rather than being reported as missing.
      FrameLayout alertViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertViewContainer == null) {
        break missingId;
      }

      id = R.id.gsmVerificationCloseIV;
      ImageView gsmVerificationCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationCloseIV == null) {
        break missingId;
      }

      id = R.id.gsmVerificationDesc2TV;
      OSTextView gsmVerificationDesc2TV = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationDesc2TV == null) {
        break missingId;
      }

      id = R.id.gsmVerificationDescContainerLL;
      LinearLayout gsmVerificationDescContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationDescContainerLL == null) {
        break missingId;
      }

      id = R.id.gsmVerificationLogoIV;
      ImageView gsmVerificationLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationLogoIV == null) {
        break missingId;
      }

      id = R.id.gsmVerificationNumberTV;
      OSTextView gsmVerificationNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationNumberTV == null) {
        break missingId;
      }

      id = R.id.gsmVerificationOtpView;
      // Custom widget type; the same cast rule applies, so the layout must declare this id on a
      // GsmVerificationOtpView.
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All fourteen lookups returned non-null by this point; the root cast throws
      // ClassCastException if the layout's top-level view is not a ConstraintLayout.
      return new LoginGsmVerificationDialogBinding((ConstraintLayout) rootView, alertViewContainer,
          gsmVerificationCloseIV, gsmVerificationDesc2TV, gsmVerificationDescContainerLL,
          gsmVerificationLogoIV, gsmVerificationNumberTV, gsmVerificationOtpView,
          gsmVerificationRemainingTimeContainerLL, gsmVerificationRemainingTimeTV,
          gsmVerificationResendContainerLL, gsmVerificationResendTV, gsmVerificationTimeProgressPB,
          gsmVerificationTitleTV, view);
    }
    // Reached only through a break. Example: if alertViewContainer is found but
    // gsmVerificationCloseIV is not, id is R.id.gsmVerificationCloseIV and the name returned ends
    // in id/gsmVerificationCloseIV.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
