/*
 * Binds the item_info_message layout, a FrameLayout holding a close icon and a message text view.
 * The inflate methods inflate the layout and hand its root to bind, or bind is called on an
 * existing root. bind finds both children in order and throws, naming the first missing id, if
 * either is absent.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemInfoMessageBinding implements ViewBinding {
  /**
   * Root is a FrameLayout here, unlike the ConstraintLayout roots of other item layouts, so bind's
   * cast expects that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final OSTextView tvInfoMessage;

  private ItemInfoMessageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull OSTextView tvInfoMessage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvInfoMessage = tvInfoMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the FrameLayout itself; attaching, if requested, is
    // done manually afterwards.
    View root = inflater.inflate(R.layout.item_info_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // ivClose is checked before tvInfoMessage, so when both are absent the error names ivClose.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvInfoMessage;
      OSTextView tvInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind was handed a root from a
      // different layout.
      return new ItemInfoMessageBinding((FrameLayout) rootView, ivClose, tvInfoMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses a NullPointerException carrying the resource name, so a caller never gets a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
