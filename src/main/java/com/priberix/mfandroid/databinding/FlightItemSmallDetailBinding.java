/*
 * Binds the flight_item_small_detail layout, whose root must be a LinearLayout, to one image and
 * nine text widgets held as public final fields. Callers either inflate the layout through one of
 * the inflate overloads or pass an already inflated view to bind; both paths end in bind, which
 * resolves each child once by id in declaration order. A successful bind yields a binding whose
 * fields are all non-null. An absent child stops the lookup and raises a NullPointerException
 * carrying that child's resource name, so a layout edit that drops or renames an id fails at bind
 * time rather than at first use.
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

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class FlightItemSmallDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlightListItemAirlineIcon;

  @NonNull
  public final HelveticaTextView tvFlightListItemAirlineName;

  @NonNull
  public final HelveticaTextView tvFlightListItemArrivalCode;

  @NonNull
  public final HelveticaTextView tvFlightListItemArrivalDateTime;

  @NonNull
  public final HelveticaTextView tvFlightListItemClassNameText;

  @NonNull
  public final HelveticaTextView tvFlightListItemDepartudeCode;

  @NonNull
  public final HelveticaTextView tvFlightListItemDepartureDateTime;

  @NonNull
  public final HelveticaTextView tvFlightListItemFlightTime;

  @NonNull
  public final HelveticaTextView tvFlightListItemIsDirectText;

  @NonNull
  public final HelveticaTextView tvFlightListItemPrice;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that none of
   * these arguments is null.
   */
  private FlightItemSmallDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFlightListItemAirlineIcon,
      @NonNull HelveticaTextView tvFlightListItemAirlineName,
      @NonNull HelveticaTextView tvFlightListItemArrivalCode,
      @NonNull HelveticaTextView tvFlightListItemArrivalDateTime,
      @NonNull HelveticaTextView tvFlightListItemClassNameText,
      @NonNull HelveticaTextView tvFlightListItemDepartudeCode,
      @NonNull HelveticaTextView tvFlightListItemDepartureDateTime,
      @NonNull HelveticaTextView tvFlightListItemFlightTime,
      @NonNull HelveticaTextView tvFlightListItemIsDirectText,
      @NonNull HelveticaTextView tvFlightListItemPrice) {
    this.rootView = rootView;
    this.ivFlightListItemAirlineIcon = ivFlightListItemAirlineIcon;
    this.tvFlightListItemAirlineName = tvFlightListItemAirlineName;
    this.tvFlightListItemArrivalCode = tvFlightListItemArrivalCode;
    this.tvFlightListItemArrivalDateTime = tvFlightListItemArrivalDateTime;
    this.tvFlightListItemClassNameText = tvFlightListItemClassNameText;
    this.tvFlightListItemDepartudeCode = tvFlightListItemDepartudeCode;
    this.tvFlightListItemDepartureDateTime = tvFlightListItemDepartureDateTime;
    this.tvFlightListItemFlightTime = tvFlightListItemFlightTime;
    this.tvFlightListItemIsDirectText = tvFlightListItemIsDirectText;
    this.tvFlightListItemPrice = tvFlightListItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightItemSmallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached item: no parent, no attachment, and no parent-derived
    // layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightItemSmallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent still shapes
    // the root's layout params, inflate still returns the layout root for bind, and the explicit
    // addView below does the attaching, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.flight_item_small_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightItemSmallDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. Moving one changes which id is reported when
      // several are missing, but not the result when all are present.
      id = R.id.iv_flight_list_item_airline_icon;
      ImageView ivFlightListItemAirlineIcon = rootView.findViewById(id);
      if (ivFlightListItemAirlineIcon == null) {
        break missingId;
      }

      id = R.id.tv_flight_list_item_airline_name;
      HelveticaTextView tvFlightListItemAirlineName = rootView.findViewById(id);
      if (tvFlightListItemAirlineName == null) {
        break missingId;
      }

      id = R.id.tv_flight_list_item_arrival_code;
      HelveticaTextView tvFlightListItemArrivalCode = rootView.findViewById(id);
      if (tvFlightListItemArrivalCode == null) {
        break missingId;
      }

      id = R.id.tv_flight_list_item_arrival_date_time;
      HelveticaTextView tvFlightListItemArrivalDateTime = rootView.findViewById(id);
      if (tvFlightListItemArrivalDateTime == null) {
        break missingId;
      }

      id = R.id.tv_flight_list_item_class_name_text;
      HelveticaTextView tvFlightListItemClassNameText = rootView.findViewById(id);
      if (tvFlightListItemClassNameText == null) {
        break missingId;
      }

      id = R.id.tv_flight_list_item_departude_code;
      HelveticaTextView tvFlightListItemDepartudeCode = rootView.findViewById(id);
      if (tvFlightListItemDepartudeCode == null) {
        break missingId;
      }

      id = R.id.tv_flight_list_item_departure_date_time;
      HelveticaTextView tvFlightListItemDepartureDateTime = rootView.findViewById(id);
      if (tvFlightListItemDepartureDateTime == null) {
        break missingId;
      }

      id = R.id.tv_flight_list_item_flight_time;
      HelveticaTextView tvFlightListItemFlightTime = rootView.findViewById(id);
      if (tvFlightListItemFlightTime == null) {
        break missingId;
      }

      id = R.id.tv_flight_list_item_is_direct_text;
      HelveticaTextView tvFlightListItemIsDirectText = rootView.findViewById(id);
      if (tvFlightListItemIsDirectText == null) {
        break missingId;
      }

      id = R.id.tv_flight_list_item_price;
      HelveticaTextView tvFlightListItemPrice = rootView.findViewById(id);
      if (tvFlightListItemPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type would throw a
      // ClassCastException here even though every child was found.
      return new FlightItemSmallDetailBinding((LinearLayout) rootView, ivFlightListItemAirlineIcon,
          tvFlightListItemAirlineName, tvFlightListItemArrivalCode, tvFlightListItemArrivalDateTime,
          tvFlightListItemClassNameText, tvFlightListItemDepartudeCode,
          tvFlightListItemDepartureDateTime, tvFlightListItemFlightTime,
          tvFlightListItemIsDirectText, tvFlightListItemPrice);
    }
    // Example: with the icon present but tv_flight_list_item_airline_name missing, control leaves
    // the block after the second lookup, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
