/*
 * Binds the point share dialog layout under a CoordinatorLayout root. It exposes fifteen child
 * views, among them a MaterialSpinner, several text inputs, a button and the ConstraintLayout
 * helpers Barrier and Guideline. Each inflate overload ends in bind, which checks the ids in field
 * order and stops at the first one absent from the tree, so a binding is built only when all
 * fifteen are present. Once constructed, it holds only final references, and callers attach
 * listeners and read input through the public fields.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.N11FilledEditText;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.ganfra.materialspinner.MaterialSpinner;

public final class DialogPointShareBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final N11Button btnTransferPoint;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextInputEditText etCountryCode;

  @NonNull
  public final N11FilledEditText etPhoneNumber;

  @NonNull
  public final N11FilledEditText etPointValue;

  @NonNull
  public final LinearLayout llCountryCode;

  @NonNull
  public final ConstraintLayout pointInfoLayout;

  /**
   * Barrier and Guideline are ConstraintLayout helper views that only steer layout, yet bind still
   * requires them like any other child.
   */
  @NonNull
  public final Barrier pointTextBarrier;

  @NonNull
  public final MaterialSpinner spCountryCode;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final OSTextView titleText;

  @NonNull
  public final TextInputLayout tlCountryCode;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final OSTextView tvPointValue;

  /**
   * Declared as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view4;

  private DialogPointShareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull N11Button btnTransferPoint, @NonNull ImageView closeView,
      @NonNull TextInputEditText etCountryCode, @NonNull N11FilledEditText etPhoneNumber,
      @NonNull N11FilledEditText etPointValue, @NonNull LinearLayout llCountryCode,
      @NonNull ConstraintLayout pointInfoLayout, @NonNull Barrier pointTextBarrier,
      @NonNull MaterialSpinner spCountryCode, @NonNull Guideline startGuideline,
      @NonNull OSTextView titleText, @NonNull TextInputLayout tlCountryCode,
      @NonNull ConstraintLayout topLayout, @NonNull OSTextView tvPointValue, @NonNull View view4) {
    this.rootView = rootView;
    this.btnTransferPoint = btnTransferPoint;
    this.closeView = closeView;
    this.etCountryCode = etCountryCode;
    this.etPhoneNumber = etPhoneNumber;
    this.etPointValue = etPointValue;
    this.llCountryCode = llCountryCode;
    this.pointInfoLayout = pointInfoLayout;
    this.pointTextBarrier = pointTextBarrier;
    this.spCountryCode = spCountryCode;
    this.startGuideline = startGuideline;
    this.titleText = titleText;
    this.tlCountryCode = tlCountryCode;
    this.topLayout = topLayout;
    this.tvPointValue = tvPointValue;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPointShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; adding getRoot() to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params for the root here; the root is not attached by
    // this call.
    View root = inflater.inflate(R.layout.dialog_point_share, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Most ids here are snake_case while the fields are camelCase, for example btnTransferPoint
      // maps to btn_transfer_point. A few ids, such as closeView and topLayout, match their field
      // names exactly.
      id = R.id.btn_transfer_point;
      N11Button btnTransferPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferPoint == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.et_country_code;
      TextInputEditText etCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (etCountryCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      N11FilledEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_point_value;
      N11FilledEditText etPointValue = ViewBindings.findChildViewById(rootView, id);
      if (etPointValue == null) {
        break missingId;
      }

      id = R.id.ll_country_code;
      LinearLayout llCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (llCountryCode == null) {
        break missingId;
      }

      id = R.id.point_info_layout;
      ConstraintLayout pointInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointInfoLayout == null) {
        break missingId;
      }

      id = R.id.point_text_barrier;
      // Helper views are looked up like ordinary children, so removing the barrier from the layout
      // makes bind throw even if nothing reads the field.
      Barrier pointTextBarrier = ViewBindings.findChildViewById(rootView, id);
      if (pointTextBarrier == null) {
        break missingId;
      }

      id = R.id.sp_country_code;
      MaterialSpinner spCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spCountryCode == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title_text;
      OSTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tl_country_code;
      TextInputLayout tlCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tlCountryCode == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_point_value;
      OSTextView tvPointValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointValue == null) {
        break missingId;
      }

      id = R.id.view4;
      // The lookup is typed as View, so any widget carrying this id passes the check.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // All fifteen checks have passed by this point. The root cast still throws
      // ClassCastException if the layout root is not a CoordinatorLayout.
      return new DialogPointShareBinding((CoordinatorLayout) rootView, btnTransferPoint, closeView,
          etCountryCode, etPhoneNumber, etPointValue, llCountryCode, pointInfoLayout,
          pointTextBarrier, spCountryCode, startGuideline, titleText, tlCountryCode, topLayout,
          tvPointValue, view4);
    }
    // Only the first failing lookup is reported. If both et_phone_number and et_point_value were
    // absent, the message names et_phone_number, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
