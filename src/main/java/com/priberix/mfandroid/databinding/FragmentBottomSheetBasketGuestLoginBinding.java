/*
 * Binds the fragment_bottom_sheet_basket_guest_login layout, rooted in a ConstraintLayout, to four
 * typed view fields. inflate builds the tree and calls bind, which throws NullPointerException
 * naming the first absent ID. Otherwise bind passes the found views to the private constructor.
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

public final class FragmentBottomSheetBasketGuestLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnContinueWithoutLogin;

  @NonNull
  public final N11Button btnLoginOrRegister;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OSTextView tvDescription;

  private FragmentBottomSheetBasketGuestLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnContinueWithoutLogin, @NonNull N11Button btnLoginOrRegister,
      @NonNull ImageView ivClose, @NonNull OSTextView tvDescription) {
    this.rootView = rootView;
    this.btnContinueWithoutLogin = btnContinueWithoutLogin;
    this.btnLoginOrRegister = btnLoginOrRegister;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBasketGuestLoginBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBasketGuestLoginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true and a null parent,
    // parent.addView throws NullPointerException. With false, the caller must add getRoot itself.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_basket_guest_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBasketGuestLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_continue_without_login, btn_login_or_register, iv_close,
    // tv_description. If both buttons are missing, only btn_continue_without_login is reported.
    missingId: {
      id = R.id.btn_continue_without_login;
      N11Button btnContinueWithoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithoutLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_or_register;
      N11Button btnLoginOrRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOrRegister == null) {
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

      // The cast to ConstraintLayout holds only if the layout root is of that type. A root of
      // another type fails here after the four lookups.
      return new FragmentBottomSheetBasketGuestLoginBinding((ConstraintLayout) rootView,
          btnContinueWithoutLogin, btnLoginOrRegister, ivClose, tvDescription);
    }
    // getResourceName turns id, which still holds the ID of the failed lookup, into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
