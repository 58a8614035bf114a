/*
 * Binds the flight_transfer_detail_view layout, a LinearLayout root with seven LinearLayout
 * containers and twelve text widgets, to public final fields so callers reach them without
 * repeated lookups. inflate builds the view tree and hands it to bind; bind can also be called
 * alone on a tree inflated elsewhere. bind resolves all nineteen ids in a fixed order, containers
 * first and text widgets after, and constructs the binding only when every lookup succeeds. A
 * missing id ends the lookup at that point and surfaces as a NullPointerException naming the
 * resource, so the layout file and this class must keep the same ids and view types.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class FlightTransferDetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFlightTransferAirportDestinationDetailContainer;

  @NonNull
  public final LinearLayout llFlightTransferAirportDetailContainer;

  @NonNull
  public final LinearLayout llFlightTransferDetailBlueLineEndContainer;

  @NonNull
  public final LinearLayout llFlightTransferDetailTransferTimeContainer;

  @NonNull
  public final LinearLayout llFlightTransferEndDateContainer;

  @NonNull
  public final LinearLayout llFlightTransferStartDateContainer;

  @NonNull
  public final LinearLayout llTransferDetailBlueLineStartContainer;

  @NonNull
  public final HelveticaTextView tvFlightSegmentFlightTime;

  @NonNull
  public final HelveticaTextView tvFlightTransferClassType;

  @NonNull
  public final HelveticaTextView tvFlightTransferDetailAirlineNameAndFlightNo;

  @NonNull
  public final HelveticaTextView tvFlightTransferDetailArrivalCity;

  @NonNull
  public final HelveticaTextView tvFlightTransferDetailArrivalDate;

  @NonNull
  public final HelveticaTextView tvFlightTransferDetailArrivalDesc;

  @NonNull
  public final HelveticaTextView tvFlightTransferDetailDepartureCity;

  @NonNull
  public final HelveticaTextView tvFlightTransferDetailDepartureDate;

  @NonNull
  public final HelveticaTextView tvFlightTransferDetailDepartureDateTime;

  @NonNull
  public final HelveticaTextView tvFlightTransferDetailDepartureDesc;

  /**
   * Typed as HelveticaTextView although its name ends in Container. The view under
   * tv_flight_transfer_detail_end_date_container must therefore be that widget or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final HelveticaTextView tvFlightTransferDetailEndDateContainer;

  @NonNull
  public final HelveticaTextView tvFlightTransferDetailTransferTime;

  /**
   * Private: instances come only from bind, which passes arguments in this exact positional order.
   * Since many arguments share a type, swapping two of the same type would still compile and bind
   * the wrong views.
   */
  private FlightTransferDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFlightTransferAirportDestinationDetailContainer,
      @NonNull LinearLayout llFlightTransferAirportDetailContainer,
      @NonNull LinearLayout llFlightTransferDetailBlueLineEndContainer,
      @NonNull LinearLayout llFlightTransferDetailTransferTimeContainer,
      @NonNull LinearLayout llFlightTransferEndDateContainer,
      @NonNull LinearLayout llFlightTransferStartDateContainer,
      @NonNull LinearLayout llTransferDetailBlueLineStartContainer,
      @NonNull HelveticaTextView tvFlightSegmentFlightTime,
      @NonNull HelveticaTextView tvFlightTransferClassType,
      @NonNull HelveticaTextView tvFlightTransferDetailAirlineNameAndFlightNo,
      @NonNull HelveticaTextView tvFlightTransferDetailArrivalCity,
      @NonNull HelveticaTextView tvFlightTransferDetailArrivalDate,
      @NonNull HelveticaTextView tvFlightTransferDetailArrivalDesc,
      @NonNull HelveticaTextView tvFlightTransferDetailDepartureCity,
      @NonNull HelveticaTextView tvFlightTransferDetailDepartureDate,
      @NonNull HelveticaTextView tvFlightTransferDetailDepartureDateTime,
      @NonNull HelveticaTextView tvFlightTransferDetailDepartureDesc,
      @NonNull HelveticaTextView tvFlightTransferDetailEndDateContainer,
      @NonNull HelveticaTextView tvFlightTransferDetailTransferTime) {
    // Each argument is stored once. The fields are final, so a binding always refers to the views
    // it was built with, and binding another view tree needs a new bind call.
    this.rootView = rootView;
    this.llFlightTransferAirportDestinationDetailContainer = llFlightTransferAirportDestinationDetailContainer;
    this.llFlightTransferAirportDetailContainer = llFlightTransferAirportDetailContainer;
    this.llFlightTransferDetailBlueLineEndContainer = llFlightTransferDetailBlueLineEndContainer;
    this.llFlightTransferDetailTransferTimeContainer = llFlightTransferDetailTransferTimeContainer;
    this.llFlightTransferEndDateContainer = llFlightTransferEndDateContainer;
    this.llFlightTransferStartDateContainer = llFlightTransferStartDateContainer;
    this.llTransferDetailBlueLineStartContainer = llTransferDetailBlueLineStartContainer;
    this.tvFlightSegmentFlightTime = tvFlightSegmentFlightTime;
    this.tvFlightTransferClassType = tvFlightTransferClassType;
    this.tvFlightTransferDetailAirlineNameAndFlightNo = tvFlightTransferDetailAirlineNameAndFlightNo;
    this.tvFlightTransferDetailArrivalCity = tvFlightTransferDetailArrivalCity;
    this.tvFlightTransferDetailArrivalDate = tvFlightTransferDetailArrivalDate;
    this.tvFlightTransferDetailArrivalDesc = tvFlightTransferDetailArrivalDesc;
    this.tvFlightTransferDetailDepartureCity = tvFlightTransferDetailDepartureCity;
    this.tvFlightTransferDetailDepartureDate = tvFlightTransferDetailDepartureDate;
    this.tvFlightTransferDetailDepartureDateTime = tvFlightTransferDetailDepartureDateTime;
    this.tvFlightTransferDetailDepartureDesc = tvFlightTransferDetailDepartureDesc;
    this.tvFlightTransferDetailEndDateContainer = tvFlightTransferDetailEndDateContainer;
    this.tvFlightTransferDetailTransferTime = tvFlightTransferDetailTransferTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightTransferDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached view: delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTransferDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent while leaving the root detached, so bind always receives the layout root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.flight_transfer_detail_view, parent, false);
    // Requires a non-null parent: with attachToParent true and parent null, addView throws a
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTransferDetailViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The seven containers are checked first, in field order, so a layout missing both a
      // container and a text widget reports the container.
      id = R.id.ll_flight_transfer_airport_destination_detail_container;
      LinearLayout llFlightTransferAirportDestinationDetailContainer = rootView.findViewById(id);
      if (llFlightTransferAirportDestinationDetailContainer == null) {
        break missingId;
      }

      id = R.id.ll_flight_transfer_airport_detail_container;
      LinearLayout llFlightTransferAirportDetailContainer = rootView.findViewById(id);
      if (llFlightTransferAirportDetailContainer == null) {
        break missingId;
      }

      id = R.id.ll_flight_transfer_detail_blue_line_end_container;
      LinearLayout llFlightTransferDetailBlueLineEndContainer = rootView.findViewById(id);
      if (llFlightTransferDetailBlueLineEndContainer == null) {
        break missingId;
      }

      id = R.id.ll_flight_transfer_detail_transfer_time_container;
      LinearLayout llFlightTransferDetailTransferTimeContainer = rootView.findViewById(id);
      if (llFlightTransferDetailTransferTimeContainer == null) {
        break missingId;
      }

      id = R.id.ll_flight_transfer_end_date_container;
      LinearLayout llFlightTransferEndDateContainer = rootView.findViewById(id);
      if (llFlightTransferEndDateContainer == null) {
        break missingId;
      }

      id = R.id.ll_flight_transfer_start_date_container;
      LinearLayout llFlightTransferStartDateContainer = rootView.findViewById(id);
      if (llFlightTransferStartDateContainer == null) {
        break missingId;
      }

      id = R.id.ll_transfer_detail_blue_line_start_container;
      LinearLayout llTransferDetailBlueLineStartContainer = rootView.findViewById(id);
      if (llTransferDetailBlueLineStartContainer == null) {
        break missingId;
      }

      // From here on the lookups cover the twelve text widgets. Each expects a HelveticaTextView,
      // so a view of another class under one of these ids makes the assignment throw a
      // ClassCastException rather than break out of the block.
      id = R.id.tv_flight_segment_flight_time;
      HelveticaTextView tvFlightSegmentFlightTime = rootView.findViewById(id);
      if (tvFlightSegmentFlightTime == null) {
        break missingId;
      }

      id = R.id.tv_flight_transfer_class_type;
      HelveticaTextView tvFlightTransferClassType = rootView.findViewById(id);
      if (tvFlightTransferClassType == null) {
        break missingId;
      }

      id = R.id.tv_flight_transfer_detail_airline_name_and_flight_no;
      HelveticaTextView tvFlightTransferDetailAirlineNameAndFlightNo = rootView.findViewById(id);
      if (tvFlightTransferDetailAirlineNameAndFlightNo == null) {
        break missingId;
      }

      id = R.id.tv_flight_transfer_detail_arrival_city;
      HelveticaTextView tvFlightTransferDetailArrivalCity = rootView.findViewById(id);
      if (tvFlightTransferDetailArrivalCity == null) {
        break missingId;
      }

      id = R.id.tv_flight_transfer_detail_arrival_date;
      HelveticaTextView tvFlightTransferDetailArrivalDate = rootView.findViewById(id);
      if (tvFlightTransferDetailArrivalDate == null) {
        break missingId;
      }

      id = R.id.tv_flight_transfer_detail_arrival_desc;
      HelveticaTextView tvFlightTransferDetailArrivalDesc = rootView.findViewById(id);
      if (tvFlightTransferDetailArrivalDesc == null) {
        break missingId;
      }

      id = R.id.tv_flight_transfer_detail_departure_city;
      HelveticaTextView tvFlightTransferDetailDepartureCity = rootView.findViewById(id);
      if (tvFlightTransferDetailDepartureCity == null) {
        break missingId;
      }

      id = R.id.tv_flight_transfer_detail_departure_date;
      HelveticaTextView tvFlightTransferDetailDepartureDate = rootView.findViewById(id);
      if (tvFlightTransferDetailDepartureDate == null) {
        break missingId;
      }

      id = R.id.tv_flight_transfer_detail_departure_date_time;
      HelveticaTextView tvFlightTransferDetailDepartureDateTime = rootView.findViewById(id);
      if (tvFlightTransferDetailDepartureDateTime == null) {
        break missingId;
      }

      id = R.id.tv_flight_transfer_detail_departure_desc;
      HelveticaTextView tvFlightTransferDetailDepartureDesc = rootView.findViewById(id);
      if (tvFlightTransferDetailDepartureDesc == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of rootView, so the id may sit at any depth, but
      // if two descendants share it, only the first one found is bound.
      id = R.id.tv_flight_transfer_detail_end_date_container;
      HelveticaTextView tvFlightTransferDetailEndDateContainer = rootView.findViewById(id);
      if (tvFlightTransferDetailEndDateContainer == null) {
        break missingId;
      }

      // Last check: passing it means all nineteen views exist with the expected types, and the
      // constructor below can rely on non-null arguments.
      id = R.id.tv_flight_transfer_detail_transfer_time;
      HelveticaTextView tvFlightTransferDetailTransferTime = rootView.findViewById(id);
      if (tvFlightTransferDetailTransferTime == null) {
        break missingId;
      }

      // The root cast is the only check on the root's own type. A layout whose root became another
      // ViewGroup would fail here with a ClassCastException after all children were found.
      return new FlightTransferDetailViewBinding((LinearLayout) rootView,
          llFlightTransferAirportDestinationDetailContainer, llFlightTransferAirportDetailContainer,
          llFlightTransferDetailBlueLineEndContainer, llFlightTransferDetailTransferTimeContainer,
          llFlightTransferEndDateContainer, llFlightTransferStartDateContainer,
          llTransferDetailBlueLineStartContainer, tvFlightSegmentFlightTime,
          tvFlightTransferClassType, tvFlightTransferDetailAirlineNameAndFlightNo,
          tvFlightTransferDetailArrivalCity, tvFlightTransferDetailArrivalDate,
          tvFlightTransferDetailArrivalDesc, tvFlightTransferDetailDepartureCity,
          tvFlightTransferDetailDepartureDate, tvFlightTransferDetailDepartureDateTime,
          tvFlightTransferDetailDepartureDesc, tvFlightTransferDetailEndDateContainer,
          tvFlightTransferDetailTransferTime);
    }
    // Example: if only ll_flight_transfer_end_date_container and
    // tv_flight_transfer_detail_transfer_time are missing, id still holds the first of them after
    // the fifth lookup breaks out. The message names only that container, and the second gap stays
    // unreported until the first is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
