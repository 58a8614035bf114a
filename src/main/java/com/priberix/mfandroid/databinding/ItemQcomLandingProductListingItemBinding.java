/*
 * Binds the item_qcom_landing_product_listing_item layout, whose top view is a MaterialCardView,
 * to eleven typed child views and to one nested binding. inflate loads the layout, attaches it on
 * request and passes the root to bind. bind finds each child in a fixed order and stops at the
 * first id it cannot find. The last child, tvsRoot, is not kept as a plain view. It is found as a
 * View and wrapped by EtaBadgeLayoutBinding.bind, so callers reach its inner views through that
 * binding. Every field is set once in the constructor.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class ItemQcomLandingProductListingItemBinding implements ViewBinding {
  /**
   * The card at the top of the layout, returned by getRoot. bind casts the given root to
   * MaterialCardView, so a different root type throws a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivAddToBasket;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivBadgeSecond;

  /**
   * A ViewPager, not an image, despite the iv prefix. It sits next to tlProductImages, a
   * TabLayout, in the same layout.
   */
  @NonNull
  public final ViewPager ivRecommendationProduct;

  @NonNull
  public final TabLayout tlProductImages;

  @NonNull
  public final OSTextView tvPriceBadge;

  @NonNull
  public final OSTextView tvProductBannerItemPrice;

  @NonNull
  public final AppCompatTextView tvProductBannerItemPriceDiscount;

  @NonNull
  public final AppCompatTextView tvProductBannerItemPriceWithDiscount;

  @NonNull
  public final OSTextView tvTitle;

  /**
   * Holds a binding for the tvsRoot subtree instead of the view itself. Code that needs the raw
   * view can reach it through that binding's getRoot, if EtaBadgeLayoutBinding exposes one.
   */
  @NonNull
  public final EtaBadgeLayoutBinding tvsRoot;

  private ItemQcomLandingProductListingItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivAddToBasket, @NonNull AppCompatImageView ivBadge,
      @NonNull AppCompatImageView ivBadgeSecond, @NonNull ViewPager ivRecommendationProduct,
      @NonNull TabLayout tlProductImages, @NonNull OSTextView tvPriceBadge,
      @NonNull OSTextView tvProductBannerItemPrice,
      @NonNull AppCompatTextView tvProductBannerItemPriceDiscount,
      @NonNull AppCompatTextView tvProductBannerItemPriceWithDiscount, @NonNull OSTextView tvTitle,
      @NonNull EtaBadgeLayoutBinding tvsRoot) {
    this.rootView = rootView;
    this.ivAddToBasket = ivAddToBasket;
    this.ivBadge = ivBadge;
    this.ivBadgeSecond = ivBadgeSecond;
    this.ivRecommendationProduct = ivRecommendationProduct;
    this.tlProductImages = tlProductImages;
    this.tvPriceBadge = tvPriceBadge;
    this.tvProductBannerItemPrice = tvProductBannerItemPrice;
    this.tvProductBannerItemPriceDiscount = tvProductBannerItemPriceDiscount;
    this.tvProductBannerItemPriceWithDiscount = tvProductBannerItemPriceWithDiscount;
    this.tvTitle = tvTitle;
    this.tvsRoot = tvsRoot;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQcomLandingProductListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but without attaching gives the card layout params from that parent,
   * and then it is added explicitly. A null parent with attachToParent set to true throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemQcomLandingProductListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qcom_landing_product_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQcomLandingProductListingItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // The eleven plain lookups each record their id before searching the root's descendants. A
    // break at any of them jumps to the error path with that id, and the views after it are never
    // searched.
    missingId: {
      id = R.id.ivAddToBasket;
      AppCompatImageView ivAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToBasket == null) {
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

      id = R.id.ivRecommendationProduct;
      ViewPager ivRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendationProduct == null) {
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

      id = R.id.tvProductBannerItemPrice;
      OSTextView tvProductBannerItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBannerItemPrice == null) {
        break missingId;
      }

      // The two discount price views are AppCompatTextView, while the other price and title views
      // are OSTextView. Each lookup result must match its declared type, or the assignment fails
      // with a ClassCastException.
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

      id = R.id.tvTitle;
      OSTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This lookup is typed as a plain View because it is handed on to another binding instead of
      // being stored.
      id = R.id.tvsRoot;
      View tvsRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvsRoot == null) {
        break missingId;
      }
      // This nested bind runs only after tvsRoot was found. Any exception it throws passes through
      // uncaught rather than reaching the missing-id message below, because that message covers
      // only the breaks in this block.
      EtaBadgeLayoutBinding binding_tvsRoot = EtaBadgeLayoutBinding.bind(tvsRoot);

      // Argument order must match the constructor parameters exactly. Several neighbours share a
      // type, such as the three AppCompatImageView or the OSTextView fields, so swapping two of
      // them would still compile and silently wire the wrong view.
      return new ItemQcomLandingProductListingItemBinding((MaterialCardView) rootView,
          ivAddToBasket, ivBadge, ivBadgeSecond, ivRecommendationProduct, tlProductImages,
          tvPriceBadge, tvProductBannerItemPrice, tvProductBannerItemPriceDiscount,
          tvProductBannerItemPriceWithDiscount, tvTitle, binding_tvsRoot);
    }
    // Builds the error text from the full resource name, for example a message ending in
    // id/tvTitle when the title view is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
