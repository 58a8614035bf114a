/*
 * Gives typed access to the seven views of the member_information_verify_email_bottom_sheet
 * layout. Its root is a CoordinatorLayout holding an email field, a verify button, an info bubble,
 * and the title and close controls. inflate builds the layout and passes its root to bind, which
 * checks each id in turn and either constructs the binding or throws, naming the first id it could
 * not find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.N11FilledEditText;
import com.priberix.mfandroid.widget.N11InfoBubble;
import com.priberix.mfandroid.widget.OSTextView;

public final class MemberInformationVerifyEmailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final N11Button btnVerify;

  /**
   * Shares the bubble_phone_number_info id with the phone confirmation sheet but is typed
   * N11InfoBubble here, so this layout must declare that class under the id.
   */
  @NonNull
  public final N11InfoBubble bubblePhoneNumberInfo;

  @NonNull
  public final View divider;

  @NonNull
  public final N11FilledEditText etEmail;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OSTextView tvTitle;

  private MemberInformationVerifyEmailBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull N11Button btnVerify, @NonNull N11InfoBubble bubblePhoneNumberInfo,
      @NonNull View divider, @NonNull N11FilledEditText etEmail, @NonNull Guideline guideline,
      @NonNull ImageView ivClose, @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.bubblePhoneNumberInfo = bubblePhoneNumberInfo;
    this.divider = divider;
    this.etEmail = etEmail;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberInformationVerifyEmailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberInformationVerifyEmailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand only when it is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.member_information_verify_email_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberInformationVerifyEmailBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If et_email and guideline are both missing, id holds R.id.et_email when the break runs,
    // since that check comes first, and the message names et_email.
    missingId: {
      id = R.id.btn_verify;
      N11Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.bubble_phone_number_info;
      N11InfoBubble bubblePhoneNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (bubblePhoneNumberInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The email field is typed N11FilledEditText, the same type the personal sheet uses for its
      // name fields.
      id = R.id.et_email;
      N11FilledEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MemberInformationVerifyEmailBottomSheetBinding((CoordinatorLayout) rootView,
          btnVerify, bubblePhoneNumberInfo, divider, etEmail, guideline, ivClose, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in the resources, and
    // that exception then replaces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
