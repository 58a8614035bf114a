/*
 * Binds the cargo option filter layout, whose RelativeLayout root holds an apply button and its
 * parent, clear and title texts, five switch items inside a container, a back icon and a header.
 * Both inflate overloads inflate the layout and then delegate to bind. bind looks up each of the
 * twelve children by id under the root and hands them to the private constructor. Success
 * therefore means every public field refers to a present view. Failure means a
 * NullPointerException naming the first absent child in lookup order.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.giybi.GiybiSwitchItem;

public final class FragmentListingFilterCargoOptionBinding implements ViewBinding {
  /**
   * Root view from inflation or from the caller of bind; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final N11Button applyBtnCargo;

  @NonNull
  public final RelativeLayout applyBtnCargoParent;

  @NonNull
  public final OSTextView cargoClear;

  @NonNull
  public final OSTextView cargoOptionName;

  @NonNull
  public final GiybiSwitchItem filterFreeShipmentGSI;

  @NonNull
  public final GiybiSwitchItem filterLocationGSI;

  @NonNull
  public final GiybiSwitchItem filterQuickSellerGSI;

  @NonNull
  public final GiybiSwitchItem filterSameDayGSI;

  @NonNull
  public final LinearLayoutCompat filterShipmentParentLL;

  @NonNull
  public final GiybiSwitchItem filterSuccessfulSellerGSI;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlCategoryHeader;

  private FragmentListingFilterCargoOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull N11Button applyBtnCargo, @NonNull RelativeLayout applyBtnCargoParent,
      @NonNull OSTextView cargoClear, @NonNull OSTextView cargoOptionName,
      @NonNull GiybiSwitchItem filterFreeShipmentGSI,
      @NonNull GiybiSwitchItem filterLocationGSI,
      @NonNull GiybiSwitchItem filterQuickSellerGSI,
      @NonNull GiybiSwitchItem filterSameDayGSI,
      @NonNull LinearLayoutCompat filterShipmentParentLL,
      @NonNull GiybiSwitchItem filterSuccessfulSellerGSI, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout rlCategoryHeader) {
    this.rootView = rootView;
    this.applyBtnCargo = applyBtnCargo;
    this.applyBtnCargoParent = applyBtnCargoParent;
    this.cargoClear = cargoClear;
    this.cargoOptionName = cargoOptionName;
    this.filterFreeShipmentGSI = filterFreeShipmentGSI;
    this.filterLocationGSI = filterLocationGSI;
    this.filterQuickSellerGSI = filterQuickSellerGSI;
    this.filterSameDayGSI = filterSameDayGSI;
    this.filterShipmentParentLL = filterShipmentParentLL;
    this.filterSuccessfulSellerGSI = filterSuccessfulSellerGSI;
    this.ivBack = ivBack;
    this.rlCategoryHeader = rlCategoryHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object for the binding's whole life. Adding or removing it from a parent is left to the
    // caller unless inflate attached it.
    return rootView;
  }

  @NonNull
  public static FragmentListingFilterCargoOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The root is built without parent-derived
    // layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListingFilterCargoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. A provided parent only shapes the root's layout
    // params, and the actual attach happens in the branch below.
    View root = inflater.inflate(R.layout.fragment_listing_filter_cargo_option, parent, false);
    // A true flag with a null parent throws at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in the same bind, so the required-view checks apply to inflated and
    // externally supplied roots alike.
    return bind(root);
  }

  @NonNull
  public static FragmentListingFilterCargoOptionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // Completing the block normally is impossible because it ends in a return. Control reaches the
    // lines after it only by one of the twelve breaks below.
    missingId: {
      // Each step records its id before the lookup. After a break, id identifies exactly the view
      // that was not found.
      id = R.id.applyBtnCargo;
      // null here means no descendant of the root carries this id. The root's own id is not
      // matched by this search.
      N11Button applyBtnCargo = ViewBindings.findChildViewById(rootView, id);
      if (applyBtnCargo == null) {
        break missingId;
      }

      id = R.id.applyBtnCargoParent;
      RelativeLayout applyBtnCargoParent = ViewBindings.findChildViewById(rootView, id);
      if (applyBtnCargoParent == null) {
        break missingId;
      }

      id = R.id.cargoClear;
      OSTextView cargoClear = ViewBindings.findChildViewById(rootView, id);
      if (cargoClear == null) {
        break missingId;
      }

      id = R.id.cargoOptionName;
      OSTextView cargoOptionName = ViewBindings.findChildViewById(rootView, id);
      if (cargoOptionName == null) {
        break missingId;
      }

      // The five switch items are checked one by one in this order. With FreeShipment present and
      // Location missing, the message names filterLocationGSI, even if later ones are missing too.
      id = R.id.filterFreeShipmentGSI;
      GiybiSwitchItem filterFreeShipmentGSI = ViewBindings.findChildViewById(rootView, id);
      if (filterFreeShipmentGSI == null) {
        break missingId;
      }

      id = R.id.filterLocationGSI;
      GiybiSwitchItem filterLocationGSI = ViewBindings.findChildViewById(rootView, id);
      if (filterLocationGSI == null) {
        break missingId;
      }

      id = R.id.filterQuickSellerGSI;
      GiybiSwitchItem filterQuickSellerGSI = ViewBindings.findChildViewById(rootView, id);
      if (filterQuickSellerGSI == null) {
        break missingId;
      }

      id = R.id.filterSameDayGSI;
      GiybiSwitchItem filterSameDayGSI = ViewBindings.findChildViewById(rootView, id);
      if (filterSameDayGSI == null) {
        break missingId;
      }

      // The container is checked between the switch items, so its absence is reported only when
      // the four switches before it were all found.
      id = R.id.filterShipmentParentLL;
      LinearLayoutCompat filterShipmentParentLL = ViewBindings.findChildViewById(rootView, id);
      if (filterShipmentParentLL == null) {
        break missingId;
      }

      id = R.id.filterSuccessfulSellerGSI;
      GiybiSwitchItem filterSuccessfulSellerGSI = ViewBindings.findChildViewById(rootView, id);
      if (filterSuccessfulSellerGSI == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The id used here is rl_category_header, the same id the other filter layouts use for their
      // header, mapped to the field rlCategoryHeader.
      id = R.id.rl_category_header;
      RelativeLayout rlCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlCategoryHeader == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only type check on the root itself. It happens after all
      // twelve lookups succeed.
      return new FragmentListingFilterCargoOptionBinding((RelativeLayout) rootView, applyBtnCargo,
          applyBtnCargoParent, cargoClear, cargoOptionName, filterFreeShipmentGSI, filterLocationGSI,
          filterQuickSellerGSI, filterSameDayGSI, filterShipmentParentLL, filterSuccessfulSellerGSI,
          ivBack, rlCategoryHeader);
    }
    // getResourceName needs the id to exist in the app's resources; it gives a readable name
    // instead of a raw integer for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; it signals
    // a required view that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
