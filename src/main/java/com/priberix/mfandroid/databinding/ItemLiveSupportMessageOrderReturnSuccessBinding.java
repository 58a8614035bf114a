/*
 * Binds the views of the item_live_support_message_order_return_success layout to ten typed child
 * fields plus the root. The inflate methods inflate the layout, optionally add it to a parent, and
 * hand the result to bind. bind looks up each child id in turn, throws naming the first one it
 * cannot find, and otherwise builds the object through the private constructor.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, so every public field refers to a view that was actually present
 * when binding happened.
 */
public final class ItemLiveSupportMessageOrderReturnSuccessBinding implements ViewBinding {
  /**
   * Filled by casting the bound view to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvInformationParent;

  @NonNull
  public final AppCompatImageView ivCarrier;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  @NonNull
  public final OSTextView tvCarrierName;

  @NonNull
  public final OSTextView tvLastUseDate;

  @NonNull
  public final OSTextView tvLastUseDateTitle;

  @NonNull
  public final OSTextView tvMessageText;

  @NonNull
  public final OSTextView tvReturnCode;

  @NonNull
  public final OSTextView tvReturnCodeTitle;

  /**
   * Private; the argument order must match the call in bind, since six parameters are OSTextView
   * and three are AppCompatImageView, and a swap would compile but point fields at the wrong
   * views.
   */
  private ItemLiveSupportMessageOrderReturnSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvInformationParent, @NonNull AppCompatImageView ivCarrier,
      @NonNull AppCompatImageView ivCopy, @NonNull AppCompatImageView ivMessageAvatar,
      @NonNull OSTextView tvCarrierName, @NonNull OSTextView tvLastUseDate,
      @NonNull OSTextView tvLastUseDateTitle, @NonNull OSTextView tvMessageText,
      @NonNull OSTextView tvReturnCode, @NonNull OSTextView tvReturnCodeTitle) {
    this.rootView = rootView;
    this.cvInformationParent = cvInformationParent;
    this.ivCarrier = ivCarrier;
    this.ivCopy = ivCopy;
    this.ivMessageAvatar = ivMessageAvatar;
    this.tvCarrierName = tvCarrierName;
    this.tvLastUseDate = tvLastUseDate;
    this.tvLastUseDateTitle = tvLastUseDateTitle;
    this.tvMessageText = tvMessageText;
    this.tvReturnCode = tvReturnCode;
    this.tvReturnCodeTitle = tvReturnCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageOrderReturnSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageOrderReturnSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent without
    // adding it; the attachToParent flag decides the add below, and with true a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_live_support_message_order_return_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageOrderReturnSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break leaves id equal to the first missing
    // child; for example, a layout without iv_copy stops here with id set to R.id.iv_copy.
    missingId: {
      id = R.id.cv_information_parent;
      MaterialCardView cvInformationParent = ViewBindings.findChildViewById(rootView, id);
      if (cvInformationParent == null) {
        break missingId;
      }

      id = R.id.iv_carrier;
      AppCompatImageView ivCarrier = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrier == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_message_avatar;
      AppCompatImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.tv_carrier_name;
      OSTextView tvCarrierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierName == null) {
        break missingId;
      }

      id = R.id.tv_last_use_date;
      OSTextView tvLastUseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUseDate == null) {
        break missingId;
      }

      id = R.id.tv_last_use_date_title;
      OSTextView tvLastUseDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUseDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      OSTextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      id = R.id.tv_return_code;
      OSTextView tvReturnCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnCode == null) {
        break missingId;
      }

      id = R.id.tv_return_code_title;
      OSTextView tvReturnCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnCodeTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all ten children are found; a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new ItemLiveSupportMessageOrderReturnSuccessBinding((ConstraintLayout) rootView,
          cvInformationParent, ivCarrier, ivCopy, ivMessageAvatar, tvCarrierName, tvLastUseDate,
          tvLastUseDateTitle, tvMessageText, tvReturnCode, tvReturnCodeTitle);
    }
    // Resolves the failing id to its resource name so the exception message names the view, for
    // example one ending in id/iv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
