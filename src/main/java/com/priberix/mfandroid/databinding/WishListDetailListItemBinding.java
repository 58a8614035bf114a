/*
 * Holds the views of the wish_list_detail_list_item layout: a ConstraintLayout root, also exposed
 * as rootCL, plus three N11Button, nine OSTextView, two image views, a nested ConstraintLayout, an
 * OSRatingBar and a plain View. The inflate overloads lead to bind, which checks seventeen
 * children in alphabetical id order and throws a NullPointerException naming the first one absent,
 * so a returned binding has every field set. All searching happens once in bind, and later access
 * is a plain field read.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSRatingBar;
import com.priberix.mfandroid.widget.OSTextView;

public final class WishListDetailListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final N11Button addToBasketButton;

  @NonNull
  public final OSTextView firstListPriceTV;

  @NonNull
  public final OSTextView freeShippingTV;

  @NonNull
  public final N11Button goToListingButton;

  /**
   * Found as a child by its own id; it is a separate view from the root and from rootCL.
   */
  @NonNull
  public final ConstraintLayout imageContainerCL;

  @NonNull
  public final N11Button moveToAnotherListButton;

  @NonNull
  public final OSTextView oldPriceTV;

  @NonNull
  public final OSTextView priceBadgeTV;

  @NonNull
  public final OSTextView priceDropTV;

  @NonNull
  public final OSTextView priceTV;

  /**
   * Declared as ImageView, so any ImageView subclass under productImageIV passes the cast in bind.
   */
  @NonNull
  public final ImageView productImageIV;

  @NonNull
  public final OSTextView productTitleTV;

  @NonNull
  public final OSRatingBar recommendationProductRB;

  /**
   * The view under this id must be an AppCompatImageView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView removeFromFavoritesIV;

  @NonNull
  public final OSTextView reviewCountRecommendationProductTV;

  /**
   * Same object as the private root; bind assigns the root here without a lookup.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final OSTextView skuDescriptionTV;

  /**
   * Typed as plain View, so this check only requires that some view carries the spacerView id.
   */
  @NonNull
  public final View spacerView;

  /**
   * Takes nineteen arguments in field order. bind passes the root twice, as rootView and as
   * rootCL.
   */
  private WishListDetailListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull N11Button addToBasketButton, @NonNull OSTextView firstListPriceTV,
      @NonNull OSTextView freeShippingTV, @NonNull N11Button goToListingButton,
      @NonNull ConstraintLayout imageContainerCL, @NonNull N11Button moveToAnotherListButton,
      @NonNull OSTextView oldPriceTV, @NonNull OSTextView priceBadgeTV,
      @NonNull OSTextView priceDropTV, @NonNull OSTextView priceTV,
      @NonNull ImageView productImageIV, @NonNull OSTextView productTitleTV,
      @NonNull OSRatingBar recommendationProductRB, @NonNull AppCompatImageView removeFromFavoritesIV,
      @NonNull OSTextView reviewCountRecommendationProductTV, @NonNull ConstraintLayout rootCL,
      @NonNull OSTextView skuDescriptionTV, @NonNull View spacerView) {
    this.rootView = rootView;
    this.addToBasketButton = addToBasketButton;
    this.firstListPriceTV = firstListPriceTV;
    this.freeShippingTV = freeShippingTV;
    this.goToListingButton = goToListingButton;
    this.imageContainerCL = imageContainerCL;
    this.moveToAnotherListButton = moveToAnotherListButton;
    this.oldPriceTV = oldPriceTV;
    this.priceBadgeTV = priceBadgeTV;
    this.priceDropTV = priceDropTV;
    this.priceTV = priceTV;
    this.productImageIV = productImageIV;
    this.productTitleTV = productTitleTV;
    this.recommendationProductRB = recommendationProductRB;
    this.removeFromFavoritesIV = removeFromFavoritesIV;
    this.reviewCountRecommendationProductTV = reviewCountRecommendationProductTV;
    this.rootCL = rootCL;
    this.skuDescriptionTV = skuDescriptionTV;
    this.spacerView = spacerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishListDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishListDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below so that bind
    // receives this layout's root.
    View root = inflater.inflate(R.layout.wish_list_detail_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call performs seventeen child searches and builds a new instance. Keeping the returned
   * binding avoids repeating them.
   */
  @NonNull
  public static WishListDetailListItemBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing id is reported below.
    int id;
    missingId: {
      // With several children absent, the alphabetical order decides which one is reported. For
      // example, missing freeShippingTV and priceTV reports only freeShippingTV.
      id = R.id.addToBasketButton;
      N11Button addToBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketButton == null) {
        break missingId;
      }

      id = R.id.firstListPriceTV;
      OSTextView firstListPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (firstListPriceTV == null) {
        break missingId;
      }

      id = R.id.freeShippingTV;
      OSTextView freeShippingTV = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingTV == null) {
        break missingId;
      }

      id = R.id.goToListingButton;
      N11Button goToListingButton = ViewBindings.findChildViewById(rootView, id);
      if (goToListingButton == null) {
        break missingId;
      }

      id = R.id.imageContainerCL;
      ConstraintLayout imageContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (imageContainerCL == null) {
        break missingId;
      }

      id = R.id.moveToAnotherListButton;
      N11Button moveToAnotherListButton = ViewBindings.findChildViewById(rootView, id);
      if (moveToAnotherListButton == null) {
        break missingId;
      }

      id = R.id.oldPriceTV;
      OSTextView oldPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTV == null) {
        break missingId;
      }

      id = R.id.priceBadgeTV;
      OSTextView priceBadgeTV = ViewBindings.findChildViewById(rootView, id);
      if (priceBadgeTV == null) {
        break missingId;
      }

      id = R.id.priceDropTV;
      OSTextView priceDropTV = ViewBindings.findChildViewById(rootView, id);
      if (priceDropTV == null) {
        break missingId;
      }

      id = R.id.priceTV;
      OSTextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.productImageIV;
      ImageView productImageIV = ViewBindings.findChildViewById(rootView, id);
      if (productImageIV == null) {
        break missingId;
      }

      id = R.id.productTitleTV;
      OSTextView productTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTV == null) {
        break missingId;
      }

      id = R.id.recommendationProductRB;
      // A view of another class under this id throws ClassCastException on assignment instead of
      // reaching the missing-id path.
      OSRatingBar recommendationProductRB = ViewBindings.findChildViewById(rootView, id);
      if (recommendationProductRB == null) {
        break missingId;
      }

      id = R.id.removeFromFavoritesIV;
      AppCompatImageView removeFromFavoritesIV = ViewBindings.findChildViewById(rootView, id);
      if (removeFromFavoritesIV == null) {
        break missingId;
      }

      id = R.id.reviewCountRecommendationProductTV;
      OSTextView reviewCountRecommendationProductTV = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountRecommendationProductTV == null) {
        break missingId;
      }

      // Taken between two lookups. A root that is not a ConstraintLayout throws ClassCastException
      // here, only after the fifteen earlier checks have passed.
      ConstraintLayout rootCL = (ConstraintLayout) rootView;

      id = R.id.skuDescriptionTV;
      OSTextView skuDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (skuDescriptionTV == null) {
        break missingId;
      }

      id = R.id.spacerView;
      // Last check. Reaching the constructor means all seventeen lookups returned non-null.
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      return new WishListDetailListItemBinding((ConstraintLayout) rootView, addToBasketButton,
          firstListPriceTV, freeShippingTV, goToListingButton, imageContainerCL,
          moveToAnotherListButton, oldPriceTV, priceBadgeTV, priceDropTV, priceTV, productImageIV,
          productTitleTV, recommendationProductRB, removeFromFavoritesIV,
          reviewCountRecommendationProductTV, rootCL, skuDescriptionTV, spacerView);
    }
    // id is the last value assigned before the break. For example, R.id.spacerView when only the
    // spacer is missing gives a message ending in id/spacerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
