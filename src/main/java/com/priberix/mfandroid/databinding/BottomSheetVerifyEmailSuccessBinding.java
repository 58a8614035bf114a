/*
 * Gives typed access to the bottom_sheet_verify_email_success layout: a ConstraintLayout root and
 * eight descendants. These are a nested ConstraintLayout, a divider, two images, three OSTextViews
 * and an N11Button. inflate builds the root and passes it to bind, which checks the descendants
 * one by one in a fixed order. The private constructor is reached only when all eight are present;
 * otherwise bind throws with the first missing id.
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

public final class BottomSheetVerifyEmailSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnOk;

  @NonNull
  public final ConstraintLayout clY10;

  /**
   * Typed as plain View, so any view class under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icWarning;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OSTextView tvDesc;

  @NonNull
  public final OSTextView tvSpamMessage;

  @NonNull
  public final OSTextView tvWarningTitle;

  /**
   * Stores the references bind found; no checks happen here.
   */
  private BottomSheetVerifyEmailSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnOk, @NonNull ConstraintLayout clY10, @NonNull View divider,
      @NonNull ImageView icWarning, @NonNull ImageView ivClose, @NonNull OSTextView tvDesc,
      @NonNull OSTextView tvSpamMessage, @NonNull OSTextView tvWarningTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clY10 = clY10;
    this.divider = divider;
    this.icWarning = icWarning;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvSpamMessage = tvSpamMessage;
    this.tvWarningTitle = tvWarningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the result is unattached and its root has no LayoutParams from a
   * parent.
   */
  @NonNull
  public static BottomSheetVerifyEmailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVerifyEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to build the root's LayoutParams. Attachment is done by
    // hand below so the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_verify_email_success, parent, false);
    // Requires a non-null parent whenever attachToParent is true, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVerifyEmailSuccessBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // On the first null lookup, control jumps to the throw below. Example: with btn_ok, cl_y10 and
    // divider present but ic_warning absent, id is R.id.ic_warning when the block is left, and
    // iv_close onward is never searched.
    missingId: {
      id = R.id.btn_ok;
      N11Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_y10;
      ConstraintLayout clY10 = ViewBindings.findChildViewById(rootView, id);
      if (clY10 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.tv_spam_message;
      OSTextView tvSpamMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSpamMessage == null) {
        break missingId;
      }

      id = R.id.tv_warning_title;
      OSTextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is cast to ConstraintLayout, throwing
      // ClassCastException if it is another type.
      return new BottomSheetVerifyEmailSuccessBinding((ConstraintLayout) rootView, btnOk, clY10,
          divider, icWarning, ivClose, tvDesc, tvSpamMessage, tvWarningTitle);
    }
    // Turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
