/*
 * Binds the bottom sheet error layout: a ConstraintLayout root with an N11Button, two OSTextView
 * texts, a plain divider View and an ImageView icon. The inflate overloads create the root
 * unattached, add it to parent on request, and pass it to bind. bind searches for the five
 * children by ID and builds the binding only if every one is found; otherwise it throws with the
 * resource name of the first missing ID.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class BottomSheetPdpQcomErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnOk;

  @NonNull
  public final OSTextView descriptionTV;

  /**
   * Typed as plain View, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final OSTextView titleTV;

  @NonNull
  public final ImageView warningIconIV;

  private BottomSheetPdpQcomErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnOk, @NonNull OSTextView descriptionTV, @NonNull View divider,
      @NonNull OSTextView titleTV, @NonNull ImageView warningIconIV) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.descriptionTV = descriptionTV;
    this.divider = divider;
    this.titleTV = titleTV;
    this.warningIconIV = warningIconIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPdpQcomErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPdpQcomErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_pdp_qcom_error, parent, false);
    if (attachToParent) {
      // The root is added by hand after inflation so one code path serves both attached and
      // detached use; with a null parent this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPdpQcomErrorBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The lookup order btn_ok, descriptionTV, divider, titleTV, warningIconIV decides which ID
      // is named when more than one is missing.
      id = R.id.btn_ok;
      N11Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      OSTextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleTV;
      OSTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.warningIconIV;
      ImageView warningIconIV = ViewBindings.findChildViewById(rootView, id);
      if (warningIconIV == null) {
        break missingId;
      }

      return new BottomSheetPdpQcomErrorBinding((ConstraintLayout) rootView, btnOk, descriptionTV,
          divider, titleTV, warningIconIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
