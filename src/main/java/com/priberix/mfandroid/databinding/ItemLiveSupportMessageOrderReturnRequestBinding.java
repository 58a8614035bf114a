/*
 * Gives typed, non-null access to the views of the order-return-request chat item layout, so
 * callers never look them up by ID themselves. An instance comes either from inflate, which builds
 * the layout from its resource and passes the root to bind, or from bind called directly on a view
 * that already exists. bind looks up nineteen child views and hands them to the private
 * constructor only when every one was found; otherwise it throws. After construction the object
 * holds nothing but these final references, so it can be kept for as long as the view hierarchy
 * lives.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.N11Checkbox;
import com.priberix.mfandroid.widget.OSEditText;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Child views are public final fields that callers read directly; the root stays private and is
 * reached only through getRoot.
 */
public final class ItemLiveSupportMessageOrderReturnRequestBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout only after all child lookups succeed,
   * so a root of another type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnReturnSend;

  @NonNull
  public final N11Checkbox cbRefundDoor;

  @NonNull
  public final ConstraintLayout clRefundDoor;

  @NonNull
  public final OSEditText etMessageInput;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  @NonNull
  public final LinearLayout llMessageInputRefund;

  @NonNull
  public final TextInputLayout tilAddressSelect;

  @NonNull
  public final TextInputLayout tilDateSelect;

  @NonNull
  public final TextInputLayout tilReturnQuantity;

  @NonNull
  public final TextInputLayout tilReturnReason;

  @NonNull
  public final TextInputEditText tvAddressSelect;

  @NonNull
  public final TextInputEditText tvDateSelect;

  @NonNull
  public final OSTextView tvMessageOptionsText;

  @NonNull
  public final TextInputEditText tvQuantityInput;

  @NonNull
  public final TextInputEditText tvReasonInput;

  @NonNull
  public final OSTextView tvRefundDoorText;

  @NonNull
  public final OSTextView tvSurveyInputCharCount;

  @NonNull
  public final OSTextView tvUserAddress;

  @NonNull
  public final OSTextView tvUserName;

  private ItemLiveSupportMessageOrderReturnRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnReturnSend, @NonNull N11Checkbox cbRefundDoor,
      @NonNull ConstraintLayout clRefundDoor, @NonNull OSEditText etMessageInput,
      @NonNull AppCompatImageView ivMessageAvatar, @NonNull LinearLayout llMessageInputRefund,
      @NonNull TextInputLayout tilAddressSelect, @NonNull TextInputLayout tilDateSelect,
      @NonNull TextInputLayout tilReturnQuantity, @NonNull TextInputLayout tilReturnReason,
      @NonNull TextInputEditText tvAddressSelect, @NonNull TextInputEditText tvDateSelect,
      @NonNull OSTextView tvMessageOptionsText, @NonNull TextInputEditText tvQuantityInput,
      @NonNull TextInputEditText tvReasonInput, @NonNull OSTextView tvRefundDoorText,
      @NonNull OSTextView tvSurveyInputCharCount, @NonNull OSTextView tvUserAddress,
      @NonNull OSTextView tvUserName) {
    this.rootView = rootView;
    this.btnReturnSend = btnReturnSend;
    this.cbRefundDoor = cbRefundDoor;
    this.clRefundDoor = clRefundDoor;
    this.etMessageInput = etMessageInput;
    this.ivMessageAvatar = ivMessageAvatar;
    this.llMessageInputRefund = llMessageInputRefund;
    this.tilAddressSelect = tilAddressSelect;
    this.tilDateSelect = tilDateSelect;
    this.tilReturnQuantity = tilReturnQuantity;
    this.tilReturnReason = tilReturnReason;
    this.tvAddressSelect = tvAddressSelect;
    this.tvDateSelect = tvDateSelect;
    this.tvMessageOptionsText = tvMessageOptionsText;
    this.tvQuantityInput = tvQuantityInput;
    this.tvReasonInput = tvReasonInput;
    this.tvRefundDoorText = tvRefundDoorText;
    this.tvSurveyInputCharCount = tvSurveyInputCharCount;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view passed to bind, which for inflate is the freshly inflated layout root,
    // not the parent.
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageOrderReturnRequestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes are not resolved against any container and the view
    // is left detached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageOrderReturnRequestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true, so the inflater returns the layout
    // root rather than the parent; a non-null parent still supplies layout params. Attaching is
    // then done by hand below, which needs a non-null parent when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_live_support_message_order_return_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so getRoot on the result is already in the parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageOrderReturnRequestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // just tried; success ends in a return, so code after the block runs only on failure.
    missingId: {
      id = R.id.btn_return_send;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // this ID; the order of the checks decides which ID is reported if several are absent.
      N11Button btnReturnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnSend == null) {
        break missingId;
      }

      id = R.id.cb_refund_door;
      N11Checkbox cbRefundDoor = ViewBindings.findChildViewById(rootView, id);
      if (cbRefundDoor == null) {
        break missingId;
      }

      id = R.id.cl_refund_door;
      // Example: if a layout lacked cl_refund_door, the button and checkbox would be found, id
      // would then become R.id.cl_refund_door, this lookup would return null, and the exception
      // would name cl_refund_door even if later views were also missing.
      ConstraintLayout clRefundDoor = ViewBindings.findChildViewById(rootView, id);
      if (clRefundDoor == null) {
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

      id = R.id.ll_message_input_refund;
      LinearLayout llMessageInputRefund = ViewBindings.findChildViewById(rootView, id);
      if (llMessageInputRefund == null) {
        break missingId;
      }

      id = R.id.til_address_select;
      TextInputLayout tilAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressSelect == null) {
        break missingId;
      }

      id = R.id.til_date_select;
      TextInputLayout tilDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (tilDateSelect == null) {
        break missingId;
      }

      id = R.id.til_return_quantity;
      TextInputLayout tilReturnQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tilReturnQuantity == null) {
        break missingId;
      }

      id = R.id.til_return_reason;
      TextInputLayout tilReturnReason = ViewBindings.findChildViewById(rootView, id);
      if (tilReturnReason == null) {
        break missingId;
      }

      id = R.id.tv_address_select;
      TextInputEditText tvAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSelect == null) {
        break missingId;
      }

      id = R.id.tv_date_select;
      TextInputEditText tvDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelect == null) {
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

      id = R.id.tv_refund_door_text;
      OSTextView tvRefundDoorText = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDoorText == null) {
        break missingId;
      }

      id = R.id.tv_survey_input_char_count;
      OSTextView tvSurveyInputCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyInputCharCount == null) {
        break missingId;
      }

      id = R.id.tv_user_address;
      OSTextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      OSTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every local here is known to be non-null, so the object is never built partly bound; the
      // cast assumes the layout root is a ConstraintLayout.
      return new ItemLiveSupportMessageOrderReturnRequestBinding((ConstraintLayout) rootView,
          btnReturnSend, cbRefundDoor, clRefundDoor, etMessageInput, ivMessageAvatar,
          llMessageInputRefund, tilAddressSelect, tilDateSelect, tilReturnQuantity, tilReturnReason,
          tvAddressSelect, tvDateSelect, tvMessageOptionsText, tvQuantityInput, tvReasonInput,
          tvRefundDoorText, tvSurveyInputCharCount, tvUserAddress, tvUserName);
    }
    // Turns the numeric ID into its full resource name of the form package:type/entry, so the
    // message names the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout that lacks any required view fails as soon as
    // it is bound, not later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
