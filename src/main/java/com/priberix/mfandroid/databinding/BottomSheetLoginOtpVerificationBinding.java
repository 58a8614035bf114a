/*
 * Holds typed references to the eighteen child views of the bottom_sheet_login_otp_verification
 * layout, together with its ConstraintLayout root. Callers get an instance from inflate, which
 * builds the view tree from that layout and hands the root to bind, or they call bind directly on
 * a tree they already inflated. bind looks up every child by id in a fixed order. It either fails,
 * naming the first missing id, or passes all eighteen to the private constructor, so an instance
 * exists only when every reference is non-null.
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

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * views it was bound with. The fields are public so callers read views directly instead of looking
 * them up again.
 */
public final class BottomSheetLoginOtpVerificationBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private; it is typed as ConstraintLayout, the type bind casts the
   * inflated root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout alertViewContainer;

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

  @NonNull
  public final ConstraintLayout gsmVerificationResendContainerLL;

  @NonNull
  public final OSTextView gsmVerificationResendTV;

  @NonNull
  public final ProgressBar gsmVerificationTimeProgressPB;

  @NonNull
  public final OSTextView gsmVerificationTitleTV;

  @NonNull
  public final OSTextView loginWithEmailTV;

  @NonNull
  public final ConstraintLayout otherContainerLL;

  @NonNull
  public final OSTextView otherTV;

  @NonNull
  public final LinearLayout resendContainerLL;

  @NonNull
  public final LinearLayoutCompat startingLineLL;

  /**
   * Typed as plain View, so the lookup for this id accepts a view of any class.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to create an instance; the constructor stores what it
   * receives without checking it and relies on bind's null checks.
   */
  private BottomSheetLoginOtpVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout alertViewContainer, @NonNull LinearLayoutCompat endingLineLL,
      @NonNull ImageView gsmVerificationCloseIV, @NonNull OSTextView gsmVerificationDesc,
      @NonNull ImageView gsmVerificationLogoIV, @NonNull GsmVerificationOtpView gsmVerificationOtpView,
      @NonNull LinearLayout gsmVerificationRemainingTimeContainerLL,
      @NonNull OSTextView gsmVerificationRemainingTimeTV,
      @NonNull ConstraintLayout gsmVerificationResendContainerLL,
      @NonNull OSTextView gsmVerificationResendTV, @NonNull ProgressBar gsmVerificationTimeProgressPB,
      @NonNull OSTextView gsmVerificationTitleTV, @NonNull OSTextView loginWithEmailTV,
      @NonNull ConstraintLayout otherContainerLL, @NonNull OSTextView otherTV,
      @NonNull LinearLayout resendContainerLL, @NonNull LinearLayoutCompat startingLineLL,
      @NonNull View view) {
    this.rootView = rootView;
    this.alertViewContainer = alertViewContainer;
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
    this.loginWithEmailTV = loginWithEmailTV;
    this.otherContainerLL = otherContainerLL;
    this.otherTV = otherTV;
    this.resendContainerLL = resendContainerLL;
    this.startingLineLL = startingLineLL;
    this.view = view;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root's layout attributes from XML are not
   * turned into layout parameters until the view is added to a container.
   */
  @NonNull
  public static BottomSheetLoginOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLoginOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies layout parameters
    // for the root. Attaching is done below instead, because attaching through the inflater would
    // make it return the parent, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.bottom_sheet_login_otp_verification, parent, false);
    // A true attachToParent requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLoginOtpVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, falling through to the
    // error path with id still holding the id that failed. Lookups run in this order, so if both
    // alertViewContainer and view are absent, only alertViewContainer is named.
    missingId: {
      id = R.id.alertViewContainer;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this id raises ClassCastException rather than reaching the
      // null check.
      FrameLayout alertViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertViewContainer == null) {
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

      id = R.id.loginWithEmailTV;
      OSTextView loginWithEmailTV = ViewBindings.findChildViewById(rootView, id);
      if (loginWithEmailTV == null) {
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
      // Declared as View, so this check fails only when the id is absent, never because of the
      // view's type.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; another root type throws
      // ClassCastException here even after every lookup succeeded.
      return new BottomSheetLoginOtpVerificationBinding((ConstraintLayout) rootView,
          alertViewContainer, endingLineLL, gsmVerificationCloseIV, gsmVerificationDesc,
          gsmVerificationLogoIV, gsmVerificationOtpView, gsmVerificationRemainingTimeContainerLL,
          gsmVerificationRemainingTimeTV, gsmVerificationResendContainerLL, gsmVerificationResendTV,
          gsmVerificationTimeProgressPB, gsmVerificationTitleTV, loginWithEmailTV, otherContainerLL,
          otherTV, resendContainerLL, startingLineLL, view);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException fits the non-null contract of the fields; the message is the fixed
    // prefix followed by the resource name of the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
