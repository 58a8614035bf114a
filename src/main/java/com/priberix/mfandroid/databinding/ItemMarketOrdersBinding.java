/*
 * Binds one inflated item_market_orders layout, whose root must be a CardView, to typed references
 * for ten child views found by id. Both inflate overloads only build the view tree and then hand
 * its root to bind. bind looks the children up in a fixed order and stops at the first one it
 * cannot find, reporting it by resource name in a NullPointerException. Once built, the binding
 * holds only final references, and getRoot exposes the root card.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemMarketOrdersBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OSTextView marketOrdersItemAmountTV;

  @NonNull
  public final OSTextView marketOrdersItemBadgeTV;

  @NonNull
  public final OSTextView marketOrdersItemDateTV;

  @NonNull
  public final AppCompatImageView marketOrdersItemIV;

  @NonNull
  public final OSTextView marketOrdersItemNumberTV;

  @NonNull
  public final ProgressBar marketOrdersItemProductPB;

  @NonNull
  public final AppCompatImageView marketOrdersItemRightArrowIV;

  /**
   * A second CardView found by id inside the layout. It is a different object from rootView,
   * although both are cards.
   */
  @NonNull
  public final CardView marketOrdersItemStatusCV;

  @NonNull
  public final OSTextView marketOrdersItemStatusTV;

  @NonNull
  public final OSTextView marketOrdersSellerNameTV;

  /**
   * Private, so instances come only from bind, after each of the ten references has been checked
   * non-null.
   */
  private ItemMarketOrdersBinding(@NonNull CardView rootView,
      @NonNull OSTextView marketOrdersItemAmountTV, @NonNull OSTextView marketOrdersItemBadgeTV,
      @NonNull OSTextView marketOrdersItemDateTV, @NonNull AppCompatImageView marketOrdersItemIV,
      @NonNull OSTextView marketOrdersItemNumberTV, @NonNull ProgressBar marketOrdersItemProductPB,
      @NonNull AppCompatImageView marketOrdersItemRightArrowIV,
      @NonNull CardView marketOrdersItemStatusCV, @NonNull OSTextView marketOrdersItemStatusTV,
      @NonNull OSTextView marketOrdersSellerNameTV) {
    this.rootView = rootView;
    this.marketOrdersItemAmountTV = marketOrdersItemAmountTV;
    this.marketOrdersItemBadgeTV = marketOrdersItemBadgeTV;
    this.marketOrdersItemDateTV = marketOrdersItemDateTV;
    this.marketOrdersItemIV = marketOrdersItemIV;
    this.marketOrdersItemNumberTV = marketOrdersItemNumberTV;
    this.marketOrdersItemProductPB = marketOrdersItemProductPB;
    this.marketOrdersItemRightArrowIV = marketOrdersItemRightArrowIV;
    this.marketOrdersItemStatusCV = marketOrdersItemStatusCV;
    this.marketOrdersItemStatusTV = marketOrdersItemStatusTV;
    this.marketOrdersSellerNameTV = marketOrdersSellerNameTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The explicit addView below then attaches it, so bind always
    // receives the layout's own root and not the parent. attachToParent true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_market_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketOrdersBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still see which lookup
    // ran last.
    int id;
    // Each step sets id before its lookup and breaks out on null. The return inside is reached
    // only when all ten views were found.
    missingId: {
      id = R.id.marketOrdersItemAmountTV;
      OSTextView marketOrdersItemAmountTV = rootView.findViewById(id);
      if (marketOrdersItemAmountTV == null) {
        break missingId;
      }

      id = R.id.marketOrdersItemBadgeTV;
      OSTextView marketOrdersItemBadgeTV = rootView.findViewById(id);
      if (marketOrdersItemBadgeTV == null) {
        break missingId;
      }

      id = R.id.marketOrdersItemDateTV;
      OSTextView marketOrdersItemDateTV = rootView.findViewById(id);
      if (marketOrdersItemDateTV == null) {
        break missingId;
      }

      id = R.id.marketOrdersItemIV;
      AppCompatImageView marketOrdersItemIV = rootView.findViewById(id);
      if (marketOrdersItemIV == null) {
        break missingId;
      }

      id = R.id.marketOrdersItemNumberTV;
      OSTextView marketOrdersItemNumberTV = rootView.findViewById(id);
      if (marketOrdersItemNumberTV == null) {
        break missingId;
      }

      id = R.id.marketOrdersItemProductPB;
      ProgressBar marketOrdersItemProductPB = rootView.findViewById(id);
      if (marketOrdersItemProductPB == null) {
        break missingId;
      }

      id = R.id.marketOrdersItemRightArrowIV;
      AppCompatImageView marketOrdersItemRightArrowIV = rootView.findViewById(id);
      if (marketOrdersItemRightArrowIV == null) {
        break missingId;
      }

      id = R.id.marketOrdersItemStatusCV;
      CardView marketOrdersItemStatusCV = rootView.findViewById(id);
      if (marketOrdersItemStatusCV == null) {
        break missingId;
      }

      id = R.id.marketOrdersItemStatusTV;
      OSTextView marketOrdersItemStatusTV = rootView.findViewById(id);
      if (marketOrdersItemStatusTV == null) {
        break missingId;
      }

      id = R.id.marketOrdersSellerNameTV;
      OSTextView marketOrdersSellerNameTV = rootView.findViewById(id);
      if (marketOrdersSellerNameTV == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView. Any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new ItemMarketOrdersBinding((CardView) rootView, marketOrdersItemAmountTV,
          marketOrdersItemBadgeTV, marketOrdersItemDateTV, marketOrdersItemIV,
          marketOrdersItemNumberTV, marketOrdersItemProductPB, marketOrdersItemRightArrowIV,
          marketOrdersItemStatusCV, marketOrdersItemStatusTV, marketOrdersSellerNameTV);
    }
    // Example: if marketOrdersItemDateTV is absent, the first two lookups pass and id still holds
    // R.id.marketOrdersItemDateTV at the break. The message then ends with that id's full name, in
    // package:id/marketOrdersItemDateTV form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
