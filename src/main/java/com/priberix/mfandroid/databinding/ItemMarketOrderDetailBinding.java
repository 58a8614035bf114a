/*
 * Gives typed access to the item_market_order_detail layout: a LinearLayoutCompat root and five
 * descendants, namely a progress bar, an image and three text views. The inflate overloads create
 * the tree, optionally attach it to a parent, and pass it to bind. bind finds each descendant by
 * id in a fixed order, builds the binding only when all five exist, and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemMarketOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar marketOrderDetailItemProductPB;

  @NonNull
  public final OSTextView marketOrderProductItemFinalPriceTV;

  @NonNull
  public final AppCompatImageView marketOrderProductItemIV;

  @NonNull
  public final OSTextView marketOrderProductItemNameTV;

  @NonNull
  public final OSTextView marketOrderProductItemQuantityTV;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ItemMarketOrderDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar marketOrderDetailItemProductPB,
      @NonNull OSTextView marketOrderProductItemFinalPriceTV,
      @NonNull AppCompatImageView marketOrderProductItemIV,
      @NonNull OSTextView marketOrderProductItemNameTV,
      @NonNull OSTextView marketOrderProductItemQuantityTV) {
    this.rootView = rootView;
    this.marketOrderDetailItemProductPB = marketOrderDetailItemProductPB;
    this.marketOrderProductItemFinalPriceTV = marketOrderProductItemFinalPriceTV;
    this.marketOrderProductItemIV = marketOrderProductItemIV;
    this.marketOrderProductItemNameTV = marketOrderProductItemNameTV;
    this.marketOrderProductItemQuantityTV = marketOrderProductItemQuantityTV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the new root; attaching is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_market_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketOrderDetailBinding bind(@NonNull View rootView) {
    // Each required view's id is recorded before its lookup so a missing one can be reported by name.
    int id;
    missingId: {
      // The first absent id in this order is the one reported; any later views are not checked.
      id = R.id.marketOrderDetailItemProductPB;
      ProgressBar marketOrderDetailItemProductPB = rootView.findViewById(id);
      if (marketOrderDetailItemProductPB == null) {
        break missingId;
      }

      id = R.id.marketOrderProductItemFinalPriceTV;
      OSTextView marketOrderProductItemFinalPriceTV = rootView.findViewById(id);
      if (marketOrderProductItemFinalPriceTV == null) {
        break missingId;
      }

      id = R.id.marketOrderProductItemIV;
      AppCompatImageView marketOrderProductItemIV = rootView.findViewById(id);
      if (marketOrderProductItemIV == null) {
        break missingId;
      }

      id = R.id.marketOrderProductItemNameTV;
      OSTextView marketOrderProductItemNameTV = rootView.findViewById(id);
      if (marketOrderProductItemNameTV == null) {
        break missingId;
      }

      id = R.id.marketOrderProductItemQuantityTV;
      OSTextView marketOrderProductItemQuantityTV = rootView.findViewById(id);
      if (marketOrderProductItemQuantityTV == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a root that is not a
      // LinearLayoutCompat throws ClassCastException at this point.
      return new ItemMarketOrderDetailBinding((LinearLayoutCompat) rootView,
          marketOrderDetailItemProductPB, marketOrderProductItemFinalPriceTV,
          marketOrderProductItemIV, marketOrderProductItemNameTV, marketOrderProductItemQuantityTV);
    }
    // id still holds the id of the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
