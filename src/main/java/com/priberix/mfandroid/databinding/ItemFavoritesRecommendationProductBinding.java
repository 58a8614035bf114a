/*
 * Binds the favorites recommendation product layout: eleven required children under a
 * ConstraintLayout root. They are two badge images, a favorite button, a product image, a rating
 * bar and six text views. Both inflate overloads build
 * R.layout.item_favorites_recommendation_product and delegate to bind. bind resolves every child
 * in field order before constructing anything, and throws naming the first ID it cannot find.
 * Children are held as the specific classes used in the layout (AppCompatImageView, ImageView,
 * OSTextView, OSRatingBar, AppCompatTextView), so callers get those types without casting.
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

/**
 * Immutable holder: every field is final and set by the private constructor, and the fields point
 * into a single inflated tree.
 */
public final class ItemFavoritesRecommendationProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * badgeIV and badgeIVSecond are separate views with their own IDs, each looked up and checked
   * independently in bind.
   */
  @NonNull
  public final AppCompatImageView badgeIV;

  @NonNull
  public final AppCompatImageView badgeIVSecond;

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
  public final OSTextView tvProductBannerItemPrice;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, so it is not interchangeable with
   * the OSTextView fields.
   */
  @NonNull
  public final AppCompatTextView tvProductBannerItemPriceDiscount;

  @NonNull
  public final OSTextView tvSameDayDelivery;

  /**
   * Many parameters share a type, five of them OSTextView. The compiler cannot catch a swapped
   * pair, so the argument order here and in the call from bind must match field for field.
   */
  private ItemFavoritesRecommendationProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badgeIV, @NonNull AppCompatImageView badgeIVSecond,
      @NonNull ImageView favoriteButton, @NonNull OSTextView priceBadgeTV,
      @NonNull ImageView recommendationProductIV, @NonNull OSRatingBar recommendationProductRB,
      @NonNull OSTextView reviewCountRecommendationProductTV,
      @NonNull OSTextView titleRecommendationProductTV,
      @NonNull OSTextView tvProductBannerItemPrice,
      @NonNull AppCompatTextView tvProductBannerItemPriceDiscount,
      @NonNull OSTextView tvSameDayDelivery) {
    this.rootView = rootView;
    this.badgeIV = badgeIV;
    this.badgeIVSecond = badgeIVSecond;
    this.favoriteButton = favoriteButton;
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
  public static ItemFavoritesRecommendationProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesRecommendationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; the root is added manually below, so attachToParent
    // true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_favorites_recommendation_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesRecommendationProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in field order, each overwriting id before it searches. A break therefore
    // leaves id on the first missing child. For example, if the four lookups through priceBadgeTV
    // succeed and recommendationProductIV is missing, id is R.id.recommendationProductIV.
    missingId: {
      id = R.id.badgeIV;
      // findChildViewById is generic, and its result is cast to the declared variable type. A view
      // that exists under this ID but has a different class throws ClassCastException here rather
      // than taking the missing-ID path.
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

      id = R.id.tvProductBannerItemPrice;
      OSTextView tvProductBannerItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBannerItemPrice == null) {
        break missingId;
      }

      id = R.id.tvProductBannerItemPriceDiscount;
      // The declared type AppCompatTextView must match the view class under this ID in the layout,
      // or the assignment's cast fails.
      AppCompatTextView tvProductBannerItemPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBannerItemPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tvSameDayDelivery;
      OSTextView tvSameDayDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvSameDayDelivery == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other root type throws
      // ClassCastException.
      return new ItemFavoritesRecommendationProductBinding((ConstraintLayout) rootView, badgeIV,
          badgeIVSecond, favoriteButton, priceBadgeTV, recommendationProductIV,
          recommendationProductRB, reviewCountRecommendationProductTV, titleRecommendationProductTV,
          tvProductBannerItemPrice, tvProductBannerItemPriceDiscount, tvSameDayDelivery);
    }
    // Resolves the ID saved by the failing lookup into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
