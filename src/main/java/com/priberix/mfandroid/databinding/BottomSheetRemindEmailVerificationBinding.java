/*
 * Binds the views of the bottom_sheet_remind_email_verification layout to typed fields. Either
 * inflate overload creates the tree and hands it to bind, which requires all six child views and
 * fails fast on the first one it cannot find. Fields are final and set only by the private
 * constructor, so a binding never holds a null view.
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

public final class BottomSheetRemindEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnOk;

  @NonNull
  public final ConstraintLayout clY10;

  @NonNull
  public final ImageView icWarning;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OSTextView tvDesc;

  @NonNull
  public final OSTextView tvWarningTitle;

  /**
   * Reachable only from bind, after each argument has been checked for null.
   */
  private BottomSheetRemindEmailVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnOk, @NonNull ConstraintLayout clY10, @NonNull ImageView icWarning,
      @NonNull ImageView ivClose, @NonNull OSTextView tvDesc, @NonNull OSTextView tvWarningTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clY10 = clY10;
    this.icWarning = icWarning;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvWarningTitle = tvWarningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRemindEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRemindEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the inflated layout itself. When attachment is asked
    // for, addView below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_remind_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRemindEmailVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_ok;
      N11Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_y10;
      // Looked up as a ConstraintLayout; a view of another class with this id makes the assignment
      // throw ClassCastException.
      ConstraintLayout clY10 = ViewBindings.findChildViewById(rootView, id);
      if (clY10 == null) {
        break missingId;
      }

      id = R.id.ic_warning;
      ImageView icWarning = ViewBindings.findChildViewById(rootView, id);
      if (icWarning == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      OSTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_warning_title;
      OSTextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new BottomSheetRemindEmailVerificationBinding((ConstraintLayout) rootView, btnOk,
          clY10, icWarning, ivClose, tvDesc, tvWarningTitle);
    }
    // Runs only after a break. For example, a layout lacking tv_desc stops after four successful
    // lookups and reports the tv_desc name, leaving tv_warning_title unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
