/*
 * Wraps the inflated cargo_delivery_point_fragment layout so callers reach its search button,
 * three spinners, list containers, results area and three text views through typed final fields
 * instead of repeated lookups. Both inflate overloads end in bind. bind looks up each view under
 * the root in a fixed order, then either builds one instance holding all eleven or throws naming
 * the first id it could not find. getRoot hands back the LinearLayout the rest hangs from.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;

public final class CargoDeliveryPointFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated layout. bind casts the passed view to LinearLayout, so a layout whose top
   * element is another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final N11Button btnCdpSearch;

  @NonNull
  public final LinearLayout llCdpEmpty;

  @NonNull
  public final LinearLayout llCdpList;

  @NonNull
  public final LinearLayout llCdpListParent;

  @NonNull
  public final RelativeLayout rvCdpSearchResults;

  @NonNull
  public final Spinner spinnerCdpSelectCity;

  @NonNull
  public final Spinner spinnerCdpSelectDistrict;

  @NonNull
  public final Spinner spinnerCdpSelectNeighborhood;

  @NonNull
  public final OSTextView tvCargoDeliveryPointDescription;

  @NonNull
  public final OSTextView tvCargoDeliveryPointNFDescription;

  @NonNull
  public final OSTextView tvCargoDeliveryPointSearchResultInfo;

  /**
   * Private, so instances come only from bind, after every view it receives has been checked
   * non-null.
   */
  private CargoDeliveryPointFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull N11Button btnCdpSearch, @NonNull LinearLayout llCdpEmpty,
      @NonNull LinearLayout llCdpList, @NonNull LinearLayout llCdpListParent,
      @NonNull RelativeLayout rvCdpSearchResults, @NonNull Spinner spinnerCdpSelectCity,
      @NonNull Spinner spinnerCdpSelectDistrict, @NonNull Spinner spinnerCdpSelectNeighborhood,
      @NonNull OSTextView tvCargoDeliveryPointDescription,
      @NonNull OSTextView tvCargoDeliveryPointNFDescription,
      @NonNull OSTextView tvCargoDeliveryPointSearchResultInfo) {
    this.rootView = rootView;
    this.btnCdpSearch = btnCdpSearch;
    this.llCdpEmpty = llCdpEmpty;
    this.llCdpList = llCdpList;
    this.llCdpListParent = llCdpListParent;
    this.rvCdpSearchResults = rvCdpSearchResults;
    this.spinnerCdpSelectCity = spinnerCdpSelectCity;
    this.spinnerCdpSelectDistrict = spinnerCdpSelectDistrict;
    this.spinnerCdpSelectNeighborhood = spinnerCdpSelectNeighborhood;
    this.tvCargoDeliveryPointDescription = tvCargoDeliveryPointDescription;
    this.tvCargoDeliveryPointNFDescription = tvCargoDeliveryPointNFDescription;
    this.tvCargoDeliveryPointSearchResultInfo = tvCargoDeliveryPointSearchResultInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CargoDeliveryPointFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CargoDeliveryPointFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that suit it. Attachment is
    // kept false here and done by the addView below, so both paths return a binding over the same
    // root view.
    View root = inflater.inflate(R.layout.cargo_delivery_point_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CargoDeliveryPointFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned just before each lookup, so after a break it still holds the id that came
    // back null. For example, if btnCdpSearch and llCdpEmpty are found but llCdpList is not, id
    // equals R.id.llCdpList at the break and the eight views after it are never looked up.
    missingId: {
      id = R.id.btnCdpSearch;
      N11Button btnCdpSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCdpSearch == null) {
        break missingId;
      }

      id = R.id.llCdpEmpty;
      LinearLayout llCdpEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llCdpEmpty == null) {
        break missingId;
      }

      id = R.id.llCdpList;
      LinearLayout llCdpList = ViewBindings.findChildViewById(rootView, id);
      if (llCdpList == null) {
        break missingId;
      }

      id = R.id.llCdpListParent;
      LinearLayout llCdpListParent = ViewBindings.findChildViewById(rootView, id);
      if (llCdpListParent == null) {
        break missingId;
      }

      id = R.id.rvCdpSearchResults;
      RelativeLayout rvCdpSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rvCdpSearchResults == null) {
        break missingId;
      }

      id = R.id.spinnerCdpSelectCity;
      Spinner spinnerCdpSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCdpSelectCity == null) {
        break missingId;
      }

      id = R.id.spinnerCdpSelectDistrict;
      Spinner spinnerCdpSelectDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCdpSelectDistrict == null) {
        break missingId;
      }

      id = R.id.spinnerCdpSelectNeighborhood;
      Spinner spinnerCdpSelectNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCdpSelectNeighborhood == null) {
        break missingId;
      }

      id = R.id.tvCargoDeliveryPointDescription;
      OSTextView tvCargoDeliveryPointDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoDeliveryPointDescription == null) {
        break missingId;
      }

      id = R.id.tvCargoDeliveryPointNFDescription;
      OSTextView tvCargoDeliveryPointNFDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoDeliveryPointNFDescription == null) {
        break missingId;
      }

      id = R.id.tvCargoDeliveryPointSearchResultInfo;
      OSTextView tvCargoDeliveryPointSearchResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoDeliveryPointSearchResultInfo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new CargoDeliveryPointFragmentBinding((LinearLayout) rootView, btnCdpSearch,
          llCdpEmpty, llCdpList, llCdpListParent, rvCdpSearchResults, spinnerCdpSelectCity,
          spinnerCdpSelectDistrict, spinnerCdpSelectNeighborhood, tvCargoDeliveryPointDescription,
          tvCargoDeliveryPointNFDescription, tvCargoDeliveryPointSearchResultInfo);
    }
    // getResourceName turns the integer id into its full name in package:type/entry form. In the
    // example above, the message ends in ':id/llCdpList' instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
