/*
 * Binds the market list add-to-basket layout: a RelativeLayout root with an add button, a
 * plus/minus RelativeLayout, a counter text, two CardViews and a stock error text. Callers obtain
 * it through inflate, which creates the tree and delegates to bind, or through bind on an existing
 * tree. bind finds all six child views before calling the private constructor, so each field is
 * non-null. A missing view ends in a NullPointerException naming its resource.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSButton;
import com.priberix.mfandroid.widget.OSTextView;

public final class ViewMarketListAddBasketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OSButton addToBasketBTN;

  @NonNull
  public final RelativeLayout marketPlusMinusRL;

  @NonNull
  public final OSTextView marketUnitCounterTV;

  @NonNull
  public final CardView marketUnitMinusTV;

  @NonNull
  public final CardView marketUnitPlusTV;

  @NonNull
  public final OSTextView stockErrorTV;

  /**
   * Private, and reached only from bind once every lookup has succeeded.
   */
  private ViewMarketListAddBasketBinding(@NonNull RelativeLayout rootView,
      @NonNull OSButton addToBasketBTN, @NonNull RelativeLayout marketPlusMinusRL,
      @NonNull OSTextView marketUnitCounterTV, @NonNull CardView marketUnitMinusTV,
      @NonNull CardView marketUnitPlusTV, @NonNull OSTextView stockErrorTV) {
    this.rootView = rootView;
    this.addToBasketBTN = addToBasketBTN;
    this.marketPlusMinusRL = marketPlusMinusRL;
    this.marketUnitCounterTV = marketUnitCounterTV;
    this.marketUnitMinusTV = marketUnitMinusTV;
    this.marketUnitPlusTV = marketUnitPlusTV;
    this.stockErrorTV = stockErrorTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketListAddBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarketListAddBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps the parent's layout params on the
    // root, while attachToParent decides whether to attach. A true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.view_market_list_add_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarketListAddBasketBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Six lookups run in fixed order. The first null breaks out with id set to that view, so later
    // views are not checked.
    missingId: {
      id = R.id.addToBasketBTN;
      OSButton addToBasketBTN = rootView.findViewById(id);
      if (addToBasketBTN == null) {
        break missingId;
      }

      id = R.id.marketPlusMinusRL;
      RelativeLayout marketPlusMinusRL = rootView.findViewById(id);
      if (marketPlusMinusRL == null) {
        break missingId;
      }

      id = R.id.marketUnitCounterTV;
      OSTextView marketUnitCounterTV = rootView.findViewById(id);
      if (marketUnitCounterTV == null) {
        break missingId;
      }

      id = R.id.marketUnitMinusTV;
      CardView marketUnitMinusTV = rootView.findViewById(id);
      if (marketUnitMinusTV == null) {
        break missingId;
      }

      id = R.id.marketUnitPlusTV;
      CardView marketUnitPlusTV = rootView.findViewById(id);
      if (marketUnitPlusTV == null) {
        break missingId;
      }

      id = R.id.stockErrorTV;
      OSTextView stockErrorTV = rootView.findViewById(id);
      if (stockErrorTV == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout, and any other root throws
      // ClassCastException.
      return new ViewMarketListAddBasketBinding((RelativeLayout) rootView, addToBasketBTN,
          marketPlusMinusRL, marketUnitCounterTV, marketUnitMinusTV, marketUnitPlusTV,
          stockErrorTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
