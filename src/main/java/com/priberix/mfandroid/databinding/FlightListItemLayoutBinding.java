/*
 * Gives typed access to the two children of the flight_list_item_layout layout, a CardView and a
 * plain View, under a RelativeLayout root. inflate delegates to bind, which looks up both ids and
 * either returns the binding or throws for the first one it cannot find.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;

public final class FlightListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvFlightListItemContainer;

  /**
   * Typed only as View, so any widget class in the layout satisfies this lookup.
   */
  @NonNull
  public final View vFlightListItemPlaceHolder;

  private FlightListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvFlightListItemContainer, @NonNull View vFlightListItemPlaceHolder) {
    this.rootView = rootView;
    this.cvFlightListItemContainer = cvFlightListItemContainer;
    this.vFlightListItemPlaceHolder = vFlightListItemPlaceHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns the layout root, then added to parent only on
    // request; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.flight_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightListItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_flight_list_item_container;
      CardView cvFlightListItemContainer = rootView.findViewById(id);
      if (cvFlightListItemContainer == null) {
        break missingId;
      }

      id = R.id.v_flight_list_item_place_holder;
      View vFlightListItemPlaceHolder = rootView.findViewById(id);
      if (vFlightListItemPlaceHolder == null) {
        break missingId;
      }

      return new FlightListItemLayoutBinding((RelativeLayout) rootView, cvFlightListItemContainer,
          vFlightListItemPlaceHolder);
    }
    // If the card is missing, the placeholder is never looked up, and the message names
    // cv_flight_list_item_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
