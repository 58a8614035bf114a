/*
 * Wraps the gsm_verification_getir layout by inflating it or taking a view tree that is already
 * inflated. It then finds thirteen child views by ID and keeps them in final public fields next to
 * the root ConstraintLayout. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor, so every instance passes the same lookup. bind throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding never holds a
 * null view.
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
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * This class implements {@link ViewBinding} for the gsm_verification_getir layout file.
 */
public final class GsmVerificationGetirBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out only through getRoot. bind casts the view
   * it received to ConstraintLayout and stores it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup that bind has already
   * checked for null. Callers may therefore use the fields without null checks for the life of the
   * binding.
   */
  @NonNull
  public final FrameLayout alertViewContainer;

  @NonNull
  public final N11Button buttonVerifyGetirOtp;

  @NonNull
  public final ImageView gsmOtpCloseIV;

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

  @NonNull
  public final LinearLayoutCompat gsmVerificationResendLayout;

  @NonNull
  public final OSTextView gsmVerificationResendTV;

  @NonNull
  public final OSTextView gsmVerificationResendTV2;

  @NonNull
  public final ProgressBar gsmVerificationTimeProgressPB;

  @NonNull
  public final OSTextView gsmVerificationTitleTV;

  /**
   * Private, so bind is the one entry point. It only stores references and performs no lookups or
   * checks of its own.
   */
  private GsmVerificationGetirBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout alertViewContainer, @NonNull N11Button buttonVerifyGetirOtp,
      @NonNull ImageView gsmOtpCloseIV, @NonNull ImageView gsmVerificationLogoIV,
      @NonNull OSTextView gsmVerificationNumberTV,
      @NonNull GsmVerificationOtpView gsmVerificationOtpView,
      @NonNull LinearLayout gsmVerificationRemainingTimeContainerLL,
      @NonNull OSTextView gsmVerificationRemainingTimeTV,
      @NonNull LinearLayoutCompat gsmVerificationResendLayout,
      @NonNull OSTextView gsmVerificationResendTV, @NonNull OSTextView gsmVerificationResendTV2,
      @NonNull ProgressBar gsmVerificationTimeProgressPB,
      @NonNull OSTextView gsmVerificationTitleTV) {
    this.rootView = rootView;
    this.alertViewContainer = alertViewContainer;
    this.buttonVerifyGetirOtp = buttonVerifyGetirOtp;
    this.gsmOtpCloseIV = gsmOtpCloseIV;
    this.gsmVerificationLogoIV = gsmVerificationLogoIV;
    this.gsmVerificationNumberTV = gsmVerificationNumberTV;
    this.gsmVerificationOtpView = gsmVerificationOtpView;
    this.gsmVerificationRemainingTimeContainerLL = gsmVerificationRemainingTimeContainerLL;
    this.gsmVerificationRemainingTimeTV = gsmVerificationRemainingTimeTV;
    this.gsmVerificationResendLayout = gsmVerificationResendLayout;
    this.gsmVerificationResendTV = gsmVerificationResendTV;
    this.gsmVerificationResendTV2 = gsmVerificationResendTV2;
    this.gsmVerificationTimeProgressPB = gsmVerificationTimeProgressPB;
    this.gsmVerificationTitleTV = gsmVerificationTitleTV;
  }

  /**
   * Returns the root with the narrower ConstraintLayout type, which the ViewBinding contract
   * allows as a covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static GsmVerificationGetirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it directly.
   * With a null parent and false, the result matches the one-argument overload.
   */
  @NonNull
  public static GsmVerificationGetirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from that parent
    // while still returning the layout's own root, which bind needs as its starting point.
    // Attaching inside inflate would return parent instead.
    View root = inflater.inflate(R.layout.gsm_verification_getir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's children for each required ID and builds the binding only if all thirteen
   * are present. rootView must be the top view of this layout, or the cast below fails with
   * ClassCastException.
   */
  @NonNull
  public static GsmVerificationGetirBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // IDs are checked in the order below, and views after a missing one are never searched. So
      // when several are absent, only the first in this order is reported.
      id = R.id.alertViewContainer;
      FrameLayout alertViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertViewContainer == null) {
        break missingId;
      }

      id = R.id.buttonVerifyGetirOtp;
      N11Button buttonVerifyGetirOtp = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyGetirOtp == null) {
        break missingId;
      }

      id = R.id.gsmOtpCloseIV;
      ImageView gsmOtpCloseIV = ViewBindings.findChildViewById(rootView, id);
      if (gsmOtpCloseIV == null) {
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

      id = R.id.gsmVerificationResendLayout;
      LinearLayoutCompat gsmVerificationResendLayout = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationResendLayout == null) {
        break missingId;
      }

      id = R.id.gsmVerificationResendTV;
      OSTextView gsmVerificationResendTV = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationResendTV == null) {
        break missingId;
      }

      id = R.id.gsmVerificationResendTV2;
      OSTextView gsmVerificationResendTV2 = ViewBindings.findChildViewById(rootView, id);
      if (gsmVerificationResendTV2 == null) {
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

      return new GsmVerificationGetirBinding((ConstraintLayout) rootView, alertViewContainer,
          buttonVerifyGetirOtp, gsmOtpCloseIV, gsmVerificationLogoIV, gsmVerificationNumberTV,
          gsmVerificationOtpView, gsmVerificationRemainingTimeContainerLL,
          gsmVerificationRemainingTimeTV, gsmVerificationResendLayout, gsmVerificationResendTV,
          gsmVerificationResendTV2, gsmVerificationTimeProgressPB, gsmVerificationTitleTV);
    }
    // Example: if alertViewContainer and buttonVerifyGetirOtp are found but gsmOtpCloseIV is not,
    // id here is the gsmOtpCloseIV constant. getResourceName then turns it into a name of the form
    // package:id/gsmOtpCloseIV for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
