/*
 * Wraps the my_garage_list_row layout, exposing its twelve required children and one nested row
 * binding as typed final fields. The inflate overloads inflate the row layout without attaching
 * it, optionally add it to the parent themselves, and then call bind. bind resolves each id in a
 * fixed sequence, starting with the included detail row, and assigns id before every lookup. That
 * way the failure path can report exactly which view was absent. The result is only constructed
 * after all thirteen lookups succeed, so no field is ever left null.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class MyGarageListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included detail row, not a plain view. Its children are accessed as fields of
   * this object.
   */
  @NonNull
  public final MyGarageDetailRowBinding myGarageDetailRow;

  @NonNull
  public final RelativeLayout mygarageDetailRowSearchRl;

  /**
   * Typed as a plain View, so callers cannot use any subclass-specific methods on it without a
   * cast.
   */
  @NonNull
  public final View mygarageDetailRowSeperator;

  @NonNull
  public final LinearLayout mygarageDetailRowSettingsContainer;

  @NonNull
  public final LinearLayout mygarageItemContainer;

  @NonNull
  public final HelveticaTextView vehicleBrand;

  @NonNull
  public final ImageView vehicleDetailRowSettings;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final HelveticaTextView vehicleModel;

  @NonNull
  public final HelveticaTextView vehicleName;

  @NonNull
  public final RelativeLayout vehicleRowRL;

  @NonNull
  public final HelveticaTextView vehicleYear;

  private MyGarageListRowBinding(@NonNull LinearLayout rootView,
      @NonNull MyGarageDetailRowBinding myGarageDetailRow,
      @NonNull RelativeLayout mygarageDetailRowSearchRl, @NonNull View mygarageDetailRowSeperator,
      @NonNull LinearLayout mygarageDetailRowSettingsContainer,
      @NonNull LinearLayout mygarageItemContainer, @NonNull HelveticaTextView vehicleBrand,
      @NonNull ImageView vehicleDetailRowSettings, @NonNull ImageView vehicleImage,
      @NonNull HelveticaTextView vehicleModel, @NonNull HelveticaTextView vehicleName,
      @NonNull RelativeLayout vehicleRowRL, @NonNull HelveticaTextView vehicleYear) {
    this.rootView = rootView;
    this.myGarageDetailRow = myGarageDetailRow;
    this.mygarageDetailRowSearchRl = mygarageDetailRowSearchRl;
    this.mygarageDetailRowSeperator = mygarageDetailRowSeperator;
    this.mygarageDetailRowSettingsContainer = mygarageDetailRowSettingsContainer;
    this.mygarageItemContainer = mygarageItemContainer;
    this.vehicleBrand = vehicleBrand;
    this.vehicleDetailRowSettings = vehicleDetailRowSettings;
    this.vehicleImage = vehicleImage;
    this.vehicleModel = vehicleModel;
    this.vehicleName = vehicleName;
    this.vehicleRowRL = vehicleRowRL;
    this.vehicleYear = vehicleYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGarageListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGarageListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the row's own top view, which bind casts to
    // LinearLayout. When a parent is given, the row's XML layout params are still resolved against
    // it.
    View root = inflater.inflate(R.layout.my_garage_list_row, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null, since the
      // one-argument overload never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGarageListRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The include is looked up first. If it is missing, the error names my_garage_detail_row
      // even when later views are also absent.
      id = R.id.my_garage_detail_row;
      View myGarageDetailRow = ViewBindings.findChildViewById(rootView, id);
      if (myGarageDetailRow == null) {
        break missingId;
      }
      // The nested binding is built immediately. Any exception it raises escapes bind uncaught,
      // before the outer lookups below run.
      MyGarageDetailRowBinding binding_myGarageDetailRow = MyGarageDetailRowBinding.bind(myGarageDetailRow);

      id = R.id.mygarage_detail_row_search_rl;
      RelativeLayout mygarageDetailRowSearchRl = ViewBindings.findChildViewById(rootView, id);
      if (mygarageDetailRowSearchRl == null) {
        break missingId;
      }

      id = R.id.mygarage_detail_row_seperator;
      // Only presence is checked here, so any view type under this id is accepted.
      View mygarageDetailRowSeperator = ViewBindings.findChildViewById(rootView, id);
      if (mygarageDetailRowSeperator == null) {
        break missingId;
      }

      id = R.id.mygarage_detail_row_settings_container;
      LinearLayout mygarageDetailRowSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mygarageDetailRowSettingsContainer == null) {
        break missingId;
      }

      id = R.id.mygarage_item_container;
      LinearLayout mygarageItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (mygarageItemContainer == null) {
        break missingId;
      }

      id = R.id.vehicle_brand;
      HelveticaTextView vehicleBrand = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBrand == null) {
        break missingId;
      }

      id = R.id.vehicle_detail_row_settings;
      ImageView vehicleDetailRowSettings = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailRowSettings == null) {
        break missingId;
      }

      id = R.id.vehicle_image;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.vehicle_model;
      HelveticaTextView vehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleModel == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      HelveticaTextView vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      // Lookups go through ViewBindings.findChildViewById, which searches beneath the root and
      // does not match the root view itself.
      id = R.id.vehicleRowRL;
      RelativeLayout vehicleRowRL = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRowRL == null) {
        break missingId;
      }

      id = R.id.vehicle_year;
      HelveticaTextView vehicleYear = ViewBindings.findChildViewById(rootView, id);
      if (vehicleYear == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have already succeeded.
      return new MyGarageListRowBinding((LinearLayout) rootView, binding_myGarageDetailRow,
          mygarageDetailRowSearchRl, mygarageDetailRowSeperator,
          mygarageDetailRowSettingsContainer, mygarageItemContainer, vehicleBrand,
          vehicleDetailRowSettings, vehicleImage, vehicleModel, vehicleName, vehicleRowRL,
          vehicleYear);
    }
    // The id left from the last assignment is the one that failed. For example, if vehicle_model
    // is missing, the message ends with com.priberix.mfandroid:id/vehicle_model.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
