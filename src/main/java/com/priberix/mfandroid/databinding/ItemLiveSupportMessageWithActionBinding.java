/*
 * Gives typed access to the views of a message row that has an action button, an avatar image and
 * the message text. inflate creates the layout and sends its root to bind, and callers can also
 * call bind on a root they already hold. bind finds each child by id in a fixed order and returns
 * an instance only when all are present.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemLiveSupportMessageWithActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMessageAction;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  @NonNull
  public final OSTextView tvMessageText;

  private ItemLiveSupportMessageWithActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMessageAction, @NonNull AppCompatImageView ivMessageAvatar,
      @NonNull OSTextView tvMessageText) {
    this.rootView = rootView;
    this.btnMessageAction = btnMessageAction;
    this.ivMessageAvatar = ivMessageAvatar;
    this.tvMessageText = tvMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageWithActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageWithActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the row's own root; if it were true,
    // inflate would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_live_support_message_with_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageWithActionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below, reporting its id.
    int id;
    // The button is checked first, so a layout with no button reports btn_message_action even if
    // the avatar or the text is missing too.
    missingId: {
      id = R.id.btn_message_action;
      AppCompatButton btnMessageAction = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageAction == null) {
        break missingId;
      }

      id = R.id.iv_message_avatar;
      AppCompatImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      OSTextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemLiveSupportMessageWithActionBinding((ConstraintLayout) rootView,
          btnMessageAction, ivMessageAvatar, tvMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
