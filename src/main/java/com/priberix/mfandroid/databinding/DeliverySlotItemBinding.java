/*
 * Binds the delivery_slot_item layout to its RelativeLayout root and two child views. inflate
 * creates the layout and passes the root to bind. bind checks the radio-button id first and the
 * text-view id second, and throws a NullPointerException for the first one it cannot find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * A ViewBinding type for {@link RelativeLayout}.
 */
public final class DeliverySlotItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so callers who need a specific widget API must cast it themselves; bind
   * checks only that the id is present.
   */
  @NonNull
  public final View deliverySlotItemRadioButton;

  @NonNull
  public final OSTextView deliverySlotItemTV;

  private DeliverySlotItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View deliverySlotItemRadioButton, @NonNull OSTextView deliverySlotItemTV) {
    this.rootView = rootView;
    this.deliverySlotItemRadioButton = deliverySlotItemRadioButton;
    this.deliverySlotItemTV = deliverySlotItemTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverySlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverySlotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The root is added to it after inflation,
    // and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.delivery_slot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverySlotItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Checked first, so when both views are missing the error names this id rather than the text
      // view's.
      id = R.id.delivery_slot_item_radio_button;
      View deliverySlotItemRadioButton = rootView.findViewById(id);
      if (deliverySlotItemRadioButton == null) {
        break missingId;
      }

      id = R.id.delivery_slot_item_TV;
      OSTextView deliverySlotItemTV = rootView.findViewById(id);
      if (deliverySlotItemTV == null) {
        break missingId;
      }

      return new DeliverySlotItemBinding((RelativeLayout) rootView, deliverySlotItemRadioButton,
          deliverySlotItemTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
