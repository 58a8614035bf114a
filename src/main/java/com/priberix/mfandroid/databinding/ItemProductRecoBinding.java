/*
 * Turns an inflated item_product_reco view tree into one object of final references: the
 * ConstraintLayout root plus seventeen descendants found by id. Both inflate overloads hand the
 * root to bind. bind resolves the children in a fixed order, and the first one not found stops the
 * chain with a NullPointerException carrying its resource name. The root plays two roles, as
 * getRoot and as clItemProductsHome, so changes made through either one affect the same view. The
 * constructor is private, so callers obtain instances only through inflate or bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSRatingBar;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemProductRecoBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as clItemProductsHome.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDownPrice;

  @NonNull
  public final ConstraintLayout clFavoritesProduct;

  /**
   * Not looked up by id: bind assigns the root itself here, so after a successful bind this field
   * can never be null.
   */
  @NonNull
  public final ConstraintLayout clItemProductsHome;

  @NonNull
  public final ConstraintLayout clPriceArea;

  /**
   * Filled from the id cv_down_price, not a camelCase id. A missing-view message for it therefore
   * names cv_down_price rather than this field.
   */
  @NonNull
  public final CardView cvDownPrice;

  @NonNull
  public final CardView cvFavoriteProduct;

  @NonNull
  public final AppCompatImageView ivAddToBasket;

  @NonNull
  public final ImageView ivDownPriceIcon;

  @NonNull
  public final ImageView ivFavoriteProduct;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final OSRatingBar rbFavoritesProduct;

  @NonNull
  public final OSTextView titleTextView;

  @NonNull
  public final OSTextView tvDeliveryProduct;

  @NonNull
  public final OSTextView tvDisplayPriceFavoritesProduct;

  @NonNull
  public final OSTextView tvDownPriceText;

  @NonNull
  public final OSTextView tvPriceFavoritesProduct;

  @NonNull
  public final OSTextView tvReviewCountFavoritesProduct;

  @NonNull
  public final OSTextView tvSpecialArea;

  /**
   * Arguments follow the field order; bind passes the root twice, once as rootView and once as
   * clItemProductsHome.
   */
  private ItemProductRecoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDownPrice, @NonNull ConstraintLayout clFavoritesProduct,
      @NonNull ConstraintLayout clItemProductsHome, @NonNull ConstraintLayout clPriceArea,
      @NonNull CardView cvDownPrice, @NonNull CardView cvFavoriteProduct,
      @NonNull AppCompatImageView ivAddToBasket, @NonNull ImageView ivDownPriceIcon,
      @NonNull ImageView ivFavoriteProduct, @NonNull ImageView productImageView,
      @NonNull OSRatingBar rbFavoritesProduct, @NonNull OSTextView titleTextView,
      @NonNull OSTextView tvDeliveryProduct, @NonNull OSTextView tvDisplayPriceFavoritesProduct,
      @NonNull OSTextView tvDownPriceText, @NonNull OSTextView tvPriceFavoritesProduct,
      @NonNull OSTextView tvReviewCountFavoritesProduct, @NonNull OSTextView tvSpecialArea) {
    this.rootView = rootView;
    this.clDownPrice = clDownPrice;
    this.clFavoritesProduct = clFavoritesProduct;
    this.clItemProductsHome = clItemProductsHome;
    this.clPriceArea = clPriceArea;
    this.cvDownPrice = cvDownPrice;
    this.cvFavoriteProduct = cvFavoriteProduct;
    this.ivAddToBasket = ivAddToBasket;
    this.ivDownPriceIcon = ivDownPriceIcon;
    this.ivFavoriteProduct = ivFavoriteProduct;
    this.productImageView = productImageView;
    this.rbFavoritesProduct = rbFavoritesProduct;
    this.titleTextView = titleTextView;
    this.tvDeliveryProduct = tvDeliveryProduct;
    this.tvDisplayPriceFavoritesProduct = tvDisplayPriceFavoritesProduct;
    this.tvDownPriceText = tvDownPriceText;
    this.tvPriceFavoritesProduct = tvPriceFavoritesProduct;
    this.tvReviewCountFavoritesProduct = tvReviewCountFavoritesProduct;
    this.tvSpecialArea = tvSpecialArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes produce no layout params until
   * the view is added to a parent.
   */
  @NonNull
  public static ItemProductRecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params, because attaching is never delegated to the
    // inflater. addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_reco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRecoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing id.
    // The code after the block therefore runs only on failure, and a successful bind returns from
    // inside.
    missingId: {
      id = R.id.clDownPrice;
      ConstraintLayout clDownPrice = ViewBindings.findChildViewById(rootView, id);
      if (clDownPrice == null) {
        break missingId;
      }

      id = R.id.clFavoritesProduct;
      ConstraintLayout clFavoritesProduct = ViewBindings.findChildViewById(rootView, id);
      if (clFavoritesProduct == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of another class throws
      // ClassCastException here, after clDownPrice and clFavoritesProduct were found.
      ConstraintLayout clItemProductsHome = (ConstraintLayout) rootView;

      id = R.id.clPriceArea;
      ConstraintLayout clPriceArea = ViewBindings.findChildViewById(rootView, id);
      if (clPriceArea == null) {
        break missingId;
      }

      id = R.id.cv_down_price;
      CardView cvDownPrice = ViewBindings.findChildViewById(rootView, id);
      if (cvDownPrice == null) {
        break missingId;
      }

      id = R.id.cvFavoriteProduct;
      CardView cvFavoriteProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvFavoriteProduct == null) {
        break missingId;
      }

      id = R.id.ivAddToBasket;
      // The generic result of findChildViewById is cast to the local's type on assignment. A view
      // of an unrelated class at this id surfaces as ClassCastException, not as the missing-view
      // error.
      AppCompatImageView ivAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToBasket == null) {
        break missingId;
      }

      id = R.id.ivDownPriceIcon;
      ImageView ivDownPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDownPriceIcon == null) {
        break missingId;
      }

      id = R.id.ivFavoriteProduct;
      ImageView ivFavoriteProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteProduct == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.rbFavoritesProduct;
      OSRatingBar rbFavoritesProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbFavoritesProduct == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      OSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvDeliveryProduct;
      OSTextView tvDeliveryProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryProduct == null) {
        break missingId;
      }

      id = R.id.tvDisplayPriceFavoritesProduct;
      OSTextView tvDisplayPriceFavoritesProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayPriceFavoritesProduct == null) {
        break missingId;
      }

      id = R.id.tvDownPriceText;
      OSTextView tvDownPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPriceText == null) {
        break missingId;
      }

      id = R.id.tvPriceFavoritesProduct;
      OSTextView tvPriceFavoritesProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFavoritesProduct == null) {
        break missingId;
      }

      id = R.id.tvReviewCountFavoritesProduct;
      OSTextView tvReviewCountFavoritesProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCountFavoritesProduct == null) {
        break missingId;
      }

      id = R.id.tvSpecialArea;
      OSTextView tvSpecialArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialArea == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new ItemProductRecoBinding((ConstraintLayout) rootView, clDownPrice,
          clFavoritesProduct, clItemProductsHome, clPriceArea, cvDownPrice, cvFavoriteProduct,
          ivAddToBasket, ivDownPriceIcon, ivFavoriteProduct, productImageView, rbFavoritesProduct,
          titleTextView, tvDeliveryProduct, tvDisplayPriceFavoritesProduct, tvDownPriceText,
          tvPriceFavoritesProduct, tvReviewCountFavoritesProduct, tvSpecialArea);
    }
    // Worked example: if every view up to tvReviewCountFavoritesProduct is found but tvSpecialArea
    // is not, id still holds R.id.tvSpecialArea. The message then ends in a name of the form
    // package:id/tvSpecialArea. When several views are missing, only the earliest in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
