/*
 * Holds the views of the order-cancel approval chat item: two buttons, an avatar image, a warning
 * image and a message text under a ConstraintLayout root. Callers get an instance only through
 * inflate or bind. bind checks five ids in a fixed order and throws on the first one absent, so
 * each public field is set once and is never null.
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

public final class ItemLiveSupportMessageOrderCancelApproveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnNegative and btnPositive share the N11Button type and are told apart only by their ids,
   * btn_negative and btn_positive.
   */
  @NonNull
  public final N11Button btnNegative;

  @NonNull
  public final N11Button btnPositive;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final OSTextView tvMessageText;

  private ItemLiveSupportMessageOrderCancelApproveBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnNegative, @NonNull N11Button btnPositive,
      @NonNull AppCompatImageView ivMessageAvatar, @NonNull AppCompatImageView ivWarning,
      @NonNull OSTextView tvMessageText) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivMessageAvatar = ivMessageAvatar;
    this.ivWarning = ivWarning;
    this.tvMessageText = tvMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageOrderCancelApproveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageOrderCancelApproveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false, inflate returns the layout's own root rather than parent, which
    // is the view bind needs. parent is attached by hand below when asked.
    View root = inflater.inflate(R.layout.item_live_support_message_order_cancel_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageOrderCancelApproveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // The five lookups run in order. For example, if only iv_warning is absent, three finds
    // succeed, the fourth breaks out and the exception names iv_warning, while tv_message_text is
    // never searched.
    missingId: {
      id = R.id.btn_negative;
      N11Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      N11Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.iv_message_avatar;
      AppCompatImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      OSTextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null views. The root is cast
      // to ConstraintLayout, so a root of another type fails here with ClassCastException.
      return new ItemLiveSupportMessageOrderCancelApproveBinding((ConstraintLayout) rootView,
          btnNegative, btnPositive, ivMessageAvatar, ivWarning, tvMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
