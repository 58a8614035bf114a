/*
 * Binds a bottom sheet layout with a ConstraintLayout root, exposing a button, a close image, a
 * LinearLayout area and two OSTextView texts as final fields. Callers get an instance either from
 * inflate, which builds the view and calls bind, or by calling bind on an existing view. Bind
 * resolves five ids and returns only once every one is present. The first missing id is turned
 * into its resource name and thrown, so an instance never carries a null field.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class ChangePasswordSuccessBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnGoToMyAccount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMainArea;

  @NonNull
  public final OSTextView tvDesc;

  @NonNull
  public final OSTextView tvTitle;

  private ChangePasswordSuccessBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnGoToMyAccount, @NonNull ImageView ivClose,
      @NonNull LinearLayout llMainArea, @NonNull OSTextView tvDesc, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.btnGoToMyAccount = btnGoToMyAccount;
    this.ivClose = ivClose;
    this.llMainArea = llMainArea;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordSuccessBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordSuccessBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attachment yields layout params for that parent. Parent must be
    // non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.change_password_success_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordSuccessBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Resource ids use underscores while fields drop them, so R.id.btn_go_to_my_account maps to
      // btnGoToMyAccount; renaming an id in the layout changes which constant this line needs.
      id = R.id.btn_go_to_my_account;
      N11Button btnGoToMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToMyAccount == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_main_area;
      LinearLayout llMainArea = ViewBindings.findChildViewById(rootView, id);
      if (llMainArea == null) {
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

      // All five lookups succeeded, so every argument is non-null, as the constructor's
      // annotations require.
      return new ChangePasswordSuccessBottomSheetFragmentBinding((ConstraintLayout) rootView,
          btnGoToMyAccount, ivClose, llMainArea, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
