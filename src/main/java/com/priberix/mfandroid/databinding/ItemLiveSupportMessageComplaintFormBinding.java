/*
 * Holds typed references to the views of the complaint-form layout so callers can reach them
 * without their own id lookups. The static inflate overloads load that layout and pass its root to
 * bind. bind finds each required child by id in a fixed order and hands them all to the private
 * constructor, which stores them in final fields and keeps the root for getRoot. If any of the
 * twenty-one child ids is absent, bind throws rather than returning a partial binding.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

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
import com.google.android.material.card.MaterialCardView;

public final class ItemLiveSupportMessageComplaintFormBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnSubmitComplaint;

  @NonNull
  public final ConstraintLayout clImageUpload;

  @NonNull
  public final OSEditText etDescription;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  /**
   * The remove icons, upload images and upload cards come in matching numbered sets 1 to 3, and
   * bind finds each one by its own id.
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
  public final MaterialCardView mcvUploadPhoto1;

  @NonNull
  public final MaterialCardView mcvUploadPhoto2;

  @NonNull
  public final MaterialCardView mcvUploadPhoto3;

  @NonNull
  public final Spinner spinnerComplaintType;

  @NonNull
  public final OSTextView tvCharacterCount;

  @NonNull
  public final OSTextView tvComplaintTypeLabel;

  @NonNull
  public final OSTextView tvDescriptionLabel;

  @NonNull
  public final OSTextView tvFormTitle;

  @NonNull
  public final OSTextView tvMessageDescription;

  @NonNull
  public final OSTextView tvMessageTitle;

  /**
   * Private, so a binding can only come from bind, and bind has already checked that every view
   * argument is non-null.
   */
  private ItemLiveSupportMessageComplaintFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnSubmitComplaint, @NonNull ConstraintLayout clImageUpload,
      @NonNull OSEditText etDescription, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView ivMessageAvatar, @NonNull AppCompatImageView ivRemoveItem1,
      @NonNull AppCompatImageView ivRemoveItem2, @NonNull AppCompatImageView ivRemoveItem3,
      @NonNull AppCompatImageView ivUploadPhoto1, @NonNull AppCompatImageView ivUploadPhoto2,
      @NonNull AppCompatImageView ivUploadPhoto3, @NonNull MaterialCardView mcvUploadPhoto1,
      @NonNull MaterialCardView mcvUploadPhoto2, @NonNull MaterialCardView mcvUploadPhoto3,
      @NonNull Spinner spinnerComplaintType, @NonNull OSTextView tvCharacterCount,
      @NonNull OSTextView tvComplaintTypeLabel, @NonNull OSTextView tvDescriptionLabel,
      @NonNull OSTextView tvFormTitle, @NonNull OSTextView tvMessageDescription,
      @NonNull OSTextView tvMessageTitle) {
    this.rootView = rootView;
    this.btnSubmitComplaint = btnSubmitComplaint;
    this.clImageUpload = clImageUpload;
    this.etDescription = etDescription;
    this.ivInfo = ivInfo;
    this.ivMessageAvatar = ivMessageAvatar;
    this.ivRemoveItem1 = ivRemoveItem1;
    this.ivRemoveItem2 = ivRemoveItem2;
    this.ivRemoveItem3 = ivRemoveItem3;
    this.ivUploadPhoto1 = ivUploadPhoto1;
    this.ivUploadPhoto2 = ivUploadPhoto2;
    this.ivUploadPhoto3 = ivUploadPhoto3;
    this.mcvUploadPhoto1 = mcvUploadPhoto1;
    this.mcvUploadPhoto2 = mcvUploadPhoto2;
    this.mcvUploadPhoto3 = mcvUploadPhoto3;
    this.spinnerComplaintType = spinnerComplaintType;
    this.tvCharacterCount = tvCharacterCount;
    this.tvComplaintTypeLabel = tvComplaintTypeLabel;
    this.tvDescriptionLabel = tvDescriptionLabel;
    this.tvFormTitle = tvFormTitle;
    this.tvMessageDescription = tvMessageDescription;
    this.tvMessageTitle = tvMessageTitle;
  }

  /**
   * Returns the same root view on every call; this is the view a caller attaches or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static ItemLiveSupportMessageComplaintFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageComplaintFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching; any attachment happens on the next line.
    View root = inflater.inflate(R.layout.item_live_support_message_complaint_form, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the inflated tree the same way whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any already-inflated root and returns a new binding over it; each lookup searches the
   * descendants of rootView.
   */
  @NonNull
  public static ItemLiveSupportMessageComplaintFormBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at a break it still holds the id of the view that
      // was not found. Lookups stop at the first failure, and later views are never searched.
      id = R.id.btn_submit_complaint;
      N11Button btnSubmitComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitComplaint == null) {
        break missingId;
      }

      id = R.id.cl_image_upload;
      ConstraintLayout clImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (clImageUpload == null) {
        break missingId;
      }

      id = R.id.et_description;
      OSEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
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

      id = R.id.spinner_complaint_type;
      Spinner spinnerComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerComplaintType == null) {
        break missingId;
      }

      id = R.id.tv_character_count;
      OSTextView tvCharacterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterCount == null) {
        break missingId;
      }

      id = R.id.tv_complaint_type_label;
      OSTextView tvComplaintTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_description_label;
      OSTextView tvDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tv_form_title;
      OSTextView tvFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_description;
      OSTextView tvMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDescription == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      OSTextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemLiveSupportMessageComplaintFormBinding((ConstraintLayout) rootView,
          btnSubmitComplaint, clImageUpload, etDescription, ivInfo, ivMessageAvatar, ivRemoveItem1,
          ivRemoveItem2, ivRemoveItem3, ivUploadPhoto1, ivUploadPhoto2, ivUploadPhoto3,
          mcvUploadPhoto1, mcvUploadPhoto2, mcvUploadPhoto3, spinnerComplaintType, tvCharacterCount,
          tvComplaintTypeLabel, tvDescriptionLabel, tvFormTitle, tvMessageDescription,
          tvMessageTitle);
    }
    // Example: if et_description is absent, the block breaks right after the clImageUpload check
    // passes. id then still equals R.id.et_description, and its full resource name (package, type
    // and entry) goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with a NullPointerException instead of returning null means callers never receive a
    // binding that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
