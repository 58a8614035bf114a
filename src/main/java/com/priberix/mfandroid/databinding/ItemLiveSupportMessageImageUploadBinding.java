/*
 * Binds the views of the image-upload message layout: a send button, an avatar, a title and
 * description, and three numbered photo slots. inflate loads the layout and hands its root to
 * bind, which finds all thirteen required children by id in a fixed order and passes them to the
 * private constructor. The binding keeps the root private behind getRoot and exposes each child as
 * a final field. A missing child makes bind throw, naming the first id it could not find.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemLiveSupportMessageImageUploadBinding implements ViewBinding {
  /**
   * The root is cast to ConstraintLayout in bind, so the layout's top element must be that type or
   * binding fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnSendImages;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  /**
   * Each photo slot has three views: a remove icon, an image and a card. They are numbered 1 to 3,
   * are looked up separately, and are not grouped into any array or list here.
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
  public final OSTextView tvMessageDescription;

  @NonNull
  public final OSTextView tvMessageTitle;

  /**
   * Private; only bind calls it, after confirming that every child view exists.
   */
  private ItemLiveSupportMessageImageUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnSendImages, @NonNull AppCompatImageView ivMessageAvatar,
      @NonNull AppCompatImageView ivRemoveItem1, @NonNull AppCompatImageView ivRemoveItem2,
      @NonNull AppCompatImageView ivRemoveItem3, @NonNull AppCompatImageView ivUploadPhoto1,
      @NonNull AppCompatImageView ivUploadPhoto2, @NonNull AppCompatImageView ivUploadPhoto3,
      @NonNull MaterialCardView mcvUploadPhoto1, @NonNull MaterialCardView mcvUploadPhoto2,
      @NonNull MaterialCardView mcvUploadPhoto3, @NonNull OSTextView tvMessageDescription,
      @NonNull OSTextView tvMessageTitle) {
    this.rootView = rootView;
    this.btnSendImages = btnSendImages;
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
    this.tvMessageDescription = tvMessageDescription;
    this.tvMessageTitle = tvMessageTitle;
  }

  /**
   * Returns the root stored at construction, the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root carries no parent-derived layout params until
   * the caller adds it.
   */
  @NonNull
  public static ItemLiveSupportMessageImageUploadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; false here keeps the inflater from attaching, while
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_live_support_message_image_upload, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, so an attached root is checked the same way as
    // a detached one.
    return bind(root);
  }

  /**
   * Works on any root view, not only one from inflate; lookups search the descendants of rootView.
   */
  @NonNull
  public static ItemLiveSupportMessageImageUploadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup and left unchanged on a break, which is how the error below
      // knows which view was missing. The first failure ends the search.
      id = R.id.btn_send_images;
      N11Button btnSendImages = ViewBindings.findChildViewById(rootView, id);
      if (btnSendImages == null) {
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

      // Reached only when all thirteen lookups returned a view; passing them in declaration order
      // matches the constructor's parameter list.
      return new ItemLiveSupportMessageImageUploadBinding((ConstraintLayout) rootView, btnSendImages,
          ivMessageAvatar, ivRemoveItem1, ivRemoveItem2, ivRemoveItem3, ivUploadPhoto1,
          ivUploadPhoto2, ivUploadPhoto3, mcvUploadPhoto1, mcvUploadPhoto2, mcvUploadPhoto3,
          tvMessageDescription, tvMessageTitle);
    }
    // Example: if mcv_upload_photo_2 is absent, the eight image lookups and mcv_upload_photo_1
    // pass. The block then breaks with id equal to R.id.mcv_upload_photo_2, and its full resource
    // name is looked up for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout missing any required child cannot yield a binding, so callers
    // may use every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
