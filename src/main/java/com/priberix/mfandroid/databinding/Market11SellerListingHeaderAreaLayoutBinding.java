/*
 * Wraps the market_11_seller_listing_header_area_layout layout, rooted at a LinearLayout, and
 * exposes the llMarketListingDeliveryAddressArea container and the
 * tvMarketHeaderAreaDeliveryAddressName text view. bind looks both up by id and builds the
 * instance when both exist; otherwise it throws, naming the missing one. The inflate overloads
 * only produce the root and pass it to bind.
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
import com.priberix.mfandroid.widget.OSTextView;

public final class Market11SellerListingHeaderAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMarketListingDeliveryAddressArea;

  @NonNull
  public final OSTextView tvMarketHeaderAreaDeliveryAddressName;

  private Market11SellerListingHeaderAreaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMarketListingDeliveryAddressArea,
      @NonNull OSTextView tvMarketHeaderAreaDeliveryAddressName) {
    this.rootView = rootView;
    this.llMarketListingDeliveryAddressArea = llMarketListingDeliveryAddressArea;
    this.tvMarketHeaderAreaDeliveryAddressName = tvMarketHeaderAreaDeliveryAddressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Market11SellerListingHeaderAreaLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Market11SellerListingHeaderAreaLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind and
    // getRoot rely on, while a non-null parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.market_11_seller_listing_header_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Market11SellerListingHeaderAreaLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Checks run in field order, so if both views are missing only
    // llMarketListingDeliveryAddressArea is named, because the break happens before id is
    // reassigned.
    missingId: {
      id = R.id.llMarketListingDeliveryAddressArea;
      LinearLayout llMarketListingDeliveryAddressArea = rootView.findViewById(id);
      if (llMarketListingDeliveryAddressArea == null) {
        break missingId;
      }

      id = R.id.tvMarketHeaderAreaDeliveryAddressName;
      OSTextView tvMarketHeaderAreaDeliveryAddressName = rootView.findViewById(id);
      if (tvMarketHeaderAreaDeliveryAddressName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise,
      // even though both children were found.
      return new Market11SellerListingHeaderAreaLayoutBinding((LinearLayout) rootView,
          llMarketListingDeliveryAddressArea, tvMarketHeaderAreaDeliveryAddressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
