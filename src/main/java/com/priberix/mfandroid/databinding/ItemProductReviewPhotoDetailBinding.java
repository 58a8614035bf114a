/*
 * Holds direct references to the views of the item_product_review_photo_detail layout, so callers
 * can fill a review-with-photo row without repeated id lookups. Both inflate methods inflate that
 * layout and hand the root to bind, and bind can also be called on a view inflated elsewhere. bind
 * resolves each required child by id and then calls the private constructor. A lookup that finds
 * nothing ends bind with a NullPointerException naming the missing resource, so a returned
 * instance has all seventeen child references set. The instance keeps no other state and never
 * changes the views it holds.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemProductReviewPhotoDetailBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot hands this same object back so
   * the caller can add or reuse the whole row.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addToCartButton;

  @NonNull
  public final View divider;

  @NonNull
  public final OSTextView finalPriceTV;

  @NonNull
  public final ImageView ivReadMore;

  /**
   * Filled from the id iv_review_photo rather than an id matching the field name, so renaming that
   * id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final AppCompatImageView ivReviewPhoto;

  @NonNull
  public final ImageView likeReviewIV;

  @NonNull
  public final LinearLayout llBuyerInfoArea;

  @NonNull
  public final LinearLayout llProductPriceInfo;

  @NonNull
  public final LinearLayout llReviewScoreAndDateArea;

  @NonNull
  public final LinearLayout lnrReadMore;

  @NonNull
  public final OSTextView productReviewBuyerNameTV;

  @NonNull
  public final OSTextView productReviewContentTV;

  @NonNull
  public final OSTextView productReviewDateTV;

  @NonNull
  public final RatingBar productReviewRB;

  @NonNull
  public final OSTextView productReviewSellerInfoTV;

  @NonNull
  public final OSTextView reviewLikeCountTV;

  @NonNull
  public final OSTextView txtReadMore;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument is
   * null when the fields are set.
   */
  private ItemProductReviewPhotoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addToCartButton, @NonNull View divider,
      @NonNull OSTextView finalPriceTV, @NonNull ImageView ivReadMore,
      @NonNull AppCompatImageView ivReviewPhoto, @NonNull ImageView likeReviewIV,
      @NonNull LinearLayout llBuyerInfoArea, @NonNull LinearLayout llProductPriceInfo,
      @NonNull LinearLayout llReviewScoreAndDateArea, @NonNull LinearLayout lnrReadMore,
      @NonNull OSTextView productReviewBuyerNameTV, @NonNull OSTextView productReviewContentTV,
      @NonNull OSTextView productReviewDateTV, @NonNull RatingBar productReviewRB,
      @NonNull OSTextView productReviewSellerInfoTV, @NonNull OSTextView reviewLikeCountTV,
      @NonNull OSTextView txtReadMore) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.divider = divider;
    this.finalPriceTV = finalPriceTV;
    this.ivReadMore = ivReadMore;
    this.ivReviewPhoto = ivReviewPhoto;
    this.likeReviewIV = likeReviewIV;
    this.llBuyerInfoArea = llBuyerInfoArea;
    this.llProductPriceInfo = llProductPriceInfo;
    this.llReviewScoreAndDateArea = llReviewScoreAndDateArea;
    this.lnrReadMore = lnrReadMore;
    this.productReviewBuyerNameTV = productReviewBuyerNameTV;
    this.productReviewContentTV = productReviewContentTV;
    this.productReviewDateTV = productReviewDateTV;
    this.productReviewRB = productReviewRB;
    this.productReviewSellerInfoTV = productReviewSellerInfoTV;
    this.reviewLikeCountTV = reviewLikeCountTV;
    this.txtReadMore = txtReadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams; a caller adding this root later must supply LayoutParams or use the
   * three-argument form.
   */
  @NonNull
  public static ItemProductReviewPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductReviewPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent only supplies LayoutParams during
    // inflation, and the inflated root itself is returned, not the parent that an attaching
    // inflate would return, so bind searches the right view.
    View root = inflater.inflate(R.layout.item_product_review_photo_detail, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as a row handed to a list holder.
   * Lookups run in the order below, so when several children are missing the exception names the
   * first in that order; with both divider and txtReadMore absent, the message names divider.
   */
  @NonNull
  public static ItemProductReviewPhotoDetailBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    // The labelled block lets any failed lookup jump past the return to the single throw below,
    // giving all seventeen children one shared error path.
    missingId: {
      id = R.id.addToCartButton;
      AppCompatButton addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.finalPriceTV;
      OSTextView finalPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceTV == null) {
        break missingId;
      }

      id = R.id.ivReadMore;
      ImageView ivReadMore = ViewBindings.findChildViewById(rootView, id);
      if (ivReadMore == null) {
        break missingId;
      }

      // This id is snake-case while the variable is camel-case; only the id value matters to the
      // lookup.
      id = R.id.iv_review_photo;
      AppCompatImageView ivReviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewPhoto == null) {
        break missingId;
      }

      id = R.id.likeReviewIV;
      ImageView likeReviewIV = ViewBindings.findChildViewById(rootView, id);
      if (likeReviewIV == null) {
        break missingId;
      }

      id = R.id.ll_buyer_info_area;
      LinearLayout llBuyerInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerInfoArea == null) {
        break missingId;
      }

      id = R.id.ll_product_price_info;
      LinearLayout llProductPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductPriceInfo == null) {
        break missingId;
      }

      id = R.id.ll_review_score_and_date_area;
      LinearLayout llReviewScoreAndDateArea = ViewBindings.findChildViewById(rootView, id);
      if (llReviewScoreAndDateArea == null) {
        break missingId;
      }

      id = R.id.lnrReadMore;
      LinearLayout lnrReadMore = ViewBindings.findChildViewById(rootView, id);
      if (lnrReadMore == null) {
        break missingId;
      }

      id = R.id.productReviewBuyerNameTV;
      OSTextView productReviewBuyerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (productReviewBuyerNameTV == null) {
        break missingId;
      }

      id = R.id.productReviewContentTV;
      OSTextView productReviewContentTV = ViewBindings.findChildViewById(rootView, id);
      if (productReviewContentTV == null) {
        break missingId;
      }

      id = R.id.productReviewDateTV;
      OSTextView productReviewDateTV = ViewBindings.findChildViewById(rootView, id);
      if (productReviewDateTV == null) {
        break missingId;
      }

      id = R.id.productReviewRB;
      RatingBar productReviewRB = ViewBindings.findChildViewById(rootView, id);
      if (productReviewRB == null) {
        break missingId;
      }

      id = R.id.productReviewSellerInfoTV;
      OSTextView productReviewSellerInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (productReviewSellerInfoTV == null) {
        break missingId;
      }

      id = R.id.reviewLikeCountTV;
      OSTextView reviewLikeCountTV = ViewBindings.findChildViewById(rootView, id);
      if (reviewLikeCountTV == null) {
        break missingId;
      }

      id = R.id.txtReadMore;
      OSTextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seventeen lookups succeed, so a root of
      // another type passes every lookup and then fails here with ClassCastException.
      return new ItemProductReviewPhotoDetailBinding((ConstraintLayout) rootView, addToCartButton,
          divider, finalPriceTV, ivReadMore, ivReviewPhoto, likeReviewIV, llBuyerInfoArea,
          llProductPriceInfo, llReviewScoreAndDateArea, lnrReadMore, productReviewBuyerNameTV,
          productReviewContentTV, productReviewDateTV, productReviewRB, productReviewSellerInfoTV,
          reviewLikeCountTV, txtReadMore);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null;
    // getResourceName turns it into the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
