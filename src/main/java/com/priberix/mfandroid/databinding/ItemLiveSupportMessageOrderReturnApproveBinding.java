/*
 * Binds the return approval chat item layout, with a pair of action buttons, an avatar, a warning
 * icon and a message text. Every instance is built by bind, reached directly or through inflate.
 * bind looks up each child in turn and fails fast with the absent view's resource name, so every
 * public field is non-null for the object's lifetime.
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

public final class ItemLiveSupportMessageOrderReturnApproveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnNegative and btnPositive share one widget type, so only the id tells them apart. Swapping
   * their ids in the layout would swap the two fields without any error being raised here.
   */
  @NonNull
  public final N11Button btnNegative;

  @NonNull
  public final N11Button btnPositive;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final OSTextView tvMessageText;

  private ItemLiveSupportMessageOrderReturnApproveBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnNegative, @NonNull N11Button btnPositive,
      @NonNull AppCompatImageView ivMessageAvatar, @NonNull AppCompatImageView ivWarning,
      @NonNull OSTextView tvMessageText) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivMessageAvatar = ivMessageAvatar;
    this.ivWarning = ivWarning;
    this.tvMessageText = tvMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSupportMessageOrderReturnApproveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root is left detached and uses
    // no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageOrderReturnApproveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the item root. Attaching is then done by
    // hand only when asked.
    View root = inflater.inflate(R.layout.item_live_support_message_order_return_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageOrderReturnApproveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    // The lookup order decides which id is reported. With both iv_warning and tv_message_text
    // absent, the message names iv_warning.
    missingId: {
      id = R.id.btn_negative;
      N11Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      N11Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      // The same id also appears in the other item bindings. The search covers only views below
      // this root, so each binding finds its own avatar.
      id = R.id.iv_message_avatar;
      AppCompatImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      OSTextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemLiveSupportMessageOrderReturnApproveBinding((ConstraintLayout) rootView,
          btnNegative, btnPositive, ivMessageAvatar, ivWarning, tvMessageText);
    }
    // Resolves the id of the first missing child into its resource name to build the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
