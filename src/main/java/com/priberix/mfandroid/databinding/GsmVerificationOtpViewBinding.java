/*
 * Binds the gsm_verification_otp_view layout by inflating or receiving the view tree and finding
 * six OSEditText children by ID. It stores them, with the root ConstraintLayout, in final fields.
 * Both inflate overloads funnel into bind, which is the sole caller of the private constructor.
 * bind throws a NullPointerException naming the first absent ID, so a returned binding holds no
 * null fields.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSEditText;

/**
 * This class implements {@link ViewBinding} for the gsm_verification_otp_view layout file.
 */
public final class GsmVerificationOtpViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six edit texts are numbered 1 to 6 after their IDs, and bind looks them up in that same
   * order. Each is fixed at construction and never reassigned.
   */
  @NonNull
  public final OSEditText otpVerificationViewET1;

  @NonNull
  public final OSEditText otpVerificationViewET2;

  @NonNull
  public final OSEditText otpVerificationViewET3;

  @NonNull
  public final OSEditText otpVerificationViewET4;

  @NonNull
  public final OSEditText otpVerificationViewET5;

  @NonNull
  public final OSEditText otpVerificationViewET6;

  private GsmVerificationOtpViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSEditText otpVerificationViewET1, @NonNull OSEditText otpVerificationViewET2,
      @NonNull OSEditText otpVerificationViewET3, @NonNull OSEditText otpVerificationViewET4,
      @NonNull OSEditText otpVerificationViewET5, @NonNull OSEditText otpVerificationViewET6) {
    this.rootView = rootView;
    this.otpVerificationViewET1 = otpVerificationViewET1;
    this.otpVerificationViewET2 = otpVerificationViewET2;
    this.otpVerificationViewET3 = otpVerificationViewET3;
    this.otpVerificationViewET4 = otpVerificationViewET4;
    this.otpVerificationViewET5 = otpVerificationViewET5;
    this.otpVerificationViewET6 = otpVerificationViewET6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GsmVerificationOtpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GsmVerificationOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the returned view is this
    // layout's root and can be passed to bind. A true attachToParent with a null parent reaches
    // parent.addView and fails.
    View root = inflater.inflate(R.layout.gsm_verification_otp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root ConstraintLayout; the cast at the end throws
   * ClassCastException for any other view type.
   */
  @NonNull
  public static GsmVerificationOtpViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // For example, if ET1 to ET3 exist but ET4 does not, ET5 and ET6 are never searched and the
      // exception names otpVerificationViewET4.
      id = R.id.otpVerificationViewET1;
      OSEditText otpVerificationViewET1 = ViewBindings.findChildViewById(rootView, id);
      if (otpVerificationViewET1 == null) {
        break missingId;
      }

      id = R.id.otpVerificationViewET2;
      OSEditText otpVerificationViewET2 = ViewBindings.findChildViewById(rootView, id);
      if (otpVerificationViewET2 == null) {
        break missingId;
      }

      id = R.id.otpVerificationViewET3;
      OSEditText otpVerificationViewET3 = ViewBindings.findChildViewById(rootView, id);
      if (otpVerificationViewET3 == null) {
        break missingId;
      }

      id = R.id.otpVerificationViewET4;
      OSEditText otpVerificationViewET4 = ViewBindings.findChildViewById(rootView, id);
      if (otpVerificationViewET4 == null) {
        break missingId;
      }

      id = R.id.otpVerificationViewET5;
      OSEditText otpVerificationViewET5 = ViewBindings.findChildViewById(rootView, id);
      if (otpVerificationViewET5 == null) {
        break missingId;
      }

      id = R.id.otpVerificationViewET6;
      OSEditText otpVerificationViewET6 = ViewBindings.findChildViewById(rootView, id);
      if (otpVerificationViewET6 == null) {
        break missingId;
      }

      return new GsmVerificationOtpViewBinding((ConstraintLayout) rootView, otpVerificationViewET1,
          otpVerificationViewET2, otpVerificationViewET3, otpVerificationViewET4,
          otpVerificationViewET5, otpVerificationViewET6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
