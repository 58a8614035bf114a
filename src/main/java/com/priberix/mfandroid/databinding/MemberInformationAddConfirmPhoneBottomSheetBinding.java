/*
 * Gives typed access to the six views of the member_information_add_confirm_phone_bottom_sheet
 * layout, whose root is a CoordinatorLayout. inflate builds the layout and passes its root to
 * bind, which resolves the button, info bubble, two images and two text views in a fixed order and
 * stops at the first one that is absent. The private constructor runs only when all six are found,
 * so every public field is non-null for the life of the binding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class MemberInformationAddConfirmPhoneBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final N11Button btnVerify;

  /**
   * Typed here as a plain ConstraintLayout, while the same id is typed N11InfoBubble in the email
   * sheet binding, so each binding's type must match the view declared in its own layout.
   */
  @NonNull
  public final ConstraintLayout bubblePhoneNumberInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final OSTextView tvText;

  @NonNull
  public final OSTextView tvTitle;

  private MemberInformationAddConfirmPhoneBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull N11Button btnVerify, @NonNull ConstraintLayout bubblePhoneNumberInfo,
      @NonNull ImageView ivClose, @NonNull ImageView ivInfo, @NonNull OSTextView tvText,
      @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.bubblePhoneNumberInfo = bubblePhoneNumberInfo;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberInformationAddConfirmPhoneBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberInformationAddConfirmPhoneBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params without attaching it; the
    // addView below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.member_information_add_confirm_phone_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberInformationAddConfirmPhoneBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are missing the reported id is the
    // earliest one, for example btn_verify if both it and tv_title are gone.
    missingId: {
      id = R.id.btn_verify;
      N11Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.bubble_phone_number_info;
      ConstraintLayout bubblePhoneNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (bubblePhoneNumberInfo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // Ids such as iv_close and tv_title recur in other sheet layouts, and searching only under
      // this rootView keeps them from resolving to another sheet's views.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_text;
      OSTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MemberInformationAddConfirmPhoneBottomSheetBinding((CoordinatorLayout) rootView,
          btnVerify, bubblePhoneNumberInfo, ivClose, ivInfo, tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
