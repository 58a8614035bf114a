/*
 * Holds typed references to the nine views of the return-approval message layout: two N11Button
 * buttons, five AppCompatImageView images and two OSTextView texts. Both inflate overloads pass
 * the inflated root to bind. bind resolves each child by ID in a fixed order and builds the
 * binding only after all nine are found. The fields are final and refer to views inside the tree
 * that getRoot returns, so the binding stays tied to that one inflated layout.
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
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * The private constructor means an instance only comes from bind, so no field is ever null.
 */
public final class ItemLiveSupportMessageReturnApprovalComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnApprove;

  @NonNull
  public final N11Button btnCancel;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  @NonNull
  public final AppCompatImageView ivPlayVideo;

  @NonNull
  public final AppCompatImageView ivVideoThumbnail;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final OSTextView tvApprovalQuestion;

  @NonNull
  public final OSTextView tvRefundInfo;

  private ItemLiveSupportMessageReturnApprovalComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnApprove, @NonNull N11Button btnCancel,
      @NonNull AppCompatImageView ivInfo, @NonNull AppCompatImageView ivMessageAvatar,
      @NonNull AppCompatImageView ivPlayVideo, @NonNull AppCompatImageView ivVideoThumbnail,
      @NonNull AppCompatImageView ivWarning, @NonNull OSTextView tvApprovalQuestion,
      @NonNull OSTextView tvRefundInfo) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.ivInfo = ivInfo;
    this.ivMessageAvatar = ivMessageAvatar;
    this.ivPlayVideo = ivPlayVideo;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.ivWarning = ivWarning;
    this.tvApprovalQuestion = tvApprovalQuestion;
    this.tvRefundInfo = tvRefundInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ItemLiveSupportMessageReturnApprovalComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageReturnApprovalComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to build the root's layout parameters. The third
    // argument stays false, so the view is added at most once, by the explicit addView below. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_live_support_message_return_approval_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageReturnApprovalComponentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: the first null lookup jumps past the return to the
    // error path. Because id was set just before that lookup, the message names that exact view.
    // If btn_approve and iv_info were both missing, only btn_approve would be reported, since the
    // later lookups never run.
    missingId: {
      id = R.id.btn_approve;
      N11Button btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      N11Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_message_avatar;
      AppCompatImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      AppCompatImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      AppCompatImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tv_approval_question;
      OSTextView tvApprovalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalQuestion == null) {
        break missingId;
      }

      id = R.id.tv_refund_info;
      OSTextView tvRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundInfo == null) {
        break missingId;
      }

      return new ItemLiveSupportMessageReturnApprovalComponentBinding((ConstraintLayout) rootView,
          btnApprove, btnCancel, ivInfo, ivMessageAvatar, ivPlayVideo, ivVideoThumbnail, ivWarning,
          tvApprovalQuestion, tvRefundInfo);
    }
    // getResourceName turns the numeric ID into its full resource name, so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
