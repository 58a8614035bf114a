/*
 * Gives typed, non-null access to the views of the order cancellation request chat item layout.
 * Both inflate overloads build the view tree and then call bind, and bind can also be called on a
 * view inflated elsewhere. bind resolves every required child once, in a fixed order, and returns
 * an instance whose fields never change afterwards, or it throws if any child is absent.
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
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemLiveSupportMessageOrderCancelRequestBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is how the ViewBinding contract exposes
   * the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnSend;

  @NonNull
  public final OSEditText etMessageInput;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  @NonNull
  public final TextInputLayout tilCancelQuantity;

  @NonNull
  public final TextInputLayout tilCancelReason;

  @NonNull
  public final OSTextView tvMessageOptionsText;

  @NonNull
  public final TextInputEditText tvQuantityInput;

  @NonNull
  public final TextInputEditText tvReasonInput;

  private ItemLiveSupportMessageOrderCancelRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnSend, @NonNull OSEditText etMessageInput,
      @NonNull AppCompatImageView ivMessageAvatar, @NonNull TextInputLayout tilCancelQuantity,
      @NonNull TextInputLayout tilCancelReason, @NonNull OSTextView tvMessageOptionsText,
      @NonNull TextInputEditText tvQuantityInput, @NonNull TextInputEditText tvReasonInput) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etMessageInput = etMessageInput;
    this.ivMessageAvatar = ivMessageAvatar;
    this.tilCancelQuantity = tilCancelQuantity;
    this.tilCancelReason = tilCancelReason;
    this.tvMessageOptionsText = tvMessageOptionsText;
    this.tvQuantityInput = tvQuantityInput;
    this.tvReasonInput = tvReasonInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageOrderCancelRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater resolves no container layout parameters for the root and
    // attaches nothing, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageOrderCancelRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. The inflater still uses a non-null parent
    // to build the root's layout parameters, and attaching separately below means the view handed
    // to bind is always the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_live_support_message_order_cancel_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageOrderCancelRequestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    // The first null ends the search. For example, if both til_cancel_reason and tv_reason_input
    // were absent, the exception would name til_cancel_reason, because it is looked up earlier.
    missingId: {
      id = R.id.btn_send;
      // The result is cast to the declared widget type on assignment, so a view with this id but
      // of another class raises ClassCastException instead of reaching the null check.
      N11Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_message_input;
      OSEditText etMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (etMessageInput == null) {
        break missingId;
      }

      id = R.id.iv_message_avatar;
      AppCompatImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.til_cancel_quantity;
      TextInputLayout tilCancelQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tilCancelQuantity == null) {
        break missingId;
      }

      id = R.id.til_cancel_reason;
      TextInputLayout tilCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tilCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_message_options_text;
      OSTextView tvMessageOptionsText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOptionsText == null) {
        break missingId;
      }

      id = R.id.tv_quantity_input;
      TextInputEditText tvQuantityInput = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityInput == null) {
        break missingId;
      }

      id = R.id.tv_reason_input;
      TextInputEditText tvReasonInput = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonInput == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. The cast assumes the root view is a
      // ConstraintLayout and fails with ClassCastException otherwise.
      return new ItemLiveSupportMessageOrderCancelRequestBinding((ConstraintLayout) rootView,
          btnSend, etMessageInput, ivMessageAvatar, tilCancelQuantity, tilCancelReason,
          tvMessageOptionsText, tvQuantityInput, tvReasonInput);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required child fail at bind time, instead of
    // leaving a null field to fail at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
