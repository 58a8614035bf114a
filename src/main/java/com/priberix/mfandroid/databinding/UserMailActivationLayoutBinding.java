/*
 * Gives typed access to the mail-activation layout: a root ConstraintLayout, two
 * AppCompatImageView children and three OSTextView children, all held in final fields. Both
 * inflate overloads build the view and pass it to bind, and callers with an already inflated view
 * can call bind directly. bind checks every required child before it builds anything, so a
 * returned instance never has a null field. If a child is absent, bind throws and names that
 * child's id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class UserMailActivationLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVerificationViewClose;

  @NonNull
  public final AppCompatImageView ivVerificationWarning;

  /**
   * This is not found by id: bind fills it with the root view itself, so this field and getRoot()
   * give back the same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout llVerificationView;

  @NonNull
  public final OSTextView tvVerificationDesc;

  @NonNull
  public final OSTextView tvVerificationHeader;

  @NonNull
  public final OSTextView tvVerificationInfoSendAgainCode;

  private UserMailActivationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVerificationViewClose,
      @NonNull AppCompatImageView ivVerificationWarning,
      @NonNull ConstraintLayout llVerificationView, @NonNull OSTextView tvVerificationDesc,
      @NonNull OSTextView tvVerificationHeader,
      @NonNull OSTextView tvVerificationInfoSendAgainCode) {
    this.rootView = rootView;
    this.ivVerificationViewClose = ivVerificationViewClose;
    this.ivVerificationWarning = ivVerificationWarning;
    this.llVerificationView = llVerificationView;
    this.tvVerificationDesc = tvVerificationDesc;
    this.tvVerificationHeader = tvVerificationHeader;
    this.tvVerificationInfoSendAgainCode = tvVerificationInfoSendAgainCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMailActivationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are dropped and the view stays detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMailActivationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The view is
    // returned as the layout's own root rather than the parent, and attaching is left to the step
    // below.
    View root = inflater.inflate(R.layout.user_mail_activation_layout, parent, false);
    if (attachToParent) {
      // parent is only used here, so it may be null only when attachToParent is false; a null
      // parent with true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMailActivationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    // For example, if ivVerificationViewClose is found but ivVerificationWarning is not, id ends
    // as R.id.ivVerificationWarning and the three text views are never searched.
    missingId: {
      id = R.id.ivVerificationViewClose;
      AppCompatImageView ivVerificationViewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationViewClose == null) {
        break missingId;
      }

      id = R.id.ivVerificationWarning;
      AppCompatImageView ivVerificationWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationWarning == null) {
        break missingId;
      }

      // The root is cast, not searched for, so this step never takes the missing-id path; a root
      // of another type fails here with ClassCastException.
      ConstraintLayout llVerificationView = (ConstraintLayout) rootView;

      id = R.id.tvVerificationDesc;
      OSTextView tvVerificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationDesc == null) {
        break missingId;
      }

      id = R.id.tvVerificationHeader;
      OSTextView tvVerificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationHeader == null) {
        break missingId;
      }

      id = R.id.tvVerificationInfoSendAgainCode;
      OSTextView tvVerificationInfoSendAgainCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationInfoSendAgainCode == null) {
        break missingId;
      }

      return new UserMailActivationLayoutBinding((ConstraintLayout) rootView,
          ivVerificationViewClose, ivVerificationWarning, llVerificationView, tvVerificationDesc,
          tvVerificationHeader, tvVerificationInfoSendAgainCode);
    }
    // This is reached only through a break. getResourceName turns the number into a
    // package:type/entry name, which ends in id/tvVerificationHeader when that view is the first
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
