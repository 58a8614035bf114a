/*
 * Binds the item_product_detail_door_delivery_info layout, a ConstraintLayout holding an icon and
 * a text view, to typed fields. Either inflate overload builds the view tree and calls bind. bind
 * looks up iv_icon and then os_tv_text, and throws on the first one missing.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemProductDetailDoorDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final OSTextView osTvText;

  private ItemProductDetailDoorDeliveryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull OSTextView osTvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.osTvText = osTvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailDoorDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailDoorDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so a parent is required whenever
    // attaching is requested.
    View root = inflater.inflate(R.layout.item_product_detail_door_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailDoorDeliveryInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error after this block names whichever view was
    // missing. If both are absent, only iv_icon is reported because it is checked first.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.os_tv_text;
      OSTextView osTvText = ViewBindings.findChildViewById(rootView, id);
      if (osTvText == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout.
      return new ItemProductDetailDoorDeliveryInfoBinding((ConstraintLayout) rootView, ivIcon,
          osTvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
