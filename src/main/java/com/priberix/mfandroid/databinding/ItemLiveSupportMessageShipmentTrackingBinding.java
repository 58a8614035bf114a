/*
 * Gives typed access to the shipment-tracking message row: a button, an avatar image and a message
 * text view. inflate builds the view tree from the layout and passes its root to bind. bind
 * resolves the three children in turn and either wraps them together with the root or throws,
 * naming the first missing ID.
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

public final class ItemLiveSupportMessageShipmentTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button btnShipmentView;

  @NonNull
  public final AppCompatImageView ivMessageAvatar;

  @NonNull
  public final OSTextView tvMessageText;

  private ItemLiveSupportMessageShipmentTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button btnShipmentView, @NonNull AppCompatImageView ivMessageAvatar,
      @NonNull OSTextView tvMessageText) {
    this.rootView = rootView;
    this.btnShipmentView = btnShipmentView;
    this.ivMessageAvatar = ivMessageAvatar;
    this.tvMessageText = tvMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; the caller adds getRoot to a container
   * itself.
   */
  @NonNull
  public static ItemLiveSupportMessageShipmentTrackingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSupportMessageShipmentTrackingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps a single path into bind
    // whatever attachToParent is, since the inflater then returns the new root rather than parent.
    View root = inflater.inflate(R.layout.item_live_support_message_shipment_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSupportMessageShipmentTrackingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, then avatar, then text. id tracks whichever was tried last, so a layout
    // missing both btn_shipment_view and tv_message_text reports only btn_shipment_view.
    missingId: {
      id = R.id.btn_shipment_view;
      N11Button btnShipmentView = ViewBindings.findChildViewById(rootView, id);
      if (btnShipmentView == null) {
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

      return new ItemLiveSupportMessageShipmentTrackingBinding((ConstraintLayout) rootView,
          btnShipmentView, ivMessageAvatar, tvMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
