/*
 * Gives typed access to the views of the video message row: three images (arrow, avatar, play
 * thumbnail), two detail containers and three texts. inflate creates the layout and passes its
 * root to bind, and callers can also call bind on an existing root. bind resolves all eight
 * children in alphabetical order of their field names and creates the instance only when none is
 * missing. Because the lookups stop at the first absent child, the error always names exactly one
 * id.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemLiveSupportMessageVideoBinding implements ViewBinding {
  /**
   * This field stays private and is exposed through getRoot; its ConstraintLayout type relies on
   * the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  @NonNull
  public final AppCompatImageView ivPlayVideoThumbnail;

  @NonNull
  public final LinearLayout llDetailsContainer;

  @NonNull
  public final LinearLayout llShowDetails;

  @NonNull
  public final OSTextView tvDetails;

  @NonNull
  public final OSTextView tvMessageText;

  @NonNull
  public final OSTextView tvShowDetails;

  private ItemLiveSupportMessageVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivMessageAvatar,
      @NonNull AppCompatImageView ivPlayVideoThumbnail, @NonNull LinearLayout llDetailsContainer,
      @NonNull LinearLayout llShowDetails, @NonNull OSTextView tvDetails,
      @NonNull OSTextView tvMessageText, @NonNull OSTextView tvShowDetails) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivMessageAvatar = ivMessageAvatar;
    this.ivPlayVideoThumbnail = ivPlayVideoThumbnail;
    this.llDetailsContainer = llDetailsContainer;
    this.llShowDetails = llShowDetails;
    this.tvDetails = tvDetails;
    this.tvMessageText = tvMessageText;
    this.tvShowDetails = tvShowDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the return value is the layout root that bind
    // expects; attaching happens only through the addView call below.
    View root = inflater.inflate(R.layout.item_live_support_message_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageVideoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below, reporting its id.
    int id;
    // Lookups stop at the first child not found; for example, if ll_details_container and
    // tv_show_details are both absent, the loop stops at ll_details_container as the fourth check,
    // and tv_show_details is never looked up.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_message_avatar;
      AppCompatImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.iv_play_video_thumbnail;
      AppCompatImageView ivPlayVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_details_container;
      LinearLayout llDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsContainer == null) {
        break missingId;
      }

      id = R.id.ll_show_details;
      LinearLayout llShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (llShowDetails == null) {
        break missingId;
      }

      id = R.id.tv_details;
      OSTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      OSTextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      id = R.id.tv_show_details;
      OSTextView tvShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDetails == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; images, layouts and texts of the
      // same type sit next to each other, so swapping two of them would still compile but bind the
      // wrong views.
      return new ItemLiveSupportMessageVideoBinding((ConstraintLayout) rootView, ivArrow,
          ivMessageAvatar, ivPlayVideoThumbnail, llDetailsContainer, llShowDetails, tvDetails,
          tvMessageText, tvShowDetails);
    }
    // getResourceName resolves the last assigned id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
