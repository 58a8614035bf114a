/*
 * Binds the part_finder_my_garage_vehicle_list_item_layout layout: a FrameLayout root with a
 * LinearLayout (llBackground) and an OSTextView (tvVehicleName) beneath it. inflate builds the
 * view tree and passes its root to bind. bind checks that both children exist before it builds the
 * immutable holder that callers use in place of repeated findViewById calls.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class PartFinderMyGarageVehicleListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final OSTextView tvVehicleName;

  private PartFinderMyGarageVehicleListItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llBackground, @NonNull OSTextView tvVehicleName) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartFinderMyGarageVehicleListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartFinderMyGarageVehicleListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand when asked. This keeps the parent's
    // layout params while returning the item root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.part_finder_my_garage_vehicle_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartFinderMyGarageVehicleListItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // findChildViewById searches only beneath the children of rootView, so an id placed on the
    // root itself is not matched. A wrong view type at an id fails with ClassCastException at the
    // assignment, not at the null check.
    missingId: {
      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      OSTextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      return new PartFinderMyGarageVehicleListItemLayoutBinding((FrameLayout) rootView, llBackground,
          tvVehicleName);
    }
    // getResourceName turns the int id into a package:type/name string. For example, it ends in
    // id/tvVehicleName when that lookup fails, so the message names the resource rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
