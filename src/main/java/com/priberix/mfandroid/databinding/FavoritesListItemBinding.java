/*
 * Holds typed references to the views of the favorites_list_item layout: price texts, two images,
 * a rating bar, two buttons, a guideline and nested containers. An instance comes either from an
 * inflate overload, which inflates the layout and then calls bind, or from bind applied to a view
 * the caller inflated. bind resolves every required child by id before calling the private
 * constructor. So once an instance exists, every public field refers to a real view. A missing
 * view stops construction with a NullPointerException that names that view's resource.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSRatingBar;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * The constructor is private, so bind is the only way to get an instance; the class stores
 * references and adds no behavior of its own.
 */
public final class FavoritesListItemBinding implements ViewBinding {
  /**
   * The layout's top-level view; rootCL below refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addToBasketButton;

  @NonNull
  public final OSTextView firstListPriceTV;

  @NonNull
  public final OSTextView freeShippingTV;

  @NonNull
  public final N11Button goToListingButton;

  @NonNull
  public final Guideline horizontal;

  @NonNull
  public final ConstraintLayout imageContainerCL;

  @NonNull
  public final OSTextView oldPriceTV;

  @NonNull
  public final OSTextView priceBadgeTV;

  @NonNull
  public final OSTextView priceDropTV;

  @NonNull
  public final OSTextView priceTV;

  @NonNull
  public final ImageView productImageIV;

  @NonNull
  public final OSTextView productTitleTV;

  @NonNull
  public final OSRatingBar recommendationProductRB;

  @NonNull
  public final AppCompatImageView removeFromFavoritesIV;

  @NonNull
  public final OSTextView reviewCountRecommendationProductTV;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final OSTextView skuDescriptionTV;

  /**
   * Only stores what it is given and does no null checks, relying on bind to pass only views it
   * actually found.
   */
  private FavoritesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addToBasketButton, @NonNull OSTextView firstListPriceTV,
      @NonNull OSTextView freeShippingTV, @NonNull N11Button goToListingButton,
      @NonNull Guideline horizontal, @NonNull ConstraintLayout imageContainerCL,
      @NonNull OSTextView oldPriceTV, @NonNull OSTextView priceBadgeTV,
      @NonNull OSTextView priceDropTV, @NonNull OSTextView priceTV,
      @NonNull ImageView productImageIV, @NonNull OSTextView productTitleTV,
      @NonNull OSRatingBar recommendationProductRB,
      @NonNull AppCompatImageView removeFromFavoritesIV,
      @NonNull OSTextView reviewCountRecommendationProductTV,
      @NonNull ConstraintLayout rootCL, @NonNull OSTextView skuDescriptionTV) {
    this.rootView = rootView;
    this.addToBasketButton = addToBasketButton;
    this.firstListPriceTV = firstListPriceTV;
    this.freeShippingTV = freeShippingTV;
    this.goToListingButton = goToListingButton;
    this.horizontal = horizontal;
    this.imageContainerCL = imageContainerCL;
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
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers need no cast to reach
   * the root's layout methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are dropped and the view is left detached for the caller to add.
   */
  @NonNull
  public static FavoritesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent, yet still return the layout's own root instead of parent; attaching is then done by
    // hand. With attachToParent true, parent must be non-null because it is dereferenced on the
    // next line.
    View root = inflater.inflate(R.layout.favorites_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one from inflate. The view must be the
   * layout's root, because rootView and rootCL are both cast from it.
   */
  @NonNull
  public static FavoritesListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup and breaks out of this block on the first null. After
    // the block, id therefore names the first missing view, and views later in the order are never
    // checked. Reaching the return means all sixteen lookups succeeded.
    missingId: {
      id = R.id.addToBasketButton;
      // findChildViewById searches the root's descendants rather than the root itself and yields
      // null when nothing matches, which is what each check below tests.
      ImageView addToBasketButton = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.horizontal;
      Guideline horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.imageContainerCL;
      ConstraintLayout imageContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (imageContainerCL == null) {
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

      // No id check applies here; the cast throws ClassCastException if the bound view is not a
      // ConstraintLayout.
      ConstraintLayout rootCL = (ConstraintLayout) rootView;

      id = R.id.skuDescriptionTV;
      OSTextView skuDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (skuDescriptionTV == null) {
        break missingId;
      }

      return new FavoritesListItemBinding((ConstraintLayout) rootView, addToBasketButton,
          firstListPriceTV, freeShippingTV, goToListingButton, horizontal, imageContainerCL,
          oldPriceTV, priceBadgeTV, priceDropTV, priceTV, productImageIV, productTitleTV,
          recommendationProductRB, removeFromFavoritesIV, reviewCountRecommendationProductTV,
          rootCL, skuDescriptionTV);
    }
    // Turns the numeric id into its full resource name, for example
    // com.priberix.mfandroid:id/priceTV when priceTV was the first miss, so the message identifies
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
