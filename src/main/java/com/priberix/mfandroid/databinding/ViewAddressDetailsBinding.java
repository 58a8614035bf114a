/*
 * Gives typed access to the address-details layout: a root ConstraintLayout, an OSTextView, four
 * N11Dropdown children, two N11FilledEditText children and a LinearLayoutCompat. Either inflate
 * overload builds the view and passes it to bind, and bind can also wrap a view inflated
 * elsewhere. bind runs eight lookups in a fixed order and builds the instance only after every one
 * succeeds, so no field of a returned binding is null. A missing child makes bind throw with the
 * first absent id.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewAddressDetailsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OSTextView OSTextView3;

  @NonNull
  public final N11Dropdown ddCity;

  @NonNull
  public final N11Dropdown ddCountry;

  @NonNull
  public final N11Dropdown ddDistrict;

  @NonNull
  public final N11Dropdown ddNeighborhood;

  @NonNull
  public final N11FilledEditText etAddressDetail;

  @NonNull
  public final N11FilledEditText etAddressTitle;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat5;

  private ViewAddressDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull OSTextView OSTextView3, @NonNull N11Dropdown ddCity,
      @NonNull N11Dropdown ddCountry, @NonNull N11Dropdown ddDistrict,
      @NonNull N11Dropdown ddNeighborhood, @NonNull N11FilledEditText etAddressDetail,
      @NonNull N11FilledEditText etAddressTitle,
      @NonNull LinearLayoutCompat linearLayoutCompat5) {
    this.rootView = rootView;
    this.OSTextView3 = OSTextView3;
    this.ddCity = ddCity;
    this.ddCountry = ddCountry;
    this.ddDistrict = ddDistrict;
    this.ddNeighborhood = ddNeighborhood;
    this.etAddressDetail = etAddressDetail;
    this.etAddressTitle = etAddressTitle;
    this.linearLayoutCompat5 = linearLayoutCompat5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so the root has no parent layout params and
    // must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is always the layout's own root; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.view_address_details, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and parent must then be non-null or this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    // For example, with dd_country present but dd_district absent, the third lookup's success is
    // followed by a break on the fourth. id stays R.id.dd_district, and dd_neighborhood and the
    // later lookups are skipped.
    missingId: {
      id = R.id.OSTextView3;
      OSTextView OSTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (OSTextView3 == null) {
        break missingId;
      }

      id = R.id.dd_city;
      N11Dropdown ddCity = ViewBindings.findChildViewById(rootView, id);
      if (ddCity == null) {
        break missingId;
      }

      id = R.id.dd_country;
      N11Dropdown ddCountry = ViewBindings.findChildViewById(rootView, id);
      if (ddCountry == null) {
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

      id = R.id.linearLayoutCompat5;
      // linearLayoutCompat5 is looked up last, so it is reported only when all seven earlier
      // children are present.
      LinearLayoutCompat linearLayoutCompat5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat5 == null) {
        break missingId;
      }

      // The cast of the root is done only once all eight children are found; a root of another
      // class throws ClassCastException here, not the missing-view error.
      return new ViewAddressDetailsBinding((ConstraintLayout) rootView, OSTextView3, ddCity,
          ddCountry, ddDistrict, ddNeighborhood, etAddressDetail, etAddressTitle,
          linearLayoutCompat5);
    }
    // getResourceName converts the id left by the break into a name ending in id/ plus the view's
    // name, for example id/et_address_title, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
