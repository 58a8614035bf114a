/*
 * Gives typed access to the views of the left-hand text message row: an avatar image, an avatar
 * text and the message body. inflate builds the layout and passes its root to bind, and callers
 * can also call bind on an existing root. bind looks up each child by id and creates the instance
 * only when all three are found. This is the only file here with a LinearLayoutCompat root, so
 * getRoot returns that type.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemLiveSupportMessageTextLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final OSTextView tvMessageText;

  private ItemLiveSupportMessageTextLeftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivMessageAvatar, @NonNull TextView tvAvatar,
      @NonNull OSTextView tvMessageText) {
    this.rootView = rootView;
    this.ivMessageAvatar = ivMessageAvatar;
    this.tvAvatar = tvAvatar;
    this.tvMessageText = tvMessageText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is the layout root, not parent;
    // attaching is done afterwards by addView, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_live_support_message_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageTextLeftBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below, reporting its id.
    int id;
    // The lookup order is avatar image, then avatar text, then message text; if the avatar image
    // is missing, the error names iv_message_avatar even when the other two are also absent.
    missingId: {
      id = R.id.iv_message_avatar;
      AppCompatImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      OSTextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemLiveSupportMessageTextLeftBinding((LinearLayoutCompat) rootView,
          ivMessageAvatar, tvAvatar, tvMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
