/*
 * Binds the item_payment_result_recommendation_product layout to typed fields: one per named child
 * view, plus its ConstraintLayout root. Both inflate overloads create the view tree and pass it to
 * bind. bind looks up each child by id in a fixed order. If any child is missing, it throws a
 * NullPointerException naming the first one; otherwise it builds the holder.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSRatingBar;
import com.priberix.mfandroid.widget.OSTextView;

/**
 * The constructor is private, so instances come only from bind. Every field is final and set once,
 * so a binding stays tied to the single view tree it was built from.
 */
public final class ItemPaymentResultRecommendationProductBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   * bind casts the passed root to this class, so a root of any other class throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoriteButton;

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
  public final OSTextView tvFreeShipment;

  @NonNull
  public final OSTextView tvProductBannerItemPrice;

  /**
   * Typed as AppCompatTextView, not OSTextView like its siblings. Each field's declared type must
   * match the widget class in the layout, because the generic result of findChildViewById is cast
   * on assignment in bind.
   */
  @NonNull
  public final AppCompatTextView tvProductBannerItemPriceDiscount;

  /**
   * Receives the views in the order bind finds them and performs no checks of its own; bind has
   * already rejected any null.
   */
  private ItemPaymentResultRecommendationProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteButton, @NonNull OSTextView priceBadgeTV,
      @NonNull ImageView recommendationProductIV, @NonNull OSRatingBar recommendationProductRB,
      @NonNull OSTextView reviewCountRecommendationProductTV,
      @NonNull OSTextView titleRecommendationProductTV, @NonNull OSTextView tvFreeShipment,
      @NonNull OSTextView tvProductBannerItemPrice,
      @NonNull AppCompatTextView tvProductBannerItemPriceDiscount) {
    this.rootView = rootView;
    this.favoriteButton = favoriteButton;
    this.priceBadgeTV = priceBadgeTV;
    this.recommendationProductIV = recommendationProductIV;
    this.recommendationProductRB = recommendationProductRB;
    this.reviewCountRecommendationProductTV = reviewCountRecommendationProductTV;
    this.titleRecommendationProductTV = titleRecommendationProductTV;
    this.tvFreeShipment = tvFreeShipment;
    this.tvProductBannerItemPrice = tvProductBannerItemPrice;
    this.tvProductBannerItemPriceDiscount = tvProductBannerItemPriceDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes no parent. The root gets no layout params from a container and
   * stays detached, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemPaymentResultRecommendationProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentResultRecommendationProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build layout params for the root from
    // its layout_ attributes, while the attach itself is left to the next step.
    View root = inflater.inflate(R.layout.item_payment_result_recommendation_product, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. That root must be a ConstraintLayout that contains
   * every id looked up below.
   */
  @NonNull
  public static ItemPaymentResultRecommendationProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named on failure.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. The block
    // cannot fall through on success because its last statement returns.
    missingId: {
      id = R.id.favoriteButton;
      ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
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

      id = R.id.tvFreeShipment;
      OSTextView tvFreeShipment = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShipment == null) {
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

      // Reached only when all nine lookups returned non-null views.
      return new ItemPaymentResultRecommendationProductBinding((ConstraintLayout) rootView,
          favoriteButton, priceBadgeTV, recommendationProductIV, recommendationProductRB,
          reviewCountRecommendationProductTV, titleRecommendationProductTV, tvFreeShipment,
          tvProductBannerItemPrice, tvProductBannerItemPriceDiscount);
    }
    // Example: if priceBadgeTV is absent, the favoriteButton lookup succeeds, id is left at
    // R.id.priceBadgeTV, and the message ends with a name of the form package:id/priceBadgeTV.
    // Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
