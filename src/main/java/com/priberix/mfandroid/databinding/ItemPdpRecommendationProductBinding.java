/*
 * Gives typed access to the item_pdp_recommendation_product layout: a ConstraintLayout root with
 * image, badge, favorite, basket, rating, title, review-count, price, discount and same-day
 * delivery views. inflate builds the tree and hands its root to bind. bind resolves thirteen
 * descendants by id, in a fixed order, and only then calls the private constructor. An instance
 * therefore exists only when every view was found, and any missing view throws a
 * NullPointerException naming its id. The public fields are final, so a binding keeps pointing at
 * the views it was built with.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSRatingBar;
import com.priberix.mfandroid.widget.OSTextView;

public final class ItemPdpRecommendationProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badgeIV;

  @NonNull
  public final AppCompatImageView badgeIVSecond;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final AppCompatImageView ivAddToBasket;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final OSTextView priceBadgeTV;

  @NonNull
  public final ImageView recommendationProductIV;

  @NonNull
  public final OSRatingBar recommendationProductRB;

  @NonNull
  public final OSTextView reviewCountRecommendationProductTV;

  @NonNull
  public final OSTextView titleRecommendationProductTV;

  @NonNull
  public final OSTextView tvProductBannerItemPrice;

  @NonNull
  public final AppCompatTextView tvProductBannerItemPriceDiscount;

  @NonNull
  public final OSTextView tvSameDayDelivery;

  private ItemPdpRecommendationProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badgeIV, @NonNull AppCompatImageView badgeIVSecond,
      @NonNull ImageView favoriteButton, @NonNull AppCompatImageView ivAddToBasket,
      @NonNull ImageView ivAdv, @NonNull OSTextView priceBadgeTV,
      @NonNull ImageView recommendationProductIV, @NonNull OSRatingBar recommendationProductRB,
      @NonNull OSTextView reviewCountRecommendationProductTV,
      @NonNull OSTextView titleRecommendationProductTV, @NonNull OSTextView tvProductBannerItemPrice,
      @NonNull AppCompatTextView tvProductBannerItemPriceDiscount,
      @NonNull OSTextView tvSameDayDelivery) {
    this.rootView = rootView;
    this.badgeIV = badgeIV;
    this.badgeIVSecond = badgeIVSecond;
    this.favoriteButton = favoriteButton;
    this.ivAddToBasket = ivAddToBasket;
    this.ivAdv = ivAdv;
    this.priceBadgeTV = priceBadgeTV;
    this.recommendationProductIV = recommendationProductIV;
    this.recommendationProductRB = recommendationProductRB;
    this.reviewCountRecommendationProductTV = reviewCountRecommendationProductTV;
    this.titleRecommendationProductTV = titleRecommendationProductTV;
    this.tvProductBannerItemPrice = tvProductBannerItemPrice;
    this.tvProductBannerItemPriceDiscount = tvProductBannerItemPriceDiscount;
    this.tvSameDayDelivery = tvSameDayDelivery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdpRecommendationProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout params then come only from the layout file, and
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpRecommendationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies layout
    // params. The attach happens below only if asked, and attachToParent true with a null parent
    // throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_pdp_recommendation_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpRecommendationProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // A labeled block stands in for nested ifs. Each null result breaks out to the shared error
    // path with id still set to the failed lookup. For example, if badgeIV were found but
    // badgeIVSecond were not, the error would name badgeIVSecond and the remaining eleven lookups
    // would be skipped.
    missingId: {
      id = R.id.badgeIV;
      // The variable's declared type fixes the type that findChildViewById returns. A view with
      // this id but another class causes a ClassCastException rather than a null.
      AppCompatImageView badgeIV = ViewBindings.findChildViewById(rootView, id);
      if (badgeIV == null) {
        break missingId;
      }

      id = R.id.badgeIVSecond;
      AppCompatImageView badgeIVSecond = ViewBindings.findChildViewById(rootView, id);
      if (badgeIVSecond == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.ivAddToBasket;
      AppCompatImageView ivAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToBasket == null) {
        break missingId;
      }

      id = R.id.ivAdv;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.priceBadgeTV;
      OSTextView priceBadgeTV = ViewBindings.findChildViewById(rootView, id);
      if (priceBadgeTV == null) {
        break missingId;
      }

      id = R.id.recommendationProductIV;
      ImageView recommendationProductIV = ViewBindings.findChildViewById(rootView, id);
      if (recommendationProductIV == null) {
        break missingId;
      }

      id = R.id.recommendationProductRB;
      // OSRatingBar is required like the other views: a layout variant without this id cannot be
      // bound, even if the rest are present.
      OSRatingBar recommendationProductRB = ViewBindings.findChildViewById(rootView, id);
      if (recommendationProductRB == null) {
        break missingId;
      }

      id = R.id.reviewCountRecommendationProductTV;
      OSTextView reviewCountRecommendationProductTV = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountRecommendationProductTV == null) {
        break missingId;
      }

      id = R.id.titleRecommendationProductTV;
      OSTextView titleRecommendationProductTV = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommendationProductTV == null) {
        break missingId;
      }

      id = R.id.tvProductBannerItemPrice;
      OSTextView tvProductBannerItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBannerItemPrice == null) {
        break missingId;
      }

      id = R.id.tvProductBannerItemPriceDiscount;
      // This one view is typed as AppCompatTextView rather than OSTextView, so the discount price
      // view in the layout only has to be an AppCompatTextView or a subclass of it.
      AppCompatTextView tvProductBannerItemPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBannerItemPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tvSameDayDelivery;
      OSTextView tvSameDayDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvSameDayDelivery == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException only when no child is missing.
      return new ItemPdpRecommendationProductBinding((ConstraintLayout) rootView, badgeIV,
          badgeIVSecond, favoriteButton, ivAddToBasket, ivAdv, priceBadgeTV,
          recommendationProductIV, recommendationProductRB, reviewCountRecommendationProductTV,
          titleRecommendationProductTV, tvProductBannerItemPrice, tvProductBannerItemPriceDiscount,
          tvSameDayDelivery);
    }
    // Reached only through a break. getResourceName converts the stored id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
