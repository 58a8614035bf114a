/*
 * Holds typed references to every view in the item_market_seller_search row, with the
 * RelativeLayout root exposed twice. The row contains price, count, description and name text
 * views, campaign and market images, a market LinearLayout and a QuantityPickerView. inflate
 * builds the tree and passes it to bind, which looks up nine children in a fixed order and stops
 * at the first missing one, reporting its resource name in a NullPointerException. The private
 * constructor runs only when all nine are found, so a constructed binding never holds a null
 * field.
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

public final class ItemMarketSellerSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OSTextView actualPriceTV;

  @NonNull
  public final ImageView campaignIV;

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

  @NonNull
  public final QuantityPickerView marketListAddToBasketQPV;

  @NonNull
  public final OSTextView marketNameTV;

  @NonNull
  public final OSTextView oldPriceTV;

  /**
   * Parameters follow field declaration order, which is alphabetical by name. campaignItemRootRL
   * therefore sits between campaignIV and countTV, even though bind supplies it from the root
   * rather than from a lookup.
   */
  private ItemMarketSellerSearchBinding(@NonNull RelativeLayout rootView,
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
  public static ItemMarketSellerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketSellerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached against parent so the parent's layout params apply. addView
    // happens only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_market_seller_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketSellerSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookup order matters only for the error message. If both countTV and oldPriceTV are
      // missing, the exception names countTV because its check runs first.
      id = R.id.actualPriceTV;
      OSTextView actualPriceTV =
          rootView.findViewById(R.id.actualPriceTV);
      if (actualPriceTV == null) {
        break missingId;
      }

      id = R.id.campaignIV;
      ImageView campaignIV =
          rootView.findViewById(R.id.campaignIV);
      if (campaignIV == null) {
        break missingId;
      }

      id = R.id.countTV;
      OSTextView countTV =
          rootView.findViewById(R.id.countTV);
      if (countTV == null) {
        break missingId;
      }

      id = R.id.descTV;
      OSTextView descTV =
          rootView.findViewById(R.id.descTV);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.marketIV;
      ImageView marketIV =
          rootView.findViewById(R.id.marketIV);
      if (marketIV == null) {
        break missingId;
      }

      id = R.id.marketLL;
      LinearLayout marketLL =
          rootView.findViewById(R.id.marketLL);
      if (marketLL == null) {
        break missingId;
      }

      // The cast to QuantityPickerView happens at assignment. A view of another type under this id
      // therefore throws ClassCastException rather than reaching the null check.
      id = R.id.marketListAddToBasketQPV;
      QuantityPickerView marketListAddToBasketQPV =
          rootView.findViewById(R.id.marketListAddToBasketQPV);
      if (marketListAddToBasketQPV == null) {
        break missingId;
      }

      id = R.id.marketNameTV;
      OSTextView marketNameTV =
          rootView.findViewById(R.id.marketNameTV);
      if (marketNameTV == null) {
        break missingId;
      }

      id = R.id.oldPriceTV;
      OSTextView oldPriceTV =
          rootView.findViewById(R.id.oldPriceTV);
      if (oldPriceTV == null) {
        break missingId;
      }

      // There is no lookup for campaignItemRootRL: it is the root view itself, so it and getRoot
      // return the same RelativeLayout. The cast throws ClassCastException if the root has another
      // type.
      RelativeLayout campaignItemRootRL = (RelativeLayout) rootView;

      return new ItemMarketSellerSearchBinding((RelativeLayout) rootView, actualPriceTV, campaignIV,
           campaignItemRootRL, countTV, descTV, marketIV, marketLL, marketListAddToBasketQPV,
           marketNameTV, oldPriceTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
