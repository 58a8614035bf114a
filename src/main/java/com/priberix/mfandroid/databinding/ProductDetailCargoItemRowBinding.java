/*
 * Binds the product_detail_cargo_item_row layout: a LinearLayout root with a nested LinearLayout
 * and four HelveticaTextViews, each kept as a final non-null field. The two inflate overloads and
 * bind form one path: inflate, an optional addView, then bind. bind alone calls the private
 * constructor. The fields are camel case while the resource ids they come from use underscores, so
 * each field is matched to its id only through the lookup in bind.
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

public final class ProductDetailCargoItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.ll_product_detail_cargo_location_area; the four text fields map to their tv_
   * ids the same way.
   */
  @NonNull
  public final LinearLayout llProductDetailCargoLocationArea;

  @NonNull
  public final HelveticaTextView tvProductDetailCargoDesc;

  @NonNull
  public final HelveticaTextView tvProductDetailCargoSelectedAddress;

  @NonNull
  public final HelveticaTextView tvProductDetailCargoTitle;

  @NonNull
  public final HelveticaTextView tvProductDetailShipmentConditionNote;

  private ProductDetailCargoItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProductDetailCargoLocationArea,
      @NonNull HelveticaTextView tvProductDetailCargoDesc,
      @NonNull HelveticaTextView tvProductDetailCargoSelectedAddress,
      @NonNull HelveticaTextView tvProductDetailCargoTitle,
      @NonNull HelveticaTextView tvProductDetailShipmentConditionNote) {
    this.rootView = rootView;
    this.llProductDetailCargoLocationArea = llProductDetailCargoLocationArea;
    this.tvProductDetailCargoDesc = tvProductDetailCargoDesc;
    this.tvProductDetailCargoSelectedAddress = tvProductDetailCargoSelectedAddress;
    this.tvProductDetailCargoTitle = tvProductDetailCargoTitle;
    this.tvProductDetailShipmentConditionNote = tvProductDetailShipmentConditionNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A binding made here has no parent and is not attached, so the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static ProductDetailCargoItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailCargoItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_detail_cargo_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailCargoItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checked in field order. When the selected-address view is missing but the title view exists,
    // the block ends at tv_product_detail_cargo_selected_address and the title is never looked up.
    missingId: {
      id = R.id.ll_product_detail_cargo_location_area;
      LinearLayout llProductDetailCargoLocationArea = rootView.findViewById(id);
      if (llProductDetailCargoLocationArea == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_cargo_desc;
      HelveticaTextView tvProductDetailCargoDesc = rootView.findViewById(id);
      if (tvProductDetailCargoDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_cargo_selected_address;
      HelveticaTextView tvProductDetailCargoSelectedAddress = rootView.findViewById(id);
      if (tvProductDetailCargoSelectedAddress == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_cargo_title;
      HelveticaTextView tvProductDetailCargoTitle = rootView.findViewById(id);
      if (tvProductDetailCargoTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_shipment_condition_note;
      HelveticaTextView tvProductDetailShipmentConditionNote = rootView.findViewById(id);
      if (tvProductDetailShipmentConditionNote == null) {
        break missingId;
      }

      return new ProductDetailCargoItemRowBinding((LinearLayout) rootView,
          llProductDetailCargoLocationArea, tvProductDetailCargoDesc,
          tvProductDetailCargoSelectedAddress, tvProductDetailCargoTitle,
          tvProductDetailShipmentConditionNote);
    }
    // The message joins the fixed text with the full resource name. For example, it ends in
    // id/tv_product_detail_cargo_title when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
