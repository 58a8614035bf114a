/*
 * Wraps the options chat item layout, whose root is a ConstraintLayout holding an avatar, a
 * message text and a LinearLayoutCompat container. inflate creates the layout and passes its root
 * to bind. bind resolves each child, so callers get either a fully populated holder or a
 * NullPointerException naming the first absent id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemLiveSupportMessageOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  /**
   * The container is exposed as its concrete LinearLayoutCompat type, so callers can use ViewGroup
   * methods such as addView on it directly.
   */
  @NonNull
  public final LinearLayoutCompat llMessageOptionsParent;

  @NonNull
  public final OSTextView tvMessageOptionsText;

  private ItemLiveSupportMessageOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMessageAvatar,
      @NonNull LinearLayoutCompat llMessageOptionsParent,
      @NonNull OSTextView tvMessageOptionsText) {
    this.rootView = rootView;
    this.ivMessageAvatar = ivMessageAvatar;
    this.llMessageOptionsParent = llMessageOptionsParent;
    this.tvMessageOptionsText = tvMessageOptionsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the view is added to
    // parent only once, by addView, after inflation.
    View root = inflater.inflate(R.layout.item_live_support_message_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // The lookup order is avatar, options container, then text. If the avatar is absent, the other
    // two are never searched and the message names iv_message_avatar.
    missingId: {
      id = R.id.iv_message_avatar;
      AppCompatImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.ll_message_options_parent;
      LinearLayoutCompat llMessageOptionsParent = ViewBindings.findChildViewById(rootView, id);
      if (llMessageOptionsParent == null) {
        break missingId;
      }

      id = R.id.tv_message_options_text;
      OSTextView tvMessageOptionsText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageOptionsText == null) {
        break missingId;
      }

      return new ItemLiveSupportMessageOptionsBinding((ConstraintLayout) rootView, ivMessageAvatar,
          llMessageOptionsParent, tvMessageOptionsText);
    }
    // getResourceName turns the int id into its full package:id/name form. It throws
    // Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
