/*
 * Holds typed references to the ten children of the row built from
 * R.layout.item_new_basket_alternative_product: two ImageViews, seven OSTextViews and a
 * RelativeLayout. inflate builds that layout and passes its root to bind. bind looks up each child
 * by id in a fixed order and returns the holder only after every lookup succeeds. Any missing
 * child ends the search and raises a NullPointerException that names its id. Callers then read the
 * public final fields directly and reach the row itself through getRoot.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * Implementing ViewBinding lets callers handle this holder through getRoot without knowing its
 * concrete layout type.
 */
public final class ItemNewBasketAlternativeProductBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alternativeProductAddToBasketLL;

  @NonNull
  public final OSTextView alternativeProductDiscountPriceTV;

  @NonNull
  public final ImageView alternativeProductImageView;

  @NonNull
  public final OSTextView alternativeProductPriceTV;

  @NonNull
  public final OSTextView alternativeProductSellerNameTV;

  @NonNull
  public final OSTextView alternativeProductSellerPointValueTV;

  @NonNull
  public final OSTextView alternativeProductSellerTV;

  @NonNull
  public final OSTextView alternativeProductTitleTV;

  @NonNull
  public final RelativeLayout basketItemProductImageRL;

  @NonNull
  public final OSTextView skuOptionsTV;

  /**
   * Takes the root plus all ten children in lookup order; bind is its only caller, so each
   * argument is known to be non-null.
   */
  private ItemNewBasketAlternativeProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alternativeProductAddToBasketLL,
      @NonNull OSTextView alternativeProductDiscountPriceTV,
      @NonNull ImageView alternativeProductImageView, @NonNull OSTextView alternativeProductPriceTV,
      @NonNull OSTextView alternativeProductSellerNameTV,
      @NonNull OSTextView alternativeProductSellerPointValueTV,
      @NonNull OSTextView alternativeProductSellerTV, @NonNull OSTextView alternativeProductTitleTV,
      @NonNull RelativeLayout basketItemProductImageRL, @NonNull OSTextView skuOptionsTV) {
    this.rootView = rootView;
    this.alternativeProductAddToBasketLL = alternativeProductAddToBasketLL;
    this.alternativeProductDiscountPriceTV = alternativeProductDiscountPriceTV;
    this.alternativeProductImageView = alternativeProductImageView;
    this.alternativeProductPriceTV = alternativeProductPriceTV;
    this.alternativeProductSellerNameTV = alternativeProductSellerNameTV;
    this.alternativeProductSellerPointValueTV = alternativeProductSellerPointValueTV;
    this.alternativeProductSellerTV = alternativeProductSellerTV;
    this.alternativeProductTitleTV = alternativeProductTitleTV;
    this.basketItemProductImageRL = basketItemProductImageRL;
    this.skuOptionsTV = skuOptionsTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewBasketAlternativeProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent, the error reports only the earliest one in this sequence.
      id = R.id.alternativeProductAddToBasketLL;
      ImageView alternativeProductAddToBasketLL = ViewBindings.findChildViewById(rootView, id);
      if (alternativeProductAddToBasketLL == null) {
        break missingId;
      }

      id = R.id.alternativeProductDiscountPriceTV;
      OSTextView alternativeProductDiscountPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (alternativeProductDiscountPriceTV == null) {
        break missingId;
      }

      id = R.id.alternativeProductImageView;
      ImageView alternativeProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (alternativeProductImageView == null) {
        break missingId;
      }

      id = R.id.alternativeProductPriceTV;
      OSTextView alternativeProductPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (alternativeProductPriceTV == null) {
        break missingId;
      }

      id = R.id.alternativeProductSellerNameTV;
      OSTextView alternativeProductSellerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (alternativeProductSellerNameTV == null) {
        break missingId;
      }

      id = R.id.alternativeProductSellerPointValueTV;
      // Each lookup assigns id before searching, which is what lets the shared error path after
      // the block know which id failed.
      OSTextView alternativeProductSellerPointValueTV = ViewBindings.findChildViewById(rootView, id);
      if (alternativeProductSellerPointValueTV == null) {
        break missingId;
      }

      id = R.id.alternativeProductSellerTV;
      OSTextView alternativeProductSellerTV = ViewBindings.findChildViewById(rootView, id);
      if (alternativeProductSellerTV == null) {
        break missingId;
      }

      id = R.id.alternativeProductTitleTV;
      OSTextView alternativeProductTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (alternativeProductTitleTV == null) {
        break missingId;
      }

      // The result is cast to the assignment's type, so a view found under this id that is not a
      // RelativeLayout throws ClassCastException instead of counting as missing.
      id = R.id.basketItemProductImageRL;
      RelativeLayout basketItemProductImageRL = ViewBindings.findChildViewById(rootView, id);
      if (basketItemProductImageRL == null) {
        break missingId;
      }

      id = R.id.skuOptionsTV;
      OSTextView skuOptionsTV = ViewBindings.findChildViewById(rootView, id);
      if (skuOptionsTV == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemNewBasketAlternativeProductBinding((LinearLayout) rootView,
          alternativeProductAddToBasketLL, alternativeProductDiscountPriceTV,
          alternativeProductImageView, alternativeProductPriceTV, alternativeProductSellerNameTV,
          alternativeProductSellerPointValueTV, alternativeProductSellerTV,
          alternativeProductTitleTV, basketItemProductImageRL, skuOptionsTV);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view in the layout was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemNewBasketAlternativeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewBasketAlternativeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new row rather than the parent, while a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_new_basket_alternative_product, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView throws.
      parent.addView(root);
    }
    // bind runs on the row's own root whether or not it was attached, so the holder always points
    // at views inside this row.
    return bind(root);
  }
}
