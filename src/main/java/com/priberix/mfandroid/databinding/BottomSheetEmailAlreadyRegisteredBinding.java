/*
 * Holds direct references to the ConstraintLayout root of the
 * bottom_sheet_email_already_registered layout and nine of its children, so callers do not repeat
 * ID lookups. Both inflate overloads build the view tree and pass its root to bind. bind resolves
 * each child by ID and calls the private constructor only when all nine are found. Otherwise it
 * throws, so no instance exists with a missing view, and none of its fields change after
 * construction.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class BottomSheetEmailAlreadyRegisteredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnForgetPassword;

  @NonNull
  public final N11Button btnLogin;

  @NonNull
  public final ConstraintLayout clY10;

  @NonNull
  public final Guideline horizontal;

  @NonNull
  public final ImageView icWarning;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OSTextView tvDesc;

  @NonNull
  public final OSTextView tvInfo;

  @NonNull
  public final OSTextView tvUserEmail;

  private BottomSheetEmailAlreadyRegisteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnForgetPassword, @NonNull N11Button btnLogin,
      @NonNull ConstraintLayout clY10, @NonNull Guideline horizontal, @NonNull ImageView icWarning,
      @NonNull ImageView ivClose, @NonNull OSTextView tvDesc, @NonNull OSTextView tvInfo,
      @NonNull OSTextView tvUserEmail) {
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.clY10 = clY10;
    this.horizontal = horizontal;
    this.icWarning = icWarning;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvUserEmail = tvUserEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEmailAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEmailAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachment is done by hand below, so bind receives
    // the layout's own root rather than the parent. If attachToParent is true while parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_email_already_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEmailAlreadyRegisteredBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the failing
    // ID. For example, if btn_forget_password is found but btn_login is not, the message names
    // btn_login even when later views are also missing.
    missingId: {
      id = R.id.btn_forget_password;
      N11Button btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      N11Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_y10;
      ConstraintLayout clY10 = ViewBindings.findChildViewById(rootView, id);
      if (clY10 == null) {
        break missingId;
      }

      id = R.id.horizontal;
      Guideline horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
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

      id = R.id.tv_info;
      OSTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_email;
      OSTextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new BottomSheetEmailAlreadyRegisteredBinding((ConstraintLayout) rootView,
          btnForgetPassword, btnLogin, clY10, horizontal, icWarning, ivClose, tvDesc, tvInfo,
          tvUserEmail);
    }
    // Reached only through a break; getResourceName turns the numeric ID back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
