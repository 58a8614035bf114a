/*
 * Holds typed references to three children of a vehicle row: a LinearLayout container, an
 * ImageView and a HelveticaTextView. inflate builds R.layout.item_my_vehicles and hands the root
 * to bind. bind looks each child up by id in a fixed order and builds the holder only when all
 * three exist, so every field of a returned instance is set.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class ItemMyVehiclesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemNewOrChangeVehicleContainer;

  @NonNull
  public final ImageView ivItemMyVehicleCornerTick;

  @NonNull
  public final HelveticaTextView tvItemMyVehicleName;

  /**
   * Private so that instances come only from bind, after all three lookups have succeeded.
   */
  private ItemMyVehiclesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemNewOrChangeVehicleContainer,
      @NonNull ImageView ivItemMyVehicleCornerTick, @NonNull HelveticaTextView tvItemMyVehicleName) {
    this.rootView = rootView;
    this.itemNewOrChangeVehicleContainer = itemNewOrChangeVehicleContainer;
    this.ivItemMyVehicleCornerTick = ivItemMyVehicleCornerTick;
    this.tvItemMyVehicleName = tvItemMyVehicleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVehiclesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.item_new_or_change_vehicle_container;
      // findChildViewById searches below the root, so a child may sit deeper than the root's
      // direct children.
      LinearLayout itemNewOrChangeVehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemNewOrChangeVehicleContainer == null) {
        break missingId;
      }

      id = R.id.iv_item_my_vehicle_corner_tick;
      ImageView ivItemMyVehicleCornerTick = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMyVehicleCornerTick == null) {
        break missingId;
      }

      id = R.id.tv_item_my_vehicle_name;
      HelveticaTextView tvItemMyVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyVehicleName == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMyVehiclesBinding((LinearLayout) rootView, itemNewOrChangeVehicleContainer,
          ivItemMyVehicleCornerTick, tvItemMyVehicleName);
    }
    // Because the lookups stop at the first null, the message names only the earliest missing id
    // in the order container, tick image, name label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMyVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the new row instead of the parent, while a
    // given parent still supplies layout params for the root; the row is attached by hand below if
    // asked.
    View root = inflater.inflate(R.layout.item_my_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
