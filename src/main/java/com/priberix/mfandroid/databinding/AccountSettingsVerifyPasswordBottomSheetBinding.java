/*
 * Binds the views of the account_settings_verify_password_bottom_sheet layout, whose root is a
 * ConstraintLayout, to typed final fields. Binding always runs from inflate to bind to the private
 * constructor. bind looks up the seven required children in a fixed order, keeping the id being
 * tried in a local variable. On the first absent child it leaves the labeled block and throws an
 * exception that names that id. A root of the wrong class, or a child of the wrong widget type,
 * fails with ClassCastException instead.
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
import com.priberix.mfandroid.widget.N11FilledEditText;
import com.priberix.mfandroid.widget.OSTextView;

public final class AccountSettingsVerifyPasswordBottomSheetBinding implements ViewBinding {
  @NonNull
  public final N11Button btnActivate;

  /**
   * Both dividers are required ids even though they only separate content; removing either from
   * the layout makes bind throw.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  /**
   * Typed as N11FilledEditText, so the lookup at et_password fails with ClassCastException if the
   * layout places another widget class under that id.
   */
  @NonNull
  public final N11FilledEditText etPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OSTextView tvDescription;

  @NonNull
  public final OSTextView tvTitle;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so every instance comes through bind after each of the seven lookups has returned a
   * non-null view.
   */
  private AccountSettingsVerifyPasswordBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnActivate, @NonNull View divider, @NonNull View divider1,
      @NonNull N11FilledEditText etPassword, @NonNull ImageView ivClose,
      @NonNull OSTextView tvDescription, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.divider = divider;
    this.divider1 = divider1;
    this.etPassword = etPassword;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingsVerifyPasswordBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSettingsVerifyPasswordBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. A non-null parent
    // still provides layout params for it.
    View root = inflater
        .inflate(R.layout.account_settings_verify_password_bottom_sheet, parent, false);
    // Adding to parent is done manually here, so attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The children are searched below it by id, and the lookup
   * order decides which id is reported when several are missing.
   */
  @NonNull
  public static AccountSettingsVerifyPasswordBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from this block skips construction; normal completion always ends in the return
    // statement at its end.
    missingId: {
      id = R.id.btn_activate;
      N11Button btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.et_password;
      N11FilledEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      OSTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a non-ConstraintLayout root is detected only
      // once every child has been found.
      return new AccountSettingsVerifyPasswordBottomSheetBinding((ConstraintLayout) rootView,
          btnActivate, divider, divider1, etPassword, ivClose, tvDescription, tvTitle);
    }
    // Only reachable through break, so id is the one whose lookup returned null. Its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
