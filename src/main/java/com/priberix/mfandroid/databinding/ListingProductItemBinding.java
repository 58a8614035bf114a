/*
 * Binds the child views of the listing_product_item layout into one object, so callers reach each
 * view through a typed field instead of repeated lookups. Either inflate overload inflates the
 * layout, optionally attaches it to a parent, and hands the new root to bind; bind can also be
 * called directly on a view inflated elsewhere. bind looks up 22 child ids in a fixed order, and
 * it calls the private constructor only when every one is found, so an instance never holds a null
 * view. A missing id ends binding with a NullPointerException naming that id, and a root that is
 * not a CardView fails the cast in bind.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSRatingBar;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding so code that handles bindings generically can still reach the inflated
 * tree through getRoot.
 */
public final class ListingProductItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed CardView because bind casts the root it
   * is given to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clDownPrice;

  @NonNull
  public final FrameLayout cvDownPrice;

  @NonNull
  public final CardView cvProductBannerItemColor;

  @NonNull
  public final AppCompatImageView ivAddToBasket;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivBadgeSecond;

  @NonNull
  public final ImageView ivFullImagesFavorite;

  @NonNull
  public final RecyclerView ivRecommendationProduct;

  @NonNull
  public final OSTextView osTvDownPriceText;

  @NonNull
  public final OSRatingBar rbProductBannerItemReview;

  @NonNull
  public final RelativeLayout rlProductBadgeContainer;

  @NonNull
  public final TabLayout tlProductImages;

  @NonNull
  public final OSTextView tvPriceBadge;

  @NonNull
  public final OSTextView tvProductBannerItemColorNo;

  @NonNull
  public final OSTextView tvProductBannerItemPrice;

  @NonNull
  public final AppCompatTextView tvProductBannerItemPriceDiscount;

  @NonNull
  public final AppCompatTextView tvProductBannerItemPriceWithDiscount;

  @NonNull
  public final OSTextView tvProductBannerItemRating;

  @NonNull
  public final AppCompatTextView tvProductBannerItemUnitPrice;

  @NonNull
  public final OSTextView tvSameDayDelivery;

  @NonNull
  public final OSTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance and the check for missing views cannot
   * be bypassed.
   */
  private ListingProductItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clDownPrice, @NonNull FrameLayout cvDownPrice,
      @NonNull CardView cvProductBannerItemColor, @NonNull AppCompatImageView ivAddToBasket,
      @NonNull ImageView ivAdv, @NonNull AppCompatImageView ivBadge,
      @NonNull AppCompatImageView ivBadgeSecond, @NonNull ImageView ivFullImagesFavorite,
      @NonNull RecyclerView ivRecommendationProduct, @NonNull OSTextView osTvDownPriceText,
      @NonNull OSRatingBar rbProductBannerItemReview, @NonNull RelativeLayout rlProductBadgeContainer,
      @NonNull TabLayout tlProductImages, @NonNull OSTextView tvPriceBadge,
      @NonNull OSTextView tvProductBannerItemColorNo, @NonNull OSTextView tvProductBannerItemPrice,
      @NonNull AppCompatTextView tvProductBannerItemPriceDiscount,
      @NonNull AppCompatTextView tvProductBannerItemPriceWithDiscount,
      @NonNull OSTextView tvProductBannerItemRating,
      @NonNull AppCompatTextView tvProductBannerItemUnitPrice, @NonNull OSTextView tvSameDayDelivery,
      @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.clDownPrice = clDownPrice;
    this.cvDownPrice = cvDownPrice;
    this.cvProductBannerItemColor = cvProductBannerItemColor;
    this.ivAddToBasket = ivAddToBasket;
    this.ivAdv = ivAdv;
    this.ivBadge = ivBadge;
    this.ivBadgeSecond = ivBadgeSecond;
    this.ivFullImagesFavorite = ivFullImagesFavorite;
    this.ivRecommendationProduct = ivRecommendationProduct;
    this.osTvDownPriceText = osTvDownPriceText;
    this.rbProductBannerItemReview = rbProductBannerItemReview;
    this.rlProductBadgeContainer = rlProductBadgeContainer;
    this.tlProductImages = tlProductImages;
    this.tvPriceBadge = tvPriceBadge;
    this.tvProductBannerItemColorNo = tvProductBannerItemColorNo;
    this.tvProductBannerItemPrice = tvProductBannerItemPrice;
    this.tvProductBannerItemPriceDiscount = tvProductBannerItemPriceDiscount;
    this.tvProductBannerItemPriceWithDiscount = tvProductBannerItemPriceWithDiscount;
    this.tvProductBannerItemRating = tvProductBannerItemRating;
    this.tvProductBannerItemUnitPrice = tvProductBannerItemUnitPrice;
    this.tvSameDayDelivery = tvSameDayDelivery;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ListingProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout attributes become
    // LayoutParams of the parent's type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.listing_product_item, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, but that view must be a CardView and must contain every id
   * checked below; views are searched for beneath rootView.
   */
  @NonNull
  public static ListingProductItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the throw with id still holding the id that was not found.
    missingId: {
      id = R.id.cl_down_price;
      // findChildViewById is generic, so the local's declared type drives an unchecked cast; a
      // view with this id but a different class throws ClassCastException here rather than
      // breaking out.
      ConstraintLayout clDownPrice = ViewBindings.findChildViewById(rootView, id);
      if (clDownPrice == null) {
        break missingId;
      }

      id = R.id.cv_down_price;
      FrameLayout cvDownPrice = ViewBindings.findChildViewById(rootView, id);
      if (cvDownPrice == null) {
        break missingId;
      }

      id = R.id.cvProductBannerItemColor;
      CardView cvProductBannerItemColor = ViewBindings.findChildViewById(rootView, id);
      if (cvProductBannerItemColor == null) {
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

      id = R.id.ivBadge;
      AppCompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivBadgeSecond;
      AppCompatImageView ivBadgeSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeSecond == null) {
        break missingId;
      }

      id = R.id.ivFullImagesFavorite;
      ImageView ivFullImagesFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFullImagesFavorite == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several ids are absent only the first
      // in this order is reported; ids checked later are never searched.
      id = R.id.ivRecommendationProduct;
      RecyclerView ivRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.os_tv_down_price_text;
      OSTextView osTvDownPriceText = ViewBindings.findChildViewById(rootView, id);
      if (osTvDownPriceText == null) {
        break missingId;
      }

      id = R.id.rbProductBannerItemReview;
      OSRatingBar rbProductBannerItemReview = ViewBindings.findChildViewById(rootView, id);
      if (rbProductBannerItemReview == null) {
        break missingId;
      }

      id = R.id.rlProductBadgeContainer;
      RelativeLayout rlProductBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlProductBadgeContainer == null) {
        break missingId;
      }

      id = R.id.tlProductImages;
      TabLayout tlProductImages = ViewBindings.findChildViewById(rootView, id);
      if (tlProductImages == null) {
        break missingId;
      }

      id = R.id.tvPriceBadge;
      OSTextView tvPriceBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBadge == null) {
        break missingId;
      }

      id = R.id.tvProductBannerItemColorNo;
      OSTextView tvProductBannerItemColorNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBannerItemColorNo == null) {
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

      id = R.id.tvProductBannerItemUnitPrice;
      AppCompatTextView tvProductBannerItemUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBannerItemUnitPrice == null) {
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

      // The cast runs only after all lookups succeed, so a layout whose root is not a CardView is
      // reported as a ClassCastException, not as a missing view.
      return new ListingProductItemBinding((CardView) rootView, clDownPrice, cvDownPrice,
          cvProductBannerItemColor, ivAddToBasket, ivAdv, ivBadge, ivBadgeSecond,
          ivFullImagesFavorite, ivRecommendationProduct, osTvDownPriceText, rbProductBannerItemReview,
          rlProductBadgeContainer, tlProductImages, tvPriceBadge, tvProductBannerItemColorNo,
          tvProductBannerItemPrice, tvProductBannerItemPriceDiscount,
          tvProductBannerItemPriceWithDiscount, tvProductBannerItemRating,
          tvProductBannerItemUnitPrice, tvSameDayDelivery, tvTitle);
    }
    // For example, if ivAdv is absent, id still equals R.id.ivAdv, and getResourceName yields a
    // name of the form package:id/ivAdv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
