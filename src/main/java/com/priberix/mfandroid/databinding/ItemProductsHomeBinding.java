/*
 * Holds references to the views of the item_products_home layout: three nested constraint layouts,
 * two cards, five image views, a rating bar and six text views. inflate builds the layout and
 * passes its root to bind. bind looks up each required child under that root and passes them all
 * to the private constructor; a lookup returning null ends bind with a NullPointerException naming
 * that id. clItemProductsHome is the one reference not looked up, because it is the root itself,
 * so it and getRoot return the same object. Instances keep no state beyond these final references.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSRatingBar;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemProductsHomeBinding implements ViewBinding {
  /**
   * Same object as clItemProductsHome; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout campaignLayout;

  /**
   * Refers to the root view, not a child, so changing its visibility or padding affects the whole
   * item, exactly as changing getRoot would.
   */
  @NonNull
  public final ConstraintLayout clItemProductsHome;

  @NonNull
  public final ConstraintLayout clPriceArea;

  @NonNull
  public final ConstraintLayout clRecommendationProduct;

  @NonNull
  public final CardView cvDownPrice;

  @NonNull
  public final CardView cvFavoriteProduct;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final ImageView ivFavoriteProduct;

  @NonNull
  public final ImageView ivFirstBadgeRecommendationProduct;

  @NonNull
  public final ImageView ivRecommendationProduct;

  @NonNull
  public final ImageView ivSecondBadgeRecommendationProduct;

  @NonNull
  public final OSRatingBar rbRecommendationProduct;

  @NonNull
  public final OSTextView tvDeliveryProduct;

  @NonNull
  public final OSTextView tvDisplayPriceRecommendationProduct;

  @NonNull
  public final OSTextView tvPriceRecommendationProduct;

  @NonNull
  public final OSTextView tvReviewCountRecommendationProduct;

  @NonNull
  public final OSTextView tvSpecialArea;

  @NonNull
  public final OSTextView tvTitleRecommendationProduct;

  /**
   * Receives the root twice from bind, once as rootView and once as clItemProductsHome, and stores
   * both.
   */
  private ItemProductsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout campaignLayout, @NonNull ConstraintLayout clItemProductsHome,
      @NonNull ConstraintLayout clPriceArea, @NonNull ConstraintLayout clRecommendationProduct,
      @NonNull CardView cvDownPrice, @NonNull CardView cvFavoriteProduct, @NonNull ImageView ivAdv,
      @NonNull ImageView ivFavoriteProduct, @NonNull ImageView ivFirstBadgeRecommendationProduct,
      @NonNull ImageView ivRecommendationProduct,
      @NonNull ImageView ivSecondBadgeRecommendationProduct,
      @NonNull OSRatingBar rbRecommendationProduct, @NonNull OSTextView tvDeliveryProduct,
      @NonNull OSTextView tvDisplayPriceRecommendationProduct,
      @NonNull OSTextView tvPriceRecommendationProduct,
      @NonNull OSTextView tvReviewCountRecommendationProduct, @NonNull OSTextView tvSpecialArea,
      @NonNull OSTextView tvTitleRecommendationProduct) {
    this.rootView = rootView;
    this.campaignLayout = campaignLayout;
    this.clItemProductsHome = clItemProductsHome;
    this.clPriceArea = clPriceArea;
    this.clRecommendationProduct = clRecommendationProduct;
    this.cvDownPrice = cvDownPrice;
    this.cvFavoriteProduct = cvFavoriteProduct;
    this.ivAdv = ivAdv;
    this.ivFavoriteProduct = ivFavoriteProduct;
    this.ivFirstBadgeRecommendationProduct = ivFirstBadgeRecommendationProduct;
    this.ivRecommendationProduct = ivRecommendationProduct;
    this.ivSecondBadgeRecommendationProduct = ivSecondBadgeRecommendationProduct;
    this.rbRecommendationProduct = rbRecommendationProduct;
    this.tvDeliveryProduct = tvDeliveryProduct;
    this.tvDisplayPriceRecommendationProduct = tvDisplayPriceRecommendationProduct;
    this.tvPriceRecommendationProduct = tvPriceRecommendationProduct;
    this.tvReviewCountRecommendationProduct = tvReviewCountRecommendationProduct;
    this.tvSpecialArea = tvSpecialArea;
    this.tvTitleRecommendationProduct = tvTitleRecommendationProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not applied as
   * LayoutParams; callers adding the root later must supply their own or use the three-argument
   * form.
   */
  @NonNull
  public static ItemProductsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies LayoutParams and this call
    // returns the item root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.item_products_home, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order sets which id is reported: campaignLayout first, then cl_price_area, and so on
   * down to tvTitleRecommendationProduct. With both cv_down_price and tvSpecialArea absent, the
   * message names cv_down_price, because the block is left at the first null.
   */
  @NonNull
  public static ItemProductsHomeBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.campaignLayout;
      ConstraintLayout campaignLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignLayout == null) {
        break missingId;
      }

      // The root's own id is not searched for because this view is the root. The cast runs after
      // only campaignLayout has been found, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any later child is checked or reported missing.
      ConstraintLayout clItemProductsHome = (ConstraintLayout) rootView;

      id = R.id.cl_price_area;
      ConstraintLayout clPriceArea = ViewBindings.findChildViewById(rootView, id);
      if (clPriceArea == null) {
        break missingId;
      }

      id = R.id.clRecommendationProduct;
      ConstraintLayout clRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendationProduct == null) {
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

      id = R.id.ivAdv;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.ivFavoriteProduct;
      ImageView ivFavoriteProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteProduct == null) {
        break missingId;
      }

      id = R.id.ivFirstBadgeRecommendationProduct;
      ImageView ivFirstBadgeRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstBadgeRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.ivRecommendationProduct;
      ImageView ivRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.ivSecondBadgeRecommendationProduct;
      ImageView ivSecondBadgeRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondBadgeRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.rbRecommendationProduct;
      OSRatingBar rbRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.tvDeliveryProduct;
      OSTextView tvDeliveryProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryProduct == null) {
        break missingId;
      }

      id = R.id.tvDisplayPriceRecommendationProduct;
      OSTextView tvDisplayPriceRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayPriceRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.tvPriceRecommendationProduct;
      OSTextView tvPriceRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.tvReviewCountRecommendationProduct;
      OSTextView tvReviewCountRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCountRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.tvSpecialArea;
      OSTextView tvSpecialArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialArea == null) {
        break missingId;
      }

      id = R.id.tvTitleRecommendationProduct;
      OSTextView tvTitleRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommendationProduct == null) {
        break missingId;
      }

      // This cast repeats the one made for clItemProductsHome, so once execution reaches it, it
      // cannot fail.
      return new ItemProductsHomeBinding((ConstraintLayout) rootView, campaignLayout,
          clItemProductsHome, clPriceArea, clRecommendationProduct, cvDownPrice, cvFavoriteProduct,
          ivAdv, ivFavoriteProduct, ivFirstBadgeRecommendationProduct, ivRecommendationProduct,
          ivSecondBadgeRecommendationProduct, rbRecommendationProduct, tvDeliveryProduct,
          tvDisplayPriceRecommendationProduct, tvPriceRecommendationProduct,
          tvReviewCountRecommendationProduct, tvSpecialArea, tvTitleRecommendationProduct);
    }
    // Reached only through a break, so id holds the last id assigned, the one whose lookup
    // returned null; getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
