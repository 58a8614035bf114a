/*
 * Wraps the market_11_seller_listing_fragment layout, rooted at a LinearLayout, and exposes an
 * area layout, the seller-list RecyclerView and two OSTextView fields. inflate builds the tree and
 * passes its root to bind. bind checks four ids in declaration order and builds the instance only
 * when all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class Market11SellerListingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMarketListingSearchAndSellerListArea;

  @NonNull
  public final RecyclerView rvMarketListingSellerList;

  @NonNull
  public final OSTextView tvMarketListingNoSellerResultArea;

  @NonNull
  public final OSTextView tvMarketListingSearch;

  private Market11SellerListingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMarketListingSearchAndSellerListArea,
      @NonNull RecyclerView rvMarketListingSellerList,
      @NonNull OSTextView tvMarketListingNoSellerResultArea,
      @NonNull OSTextView tvMarketListingSearch) {
    this.rootView = rootView;
    this.llMarketListingSearchAndSellerListArea = llMarketListingSearchAndSellerListArea;
    this.rvMarketListingSellerList = rvMarketListingSellerList;
    this.tvMarketListingNoSellerResultArea = tvMarketListingNoSellerResultArea;
    this.tvMarketListingSearch = tvMarketListingSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Market11SellerListingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the returned root goes,
    // and the root starts without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Market11SellerListingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.market_11_seller_listing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Market11SellerListingFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // The first failing check breaks out with id still set to that view's id. Example: if
    // llMarketListingSearchAndSellerListArea and rvMarketListingSellerList are found but
    // tvMarketListingNoSellerResultArea is absent, the exception names
    // tvMarketListingNoSellerResultArea and tvMarketListingSearch is never looked up.
    missingId: {
      id = R.id.llMarketListingSearchAndSellerListArea;
      LinearLayout llMarketListingSearchAndSellerListArea = rootView.findViewById(id);
      if (llMarketListingSearchAndSellerListArea == null) {
        break missingId;
      }

      id = R.id.rvMarketListingSellerList;
      RecyclerView rvMarketListingSellerList = rootView.findViewById(id);
      if (rvMarketListingSellerList == null) {
        break missingId;
      }

      id = R.id.tvMarketListingNoSellerResultArea;
      OSTextView tvMarketListingNoSellerResultArea = rootView.findViewById(id);
      if (tvMarketListingNoSellerResultArea == null) {
        break missingId;
      }

      id = R.id.tvMarketListingSearch;
      OSTextView tvMarketListingSearch = rootView.findViewById(id);
      if (tvMarketListingSearch == null) {
        break missingId;
      }

      // Each typed local was already checked by its assignment from the generic findViewById, so a
      // view of the wrong class fails there with ClassCastException. This cast makes the same
      // check for the root.
      return new Market11SellerListingFragmentBinding((LinearLayout) rootView,
          llMarketListingSearchAndSellerListArea, rvMarketListingSellerList,
          tvMarketListingNoSellerResultArea, tvMarketListingSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
