/*
 * Binds the item_market_seller_category_detail layout to the same set of fields, in the same
 * lookup order, as the campaign item binding. Nine children are resolved by id and the
 * RelativeLayout root fills both rootView and campaignItemRootRL. The first id that finds no view
 * ends bind with a NullPointerException carrying that id's resource name. The inflate overloads
 * only build the tree and pass its root on.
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

public final class ItemMarketSellerCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OSTextView actualPriceTV;

  @NonNull
  public final ImageView campaignIV;

  /**
   * Filled in bind from the root view itself, not from a lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout campaignItemRootRL;

  @NonNull
  public final OSTextView countTV;

  @NonNull
  public final OSTextView descTV;

  @NonNull
  public final ImageView marketIV;

  @NonNull
  public final LinearLayout marketLL;

  /**
   * The type check happens at the assignment in bind, so a view of a different class under this id
   * throws ClassCastException there.
   */
  @NonNull
  public final QuantityPickerView marketListAddToBasketQPV;

  @NonNull
  public final OSTextView marketNameTV;

  @NonNull
  public final OSTextView oldPriceTV;

  private ItemMarketSellerCategoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull OSTextView actualPriceTV, @NonNull ImageView campaignIV,
      @NonNull RelativeLayout campaignItemRootRL, @NonNull OSTextView countTV,
      @NonNull OSTextView descTV, @NonNull ImageView marketIV, @NonNull LinearLayout marketLL,
      @NonNull QuantityPickerView marketListAddToBasketQPV, @NonNull OSTextView marketNameTV,
      @NonNull OSTextView oldPriceTV) {
    this.rootView = rootView;
    this.actualPriceTV = actualPriceTV;
    this.campaignIV = campaignIV;
    this.campaignItemRootRL = campaignItemRootRL;
    this.countTV = countTV;
    this.descTV = descTV;
    this.marketIV = marketIV;
    this.marketLL = marketLL;
    this.marketListAddToBasketQPV = marketListAddToBasketQPV;
    this.marketNameTV = marketNameTV;
    this.oldPriceTV = oldPriceTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSellerCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketSellerCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attachment is the separate addView step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_market_seller_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketSellerCategoryDetailBinding bind(@NonNull View rootView) {
    // Outside the labeled block so its last value survives a break and can be reported.
    int id;
    // Every lookup sets id first and breaks on null, so control reaches the return inside only if
    // all nine views are present.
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

      // Taken straight from the root without touching id. A root of another class throws
      // ClassCastException here instead of the message below.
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

      id = R.id.marketIV;
      ImageView marketIV = rootView.findViewById(id);
      if (marketIV == null) {
        break missingId;
      }

      id = R.id.marketLL;
      LinearLayout marketLL = rootView.findViewById(id);
      if (marketLL == null) {
        break missingId;
      }

      id = R.id.marketListAddToBasketQPV;
      QuantityPickerView marketListAddToBasketQPV = rootView.findViewById(id);
      if (marketListAddToBasketQPV == null) {
        break missingId;
      }

      id = R.id.marketNameTV;
      OSTextView marketNameTV = rootView.findViewById(id);
      if (marketNameTV == null) {
        break missingId;
      }

      id = R.id.oldPriceTV;
      OSTextView oldPriceTV = rootView.findViewById(id);
      if (oldPriceTV == null) {
        break missingId;
      }

      // rootView is cast once more for the root parameter, giving the same object that was passed
      // as campaignItemRootRL.
      return new ItemMarketSellerCategoryDetailBinding((RelativeLayout) rootView, actualPriceTV,
          campaignIV, campaignItemRootRL, countTV, descTV, marketIV, marketLL,
          marketListAddToBasketQPV, marketNameTV, oldPriceTV);
    }
    // Example: if only oldPriceTV is absent, eight lookups succeed, id is R.id.oldPriceTV at the
    // break, and that full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
