/*
 * Binds the address-details layout, whose root is a ConstraintLayout, to typed references for
 * three dropdowns, six filled text fields and a LinearLayoutCompat. Callers either inflate the
 * layout with one of the two inflate methods, which both end in bind, or pass an already inflated
 * view straight to bind. bind looks up each required child by id and throws at the first one that
 * is absent. Otherwise it hands all of them to the private constructor, so a binding can only be
 * built once every view has been found. The fields are final and set once, so they point at the
 * same views for the binding's whole life.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Dropdown;
import com.priberix.mfandroid.widget.N11FilledEditText;

public final class ViewQcomAddressDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot, which returns it typed as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Dropdown ddCity;

  @NonNull
  public final N11Dropdown ddDistrict;

  @NonNull
  public final N11Dropdown ddNeighborhood;

  @NonNull
  public final N11FilledEditText etAddressDetail;

  @NonNull
  public final N11FilledEditText etAddressTitle;

  @NonNull
  public final N11FilledEditText etBuilding;

  @NonNull
  public final N11FilledEditText etFlat;

  @NonNull
  public final N11FilledEditText etFloor;

  @NonNull
  public final N11FilledEditText etStreet;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat5;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ViewQcomAddressDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Dropdown ddCity, @NonNull N11Dropdown ddDistrict,
      @NonNull N11Dropdown ddNeighborhood, @NonNull N11FilledEditText etAddressDetail,
      @NonNull N11FilledEditText etAddressTitle, @NonNull N11FilledEditText etBuilding,
      @NonNull N11FilledEditText etFlat, @NonNull N11FilledEditText etFloor,
      @NonNull N11FilledEditText etStreet,
      @NonNull LinearLayoutCompat linearLayoutCompat5) {
    this.rootView = rootView;
    this.ddCity = ddCity;
    this.ddDistrict = ddDistrict;
    this.ddNeighborhood = ddNeighborhood;
    this.etAddressDetail = etAddressDetail;
    this.etAddressTitle = etAddressTitle;
    this.etBuilding = etBuilding;
    this.etFlat = etFlat;
    this.etFloor = etFloor;
    this.etStreet = etStreet;
    this.linearLayoutCompat5 = linearLayoutCompat5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater has no container to build the root's layout params for, and the
   * result is not attached anywhere.
   */
  @NonNull
  public static ViewQcomAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQcomAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout root; with true it
    // would return parent, and bind would get the wrong view. parent is still passed so the root's
    // layout params are made for it.
    View root = inflater.inflate(R.layout.view_qcom_address_details, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQcomAddressDetailsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order and the first absent id stops the chain, so later views are
      // never searched and only that one is reported. For example, if dd_city and dd_district
      // exist but dd_neighborhood does not, id still holds R.id.dd_neighborhood when control
      // leaves the block.
      id = R.id.dd_city;
      N11Dropdown ddCity = ViewBindings.findChildViewById(rootView, id);
      if (ddCity == null) {
        break missingId;
      }

      id = R.id.dd_district;
      N11Dropdown ddDistrict = ViewBindings.findChildViewById(rootView, id);
      if (ddDistrict == null) {
        break missingId;
      }

      id = R.id.dd_neighborhood;
      N11Dropdown ddNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (ddNeighborhood == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      N11FilledEditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_address_title;
      N11FilledEditText etAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (etAddressTitle == null) {
        break missingId;
      }

      id = R.id.et_building;
      N11FilledEditText etBuilding = ViewBindings.findChildViewById(rootView, id);
      if (etBuilding == null) {
        break missingId;
      }

      id = R.id.et_flat;
      N11FilledEditText etFlat = ViewBindings.findChildViewById(rootView, id);
      if (etFlat == null) {
        break missingId;
      }

      id = R.id.et_floor;
      N11FilledEditText etFloor = ViewBindings.findChildViewById(rootView, id);
      if (etFloor == null) {
        break missingId;
      }

      id = R.id.et_street;
      N11FilledEditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat5;
      LinearLayoutCompat linearLayoutCompat5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat5 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the view given to bind is
      // the ConstraintLayout root itself and throws ClassCastException for any other type.
      return new ViewQcomAddressDetailsBinding((ConstraintLayout) rootView, ddCity, ddDistrict,
          ddNeighborhood, etAddressDetail, etAddressTitle, etBuilding, etFlat, etFloor, etStreet,
          linearLayoutCompat5);
    }
    // Only reachable through a break, since the block otherwise returns. getResourceName turns the
    // stored int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
