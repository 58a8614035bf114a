/*
 * Binds the gsm_verification_dialog layout, a ConstraintLayout root, to fourteen typed child
 * references: layout containers, ImageViews, OSTextView fields, a ProgressBar, a
 * GsmVerificationOtpView and a plain View. The inflate overloads produce the root view and
 * delegate to bind, and bind also works on a view inflated elsewhere. bind searches the fourteen
 * ids one after another and builds the binding only when all are present; otherwise it throws,
 * naming the first id it could not find. Every field is final, so a binding reflects the view tree
 * at bind time and is not refreshed if children are later replaced.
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
 * Instances exist only through bind, since the constructor is private.
 */
public final class GsmVerificationDialogBinding implements ViewBinding {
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
   * Typed as ConstraintLayout despite its name suffix, so code using it must treat it as that type
   * rather than as a LinearLayout.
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
   * Declared as the base View type, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  private GsmVerificationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout alertViewContainer, @NonNull ImageView gsmVerificationCloseIV,
      @NonNull OSTextView gsmVerificationDesc2TV,
      @NonNull LinearLayout gsmVerificationDescContainerLL,
      @NonNull ImageView gsmVerificationLogoIV, @NonNull OSTextView gsmVerificationNumberTV,
      @NonNull GsmVerificationOtpView gsmVerificationOtpView,
      @NonNull LinearLayout gsmVerificationRemainingTimeContainerLL,
      @NonNull OSTextView gsmVerificationRemainingTimeTV,
      @NonNull ConstraintLayout gsmVerificationResendContainerLL,
      @NonNull OSTextView gsmVerificationResendTV, @NonNull ProgressBar gsmVerificationTimeProgressPB,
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

  @NonNull
  public static GsmVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the view is added as the parent's last child before bind runs, so
   * a lookup failure surfaces after the view is already in the parent. A null parent in that case
   * fails at addView.
   */
  @NonNull
  public static GsmVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gsm_verification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GsmVerificationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order, so if both gsmVerificationOtpView and view were missing, the
    // exception would report gsmVerificationOtpView. The break happens at the first null, and the
    // later searches never run.
    missingId: {
      id = R.id.alertViewContainer;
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

      // findChildViewById returns a generic type that this assignment pins to ConstraintLayout. A
      // child of a different class with this id would throw ClassCastException here rather than be
      // reported as missing.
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

      // This is the last lookup; once it succeeds, the constructor receives all fourteen views
      // along with the root.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new GsmVerificationDialogBinding((ConstraintLayout) rootView, alertViewContainer,
          gsmVerificationCloseIV, gsmVerificationDesc2TV, gsmVerificationDescContainerLL,
          gsmVerificationLogoIV, gsmVerificationNumberTV, gsmVerificationOtpView,
          gsmVerificationRemainingTimeContainerLL, gsmVerificationRemainingTimeTV,
          gsmVerificationResendContainerLL, gsmVerificationResendTV, gsmVerificationTimeProgressPB,
          gsmVerificationTitleTV, view);
    }
    // Only reached after a break, with id holding the missing view's id, whose resource name is
    // appended to the message. For example, a missing close image yields a message ending in the
    // entry name of gsmVerificationCloseIV's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
