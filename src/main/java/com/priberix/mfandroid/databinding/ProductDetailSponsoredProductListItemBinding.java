/*
 * Binds the product_detail_sponsored_product_list_item layout, whose root is a CardView, exposing
 * its image, rating bar and text views as public final fields. Callers get a binding from inflate,
 * which creates the view tree and forwards the root, or by passing an existing root straight to
 * bind. bind resolves every child by ID in declaration order. All of them must be present, so a
 * root lacking any one cannot be bound and fails with an exception naming that ID. The private
 * constructor is the only writer of the fields.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSRatingBar;
import com.priberix.mfandroid.widget.OSTextView;

public final class ProductDetailSponsoredProductListItemBinding implements ViewBinding {
  /**
   * Private, so the root is read only through getRoot, typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivFullImagesFavorite;

  @NonNull
  public final AppCompatImageView ivRecommendationProduct;

  @NonNull
  public final OSRatingBar rbProductBannerItemReview;

  @NonNull
  public final OSTextView tvPriceBadge;

  @NonNull
  public final OSTextView tvProductBannerItemPrice;

  @NonNull
  public final AppCompatTextView tvProductBannerItemPriceDiscount;

  @NonNull
  public final AppCompatTextView tvProductBannerItemPriceWithDiscount;

  @NonNull
  public final OSTextView tvProductBannerItemRating;

  @NonNull
  public final OSTextView tvSameDayDelivery;

  @NonNull
  public final OSTextView tvTitle;

  /**
   * Called only from bind once all ten lookups have succeeded, so no field is ever null.
   */
  private ProductDetailSponsoredProductListItemBinding(@NonNull CardView rootView,
      @NonNull ImageView ivFullImagesFavorite, @NonNull AppCompatImageView ivRecommendationProduct,
      @NonNull OSRatingBar rbProductBannerItemReview, @NonNull OSTextView tvPriceBadge,
      @NonNull OSTextView tvProductBannerItemPrice,
      @NonNull AppCompatTextView tvProductBannerItemPriceDiscount,
      @NonNull AppCompatTextView tvProductBannerItemPriceWithDiscount,
      @NonNull OSTextView tvProductBannerItemRating, @NonNull OSTextView tvSameDayDelivery,
      @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.ivFullImagesFavorite = ivFullImagesFavorite;
    this.ivRecommendationProduct = ivRecommendationProduct;
    this.rbProductBannerItemReview = rbProductBannerItemReview;
    this.tvPriceBadge = tvPriceBadge;
    this.tvProductBannerItemPrice = tvProductBannerItemPrice;
    this.tvProductBannerItemPriceDiscount = tvProductBannerItemPriceDiscount;
    this.tvProductBannerItemPriceWithDiscount = tvProductBannerItemPriceWithDiscount;
    this.tvProductBannerItemRating = tvProductBannerItemRating;
    this.tvSameDayDelivery = tvSameDayDelivery;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailSponsoredProductListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailSponsoredProductListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. parent, when given, only provides LayoutParams, so the return
    // value is the CardView root rather than parent.
    View root = inflater.inflate(R.layout.product_detail_sponsored_product_list_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailSponsoredProductListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the code after this block with id set to the ID that failed.
    // This gives one shared error path for all ten views.
    missingId: {
      id = R.id.ivFullImagesFavorite;
      // The declared variable type sets the view type that findChildViewById returns. A view with
      // this ID but an unrelated type causes a ClassCastException here rather than a null.
      ImageView ivFullImagesFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFullImagesFavorite == null) {
        break missingId;
      }

      id = R.id.ivRecommendationProduct;
      AppCompatImageView ivRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.rbProductBannerItemReview;
      OSRatingBar rbProductBannerItemReview = ViewBindings.findChildViewById(rootView, id);
      if (rbProductBannerItemReview == null) {
        break missingId;
      }

      id = R.id.tvPriceBadge;
      OSTextView tvPriceBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBadge == null) {
        break missingId;
      }

      id = R.id.tvProductBannerItemPrice;
      OSTextView tvProductBannerItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBannerItemPrice == null) {
        break missingId;
      }

      id = R.id.tvProductBannerItemPriceDiscount;
      AppCompatTextView tvProductBannerItemPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBannerItemPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tvProductBannerItemPriceWithDiscount;
      AppCompatTextView tvProductBannerItemPriceWithDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBannerItemPriceWithDiscount == null) {
        break missingId;
      }

      id = R.id.tvProductBannerItemRating;
      OSTextView tvProductBannerItemRating = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBannerItemRating == null) {
        break missingId;
      }

      id = R.id.tvSameDayDelivery;
      OSTextView tvSameDayDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvSameDayDelivery == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast requires the root to be a CardView.
      return new ProductDetailSponsoredProductListItemBinding((CardView) rootView,
          ivFullImagesFavorite, ivRecommendationProduct, rbProductBannerItemReview, tvPriceBadge,
          tvProductBannerItemPrice, tvProductBannerItemPriceDiscount,
          tvProductBannerItemPriceWithDiscount, tvProductBannerItemRating, tvSameDayDelivery,
          tvTitle);
    }
    // Example: if tvPriceBadge is absent, the first three lookups succeed and id is
    // R.id.tvPriceBadge when the block breaks. The thrown message then ends with that ID's full
    // resource name, package:id/tvPriceBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
