/*
 * Binds the views of the item_live_support_message_order_return_request_with_images layout to
 * typed final fields, so callers reach each child without doing their own lookups. A caller either
 * inflates the layout through one of the two inflate methods, which both end in bind, or passes an
 * already inflated view straight to bind. bind looks up all 32 child ids in a fixed order, stops
 * at the first one that is missing, and throws with that id's resource name. Only when every
 * lookup succeeds does it call the private constructor. The object then holds the same view
 * instances that sit in the tree, so writing to a field changes what is on screen.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one reference per looked-up child plus the root; nothing here is reassigned after
 * construction, so an instance stays tied to the one view tree it was bound to.
 */
public final class ItemLiveSupportMessageOrderReturnRequestWithImagesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is set once in the constructor from a lookup that bind has already checked
   * against null, so the NonNull marks hold for the whole life of the object.
   */
  @NonNull
  public final N11Button btnReturnSend;

  @NonNull
  public final N11Checkbox cbRefundDoor;

  @NonNull
  public final ConstraintLayout clImageUpload;

  @NonNull
  public final ConstraintLayout clRefundDoor;

  @NonNull
  public final OSEditText etMessageInput;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  /**
   * The remove, upload-photo and card fields come in three numbered sets; each member is found by
   * its own id in bind, so slot 2's views are never confused with slot 1's.
   */
  @NonNull
  public final AppCompatImageView ivRemoveItem1;

  @NonNull
  public final AppCompatImageView ivRemoveItem2;

  @NonNull
  public final AppCompatImageView ivRemoveItem3;

  @NonNull
  public final AppCompatImageView ivUploadPhoto1;

  @NonNull
  public final AppCompatImageView ivUploadPhoto2;

  @NonNull
  public final AppCompatImageView ivUploadPhoto3;

  @NonNull
  public final LinearLayout llMessageInputRefund;

  @NonNull
  public final MaterialCardView mcvUploadPhoto1;

  @NonNull
  public final MaterialCardView mcvUploadPhoto2;

  @NonNull
  public final MaterialCardView mcvUploadPhoto3;

  @NonNull
  public final TextInputLayout tilAddressSelect;

  @NonNull
  public final TextInputLayout tilCancelQuantity;

  @NonNull
  public final TextInputLayout tilCancelReason;

  @NonNull
  public final TextInputLayout tilDateSelect;

  @NonNull
  public final TextInputEditText tvAddressSelect;

  @NonNull
  public final TextInputEditText tvDateSelect;

  @NonNull
  public final OSTextView tvMessageDescription;

  @NonNull
  public final OSTextView tvMessageOptionsText;

  @NonNull
  public final OSTextView tvMessageReasonInfo;

  @NonNull
  public final OSTextView tvMessageTitle;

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

  /**
   * Private, so bind is the only way to build one. Arguments are positional and many share a type
   * (eight OSTextView, seven AppCompatImageView), so swapping two of them in the call from bind
   * would still compile but wire a field to the wrong view.
   */
  private ItemLiveSupportMessageOrderReturnRequestWithImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnReturnSend, @NonNull N11Checkbox cbRefundDoor,
      @NonNull ConstraintLayout clImageUpload, @NonNull ConstraintLayout clRefundDoor,
      @NonNull OSEditText etMessageInput, @NonNull AppCompatImageView ivMessageAvatar,
      @NonNull AppCompatImageView ivRemoveItem1, @NonNull AppCompatImageView ivRemoveItem2,
      @NonNull AppCompatImageView ivRemoveItem3, @NonNull AppCompatImageView ivUploadPhoto1,
      @NonNull AppCompatImageView ivUploadPhoto2, @NonNull AppCompatImageView ivUploadPhoto3,
      @NonNull LinearLayout llMessageInputRefund, @NonNull MaterialCardView mcvUploadPhoto1,
      @NonNull MaterialCardView mcvUploadPhoto2, @NonNull MaterialCardView mcvUploadPhoto3,
      @NonNull TextInputLayout tilAddressSelect, @NonNull TextInputLayout tilCancelQuantity,
      @NonNull TextInputLayout tilCancelReason, @NonNull TextInputLayout tilDateSelect,
      @NonNull TextInputEditText tvAddressSelect, @NonNull TextInputEditText tvDateSelect,
      @NonNull OSTextView tvMessageDescription, @NonNull OSTextView tvMessageOptionsText,
      @NonNull OSTextView tvMessageReasonInfo, @NonNull OSTextView tvMessageTitle,
      @NonNull TextInputEditText tvQuantityInput, @NonNull TextInputEditText tvReasonInput,
      @NonNull OSTextView tvRefundDoorText, @NonNull OSTextView tvSurveyInputCharCount,
      @NonNull OSTextView tvUserAddress, @NonNull OSTextView tvUserName) {
    this.rootView = rootView;
    this.btnReturnSend = btnReturnSend;
    this.cbRefundDoor = cbRefundDoor;
    this.clImageUpload = clImageUpload;
    this.clRefundDoor = clRefundDoor;
    this.etMessageInput = etMessageInput;
    this.ivMessageAvatar = ivMessageAvatar;
    this.ivRemoveItem1 = ivRemoveItem1;
    this.ivRemoveItem2 = ivRemoveItem2;
    this.ivRemoveItem3 = ivRemoveItem3;
    this.ivUploadPhoto1 = ivUploadPhoto1;
    this.ivUploadPhoto2 = ivUploadPhoto2;
    this.ivUploadPhoto3 = ivUploadPhoto3;
    this.llMessageInputRefund = llMessageInputRefund;
    this.mcvUploadPhoto1 = mcvUploadPhoto1;
    this.mcvUploadPhoto2 = mcvUploadPhoto2;
    this.mcvUploadPhoto3 = mcvUploadPhoto3;
    this.tilAddressSelect = tilAddressSelect;
    this.tilCancelQuantity = tilCancelQuantity;
    this.tilCancelReason = tilCancelReason;
    this.tilDateSelect = tilDateSelect;
    this.tvAddressSelect = tvAddressSelect;
    this.tvDateSelect = tvDateSelect;
    this.tvMessageDescription = tvMessageDescription;
    this.tvMessageOptionsText = tvMessageOptionsText;
    this.tvMessageReasonInfo = tvMessageReasonInfo;
    this.tvMessageTitle = tvMessageTitle;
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
    // Returns the same ConstraintLayout that bind received, not a copy or a fresh inflation.
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageOrderReturnRequestWithImagesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params,
    // so whoever adds the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageOrderReturnRequestWithImagesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the root gets layout params
    // matching the parent's type, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_live_support_message_order_return_request_with_images, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent with true fails on this
      // call with a NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageOrderReturnRequestWithImagesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the last id
    // that was tried.
    int id;
    // Any break inside this block skips the return at its end and falls through to the error path,
    // which reports whichever id was last assigned.
    missingId: {
      // findChildViewById searches the children of rootView and returns null when rootView is not
      // a ViewGroup, in which case this first lookup already breaks out and btn_return_send is the
      // reported id.
      id = R.id.btn_return_send;
      N11Button btnReturnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnSend == null) {
        break missingId;
      }

      // The order of these lookups decides what is reported: if both cb_refund_door and
      // tv_user_name are missing, id still holds cb_refund_door when the break fires, and the
      // later lookups never run.
      id = R.id.cb_refund_door;
      N11Checkbox cbRefundDoor = ViewBindings.findChildViewById(rootView, id);
      if (cbRefundDoor == null) {
        break missingId;
      }

      id = R.id.cl_image_upload;
      ConstraintLayout clImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (clImageUpload == null) {
        break missingId;
      }

      id = R.id.cl_refund_door;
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

      id = R.id.iv_remove_item_1;
      AppCompatImageView ivRemoveItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveItem1 == null) {
        break missingId;
      }

      id = R.id.iv_remove_item_2;
      AppCompatImageView ivRemoveItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveItem2 == null) {
        break missingId;
      }

      id = R.id.iv_remove_item_3;
      AppCompatImageView ivRemoveItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveItem3 == null) {
        break missingId;
      }

      // Upload-photo images 1 to 3 are each required; if the layout lost any one slot, binding
      // fails rather than leaving that field null.
      id = R.id.iv_upload_photo_1;
      AppCompatImageView ivUploadPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_upload_photo_2;
      AppCompatImageView ivUploadPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPhoto2 == null) {
        break missingId;
      }

      id = R.id.iv_upload_photo_3;
      AppCompatImageView ivUploadPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadPhoto3 == null) {
        break missingId;
      }

      id = R.id.ll_message_input_refund;
      LinearLayout llMessageInputRefund = ViewBindings.findChildViewById(rootView, id);
      if (llMessageInputRefund == null) {
        break missingId;
      }

      id = R.id.mcv_upload_photo_1;
      MaterialCardView mcvUploadPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (mcvUploadPhoto1 == null) {
        break missingId;
      }

      id = R.id.mcv_upload_photo_2;
      MaterialCardView mcvUploadPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (mcvUploadPhoto2 == null) {
        break missingId;
      }

      id = R.id.mcv_upload_photo_3;
      MaterialCardView mcvUploadPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (mcvUploadPhoto3 == null) {
        break missingId;
      }

      id = R.id.til_address_select;
      TextInputLayout tilAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressSelect == null) {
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

      id = R.id.til_date_select;
      TextInputLayout tilDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (tilDateSelect == null) {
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

      id = R.id.tv_message_description;
      OSTextView tvMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDescription == null) {
        break missingId;
      }

      id = R.id.tv_message_options_text;
      OSTextView tvMessageOptionsText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOptionsText == null) {
        break missingId;
      }

      id = R.id.tv_message_reason_info;
      OSTextView tvMessageReasonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageReasonInfo == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      OSTextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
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

      // The cast runs only after all 32 lookups succeed; if the root view is not a
      // ConstraintLayout it throws ClassCastException rather than the missing-view error.
      return new ItemLiveSupportMessageOrderReturnRequestWithImagesBinding((ConstraintLayout) rootView,
          btnReturnSend, cbRefundDoor, clImageUpload, clRefundDoor, etMessageInput, ivMessageAvatar,
          ivRemoveItem1, ivRemoveItem2, ivRemoveItem3, ivUploadPhoto1, ivUploadPhoto2, ivUploadPhoto3,
          llMessageInputRefund, mcvUploadPhoto1, mcvUploadPhoto2, mcvUploadPhoto3, tilAddressSelect,
          tilCancelQuantity, tilCancelReason, tilDateSelect, tvAddressSelect, tvDateSelect,
          tvMessageDescription, tvMessageOptionsText, tvMessageReasonInfo, tvMessageTitle, tvQuantityInput,
          tvReasonInput, tvRefundDoorText, tvSurveyInputCharCount, tvUserAddress, tvUserName);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a layout that lacks a required view, for example "Missing required view with ID:
    // com.priberix.mfandroid:id/tv_user_name" when only that id is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
