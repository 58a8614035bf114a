/*
 * Binds an address item layout with a LinearLayout root to five typed children: a check image, an
 * inner LinearLayout area and three text views for city, description and title. The inflate
 * overloads inflate the layout, optionally attach it to a parent, and hand the root to bind. bind
 * looks up the children one at a time in field order and builds the binding only when every one is
 * present; otherwise it throws a NullPointerException naming the first absent id. Every public
 * field is therefore non-null on any binding that exists.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class SpecialDeliverySelectAddessItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final LinearLayout llSpecialDeliverySelectAddressArea;

  @NonNull
  public final OSTextView tvSpecialDeliverySelectAddressCity;

  @NonNull
  public final OSTextView tvSpecialDeliverySelectAddressDesc;

  @NonNull
  public final OSTextView tvSpecialDeliverySelectAddressTitle;

  /**
   * Private, with every argument already located and null-checked by bind; the order of the
   * parameters matches the order of the lookups.
   */
  private SpecialDeliverySelectAddessItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull LinearLayout llSpecialDeliverySelectAddressArea,
      @NonNull OSTextView tvSpecialDeliverySelectAddressCity,
      @NonNull OSTextView tvSpecialDeliverySelectAddressDesc,
      @NonNull OSTextView tvSpecialDeliverySelectAddressTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llSpecialDeliverySelectAddressArea = llSpecialDeliverySelectAddressArea;
    this.tvSpecialDeliverySelectAddressCity = tvSpecialDeliverySelectAddressCity;
    this.tvSpecialDeliverySelectAddressDesc = tvSpecialDeliverySelectAddressDesc;
    this.tvSpecialDeliverySelectAddressTitle = tvSpecialDeliverySelectAddressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialDeliverySelectAddessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialDeliverySelectAddessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the inflater uses parent only to derive layout params and returns the
    // item's own root. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.special_delivery_select_addess_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialDeliverySelectAddessItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // The first check. If ivCheck is missing, no other child is looked up and ivCheck is
      // reported, even if more children are also absent.
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_special_delivery_select_address_area;
      // The area layout is found among the root's descendants, so it is a separate field from the
      // root passed in as rootView.
      LinearLayout llSpecialDeliverySelectAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialDeliverySelectAddressArea == null) {
        break missingId;
      }

      // The three text views are checked in the order city, description, title. For example, a
      // layout lacking both description and title reports only description.
      id = R.id.tv_special_delivery_select_address_city;
      OSTextView tvSpecialDeliverySelectAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialDeliverySelectAddressCity == null) {
        break missingId;
      }

      id = R.id.tv_special_delivery_select_address_desc;
      OSTextView tvSpecialDeliverySelectAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialDeliverySelectAddressDesc == null) {
        break missingId;
      }

      id = R.id.tv_special_delivery_select_address_title;
      OSTextView tvSpecialDeliverySelectAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialDeliverySelectAddressTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all five lookups succeed, so a wrong root type shows up
      // as ClassCastException here rather than as a missing-view error.
      return new SpecialDeliverySelectAddessItemBinding((LinearLayout) rootView, ivCheck,
          llSpecialDeliverySelectAddressArea, tvSpecialDeliverySelectAddressCity,
          tvSpecialDeliverySelectAddressDesc, tvSpecialDeliverySelectAddressTitle);
    }
    // Reached only through a break; id holds the failed id, which getResourceName turns into the
    // resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
