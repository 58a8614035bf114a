/*
 * Binds the item_seller_and_buyer_message_text_left layout, which has a LinearLayoutCompat root
 * holding a ShapeableImageView, two AppCompatImageViews, three LinearLayouts and four OSTextViews.
 * Both inflate overloads end in bind. bind looks up each child by id in a fixed order and stops at
 * the first one that is absent, throwing with that id's resource name. An instance exists only
 * when all ten children were found, so every public field is non-null after construction. The
 * private constructor sets each final field once, and only bind calls it.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSellerAndBuyerMessageTextLeftBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayoutCompat and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivMessageAvatar;

  @NonNull
  public final AppCompatImageView ivThumbsDown;

  @NonNull
  public final AppCompatImageView ivThumbsUp;

  @NonNull
  public final LinearLayout llThumbsArea;

  @NonNull
  public final LinearLayout llThumbsDownArea;

  @NonNull
  public final LinearLayout llThumbsUpArea;

  @NonNull
  public final OSTextView tvCreatedDate;

  @NonNull
  public final OSTextView tvFeedbackAreaInfo;

  @NonNull
  public final OSTextView tvMessageText;

  @NonNull
  public final OSTextView tvSellerTitle;

  private ItemSellerAndBuyerMessageTextLeftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivMessageAvatar, @NonNull AppCompatImageView ivThumbsDown,
      @NonNull AppCompatImageView ivThumbsUp, @NonNull LinearLayout llThumbsArea,
      @NonNull LinearLayout llThumbsDownArea, @NonNull LinearLayout llThumbsUpArea,
      @NonNull OSTextView tvCreatedDate, @NonNull OSTextView tvFeedbackAreaInfo,
      @NonNull OSTextView tvMessageText, @NonNull OSTextView tvSellerTitle) {
    this.rootView = rootView;
    this.ivMessageAvatar = ivMessageAvatar;
    this.ivThumbsDown = ivThumbsDown;
    this.ivThumbsUp = ivThumbsUp;
    this.llThumbsArea = llThumbsArea;
    this.llThumbsDownArea = llThumbsDownArea;
    this.llThumbsUpArea = llThumbsUpArea;
    this.tvCreatedDate = tvCreatedDate;
    this.tvFeedbackAreaInfo = tvFeedbackAreaInfo;
    this.tvMessageText = tvMessageText;
    this.tvSellerTitle = tvSellerTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout_ attributes get no LayoutParams until
   * some container adds the view.
   */
  @NonNull
  public static ItemSellerAndBuyerMessageTextLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerAndBuyerMessageTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams here and
    // attaching is done by hand below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_seller_and_buyer_message_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerAndBuyerMessageTextLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block lets a failed lookup skip the constructor and fall through to the error,
    // with id still holding the lookup that failed. For example, if tv_created_date is absent, the
    // six lookups before it succeed and the exception names tv_created_date.
    missingId: {
      id = R.id.iv_message_avatar;
      ShapeableImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.iv_thumbs_down;
      AppCompatImageView ivThumbsDown = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbsDown == null) {
        break missingId;
      }

      id = R.id.iv_thumbs_up;
      AppCompatImageView ivThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbsUp == null) {
        break missingId;
      }

      id = R.id.ll_thumbs_area;
      LinearLayout llThumbsArea = ViewBindings.findChildViewById(rootView, id);
      if (llThumbsArea == null) {
        break missingId;
      }

      id = R.id.ll_thumbs_down_area;
      LinearLayout llThumbsDownArea = ViewBindings.findChildViewById(rootView, id);
      if (llThumbsDownArea == null) {
        break missingId;
      }

      id = R.id.ll_thumbs_up_area;
      LinearLayout llThumbsUpArea = ViewBindings.findChildViewById(rootView, id);
      if (llThumbsUpArea == null) {
        break missingId;
      }

      id = R.id.tv_created_date;
      OSTextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tv_feedback_area_info;
      OSTextView tvFeedbackAreaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackAreaInfo == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      OSTextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      id = R.id.tv_seller_title;
      OSTextView tvSellerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat. The children were
      // searched for below rootView and never matched against it.
      return new ItemSellerAndBuyerMessageTextLeftBinding((LinearLayoutCompat) rootView,
          ivMessageAvatar, ivThumbsDown, ivThumbsUp, llThumbsArea, llThumbsDownArea, llThumbsUpArea,
          tvCreatedDate, tvFeedbackAreaInfo, tvMessageText, tvSellerTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
