/*
 * Wraps the market_11_seller_listing_header_tabs_area_layout layout, rooted at a RelativeLayout,
 * and exposes three text views and a divider view. Either inflate overload leads to bind, which
 * resolves the four ids in order. It builds the binding only when every id resolves; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.priberix.mfandroid.widget.OSTextView;

public final class Market11SellerListingHeaderTabsAreaLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HelveticaTextView tvMarketListingGarage11;

  @NonNull
  public final OSTextView tvMarketListingGoGiybiHome;

  @NonNull
  public final OSTextView tvMarketListingGoN11;

  /**
   * Declared as a plain View, so a view of any type carrying this id satisfies the binding.
   */
  @NonNull
  public final View vMarketSellerListingDivider;

  private Market11SellerListingHeaderTabsAreaLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView tvMarketListingGarage11,
      @NonNull OSTextView tvMarketListingGoGiybiHome, @NonNull OSTextView tvMarketListingGoN11,
      @NonNull View vMarketSellerListingDivider) {
    this.rootView = rootView;
    this.tvMarketListingGarage11 = tvMarketListingGarage11;
    this.tvMarketListingGoGiybiHome = tvMarketListingGoGiybiHome;
    this.tvMarketListingGoN11 = tvMarketListingGoN11;
    this.vMarketSellerListingDivider = vMarketSellerListingDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Market11SellerListingHeaderTabsAreaLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Market11SellerListingHeaderTabsAreaLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value for bind. Attachment, when
    // asked for, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.market_11_seller_listing_header_tabs_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Market11SellerListingHeaderTabsAreaLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.tvMarketListingGarage11;
      // Assigning the generic findViewById result to a HelveticaTextView inserts a cast, so a view
      // of another class with this id throws ClassCastException here rather than reaching the null
      // check.
      HelveticaTextView tvMarketListingGarage11 = rootView.findViewById(id);
      if (tvMarketListingGarage11 == null) {
        break missingId;
      }

      id = R.id.tvMarketListingGoGiybiHome;
      OSTextView tvMarketListingGoGiybiHome = rootView.findViewById(id);
      if (tvMarketListingGoGiybiHome == null) {
        break missingId;
      }

      id = R.id.tvMarketListingGoN11;
      OSTextView tvMarketListingGoN11 = rootView.findViewById(id);
      if (tvMarketListingGoN11 == null) {
        break missingId;
      }

      id = R.id.vMarketSellerListingDivider;
      // Unlike the text views, this lookup can fail only by returning null, since View accepts any
      // view that is found.
      View vMarketSellerListingDivider = rootView.findViewById(id);
      if (vMarketSellerListingDivider == null) {
        break missingId;
      }

      return new Market11SellerListingHeaderTabsAreaLayoutBinding((RelativeLayout) rootView,
          tvMarketListingGarage11, tvMarketListingGoGiybiHome, tvMarketListingGoN11,
          vMarketSellerListingDivider);
    }
    // Reached only through a break, with id holding the view that was absent; getResourceName
    // turns that id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
