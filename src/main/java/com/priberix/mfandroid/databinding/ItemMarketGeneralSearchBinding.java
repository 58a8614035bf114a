/*
 * Gives typed access to the views of the item_market_general_search layout, whose RelativeLayout
 * root also serves as campaignItemRootRL. Both inflate overloads inflate without attaching,
 * optionally add the root to a parent, and then call bind. bind looks up nine descendants by id in
 * a fixed order and builds the binding only if every lookup succeeds. If a lookup fails, bind
 * throws a NullPointerException that names the missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.priberix.mfandroid.widget.QuantityPickerView;

public final class ItemMarketGeneralSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OSTextView actualPriceTV;

  @NonNull
  public final ImageView campaignIV;

  /**
   * The same object as rootView; bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout campaignItemRootRL;

  @NonNull
  public final OSTextView countTV;

  @NonNull
  public final OSTextView descTV;

  @NonNull
  public final LinearLayout marketLL;

  @NonNull
  public final QuantityPickerView marketListAddToBasketQPV;

  @NonNull
  public final OSTextView oldPriceTV;

  @NonNull
  public final ImageView sellerLogoIV;

  @NonNull
  public final OSTextView sellerNameTV;

  private ItemMarketGeneralSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull OSTextView actualPriceTV, @NonNull ImageView campaignIV,
      @NonNull RelativeLayout campaignItemRootRL, @NonNull OSTextView countTV,
      @NonNull OSTextView descTV, @NonNull LinearLayout marketLL,
      @NonNull QuantityPickerView marketListAddToBasketQPV, @NonNull OSTextView oldPriceTV,
      @NonNull ImageView sellerLogoIV, @NonNull OSTextView sellerNameTV) {
    this.rootView = rootView;
    this.actualPriceTV = actualPriceTV;
    this.campaignIV = campaignIV;
    this.campaignItemRootRL = campaignItemRootRL;
    this.countTV = countTV;
    this.descTV = descTV;
    this.marketLL = marketLL;
    this.marketListAddToBasketQPV = marketListAddToBasketQPV;
    this.oldPriceTV = oldPriceTV;
    this.sellerLogoIV = sellerLogoIV;
    this.sellerNameTV = sellerNameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketGeneralSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is neither attached nor given layout params from a container; the
    // caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketGeneralSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so it returns the new root; with attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_market_general_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketGeneralSearchBinding bind(@NonNull View rootView) {
    // Each required view's id is recorded before its lookup so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.actualPriceTV;
      OSTextView actualPriceTV = rootView.findViewById(id);
      if (actualPriceTV == null) {
        break missingId;
      }

      id = R.id.campaignIV;
      ImageView campaignIV = rootView.findViewById(id);
      if (campaignIV == null) {
        break missingId;
      }

      // Unlike in the basket header binding, this cast runs only after actualPriceTV and
      // campaignIV were found, so a root of the wrong class passes those two lookups and then
      // fails with ClassCastException.
      RelativeLayout campaignItemRootRL = (RelativeLayout) rootView;

      id = R.id.countTV;
      OSTextView countTV = rootView.findViewById(id);
      if (countTV == null) {
        break missingId;
      }

      id = R.id.descTV;
      OSTextView descTV = rootView.findViewById(id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.marketLL;
      LinearLayout marketLL = rootView.findViewById(id);
      if (marketLL == null) {
        break missingId;
      }

      id = R.id.marketListAddToBasketQPV;
      // The result is assigned to the custom QuantityPickerView type, so a view with this id but
      // another class fails with ClassCastException here.
      QuantityPickerView marketListAddToBasketQPV = rootView.findViewById(id);
      if (marketListAddToBasketQPV == null) {
        break missingId;
      }

      id = R.id.oldPriceTV;
      OSTextView oldPriceTV = rootView.findViewById(id);
      if (oldPriceTV == null) {
        break missingId;
      }

      id = R.id.sellerLogoIV;
      ImageView sellerLogoIV = rootView.findViewById(id);
      if (sellerLogoIV == null) {
        break missingId;
      }

      id = R.id.sellerNameTV;
      OSTextView sellerNameTV = rootView.findViewById(id);
      if (sellerNameTV == null) {
        break missingId;
      }

      // The root is passed both as rootView and as campaignItemRootRL, so the two fields always
      // refer to the same layout.
      return new ItemMarketGeneralSearchBinding((RelativeLayout) rootView, actualPriceTV, campaignIV,
          campaignItemRootRL, countTV, descTV, marketLL, marketListAddToBasketQPV, oldPriceTV,
          sellerLogoIV, sellerNameTV);
    }
    // id holds the last id assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
