/*
 * Binds the flight tool layout, whose LinearLayout root holds a filter area and a sort area, and
 * exposes both as fields. inflate builds the view tree and delegates to bind. bind finds the two
 * children by id and throws a NullPointerException naming the first one that is missing.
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

public final class CustomFlightToolViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFlightToolFilter;

  @NonNull
  public final LinearLayout llFlightToolSort;

  private CustomFlightToolViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFlightToolFilter, @NonNull LinearLayout llFlightToolSort) {
    this.rootView = rootView;
    this.llFlightToolFilter = llFlightToolFilter;
    this.llFlightToolSort = llFlightToolSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFlightToolViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFlightToolViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below, so the view handed to
    // bind stays the layout root.
    View root = inflater.inflate(R.layout.custom_flight_tool_view, parent, false);
    // Passing true requires a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFlightToolViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If the filter lookup fails, id still holds R.id.ll_flight_tool_filter when the block is
    // left, and the sort view is never searched.
    missingId: {
      id = R.id.ll_flight_tool_filter;
      LinearLayout llFlightToolFilter = rootView.findViewById(id);
      if (llFlightToolFilter == null) {
        break missingId;
      }

      id = R.id.ll_flight_tool_sort;
      LinearLayout llFlightToolSort = rootView.findViewById(id);
      if (llFlightToolSort == null) {
        break missingId;
      }

      // Reached only when both children were found. The cast requires the layout's top element to
      // be a LinearLayout.
      return new CustomFlightToolViewBinding((LinearLayout) rootView, llFlightToolFilter,
          llFlightToolSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
