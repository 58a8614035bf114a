/*
 * Gives typed access to the views of the fragment_change_password layout: two N11FilledEditText
 * inputs, a PasswordValidationArea, an N11Button, two ImageViews and two OSTextViews. The inflate
 * overloads inflate the layout and pass its root to bind, and bind can also be called on a view
 * that is already inflated. bind looks the views up one by one and either returns a filled
 * instance or throws, so every public field is non-null on any instance.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.N11FilledEditText;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.PasswordValidationArea;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final N11Button btnChange;

  @NonNull
  public final N11FilledEditText etCurrentPassword;

  @NonNull
  public final N11FilledEditText etNewPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivN11;

  @NonNull
  public final PasswordValidationArea passwordValidArea;

  @NonNull
  public final OSTextView tvDesc;

  @NonNull
  public final OSTextView tvTitle;

  /**
   * Private, so an instance can only be built by bind, and only after all eight lookups have
   * succeeded.
   */
  private FragmentChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull N11Button btnChange, @NonNull N11FilledEditText etCurrentPassword,
      @NonNull N11FilledEditText etNewPassword, @NonNull ImageView ivClose,
      @NonNull ImageView ivN11, @NonNull PasswordValidationArea passwordValidArea,
      @NonNull OSTextView tvDesc, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.ivClose = ivClose;
    this.ivN11 = ivN11;
    this.passwordValidArea = passwordValidArea;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root instead
    // of the parent, and bind needs that root; attaching is done by hand below. parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first absent
    // view. For example, if et_current_password is missing, id holds R.id.et_current_password and
    // the remaining six lookups are skipped.
    missingId: {
      id = R.id.btn_change;
      N11Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.et_current_password;
      N11FilledEditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      N11FilledEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_n11;
      ImageView ivN11 = ViewBindings.findChildViewById(rootView, id);
      if (ivN11 == null) {
        break missingId;
      }

      id = R.id.password_valid_area;
      PasswordValidationArea passwordValidArea = ViewBindings.findChildViewById(rootView, id);
      if (passwordValidArea == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      OSTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a CoordinatorLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentChangePasswordBinding((CoordinatorLayout) rootView, btnChange,
          etCurrentPassword, etNewPassword, ivClose, ivN11, passwordValidArea, tvDesc, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message ends with something
    // like :id/et_current_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
