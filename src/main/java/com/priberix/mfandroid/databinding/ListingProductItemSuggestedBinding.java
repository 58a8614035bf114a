/*
 * Binds the child views of the listing_product_item_suggested layout into one object, so callers
 * reach each view through a typed field rather than by looking it up. inflate inflates the layout,
 * optionally attaches it, and passes the root to bind, which checks 16 child ids in a fixed order
 * before calling the private constructor. A missing id stops binding with a NullPointerException
 * naming that id, and the root must be a CardView for the final cast. Compared with
 * ListingProductItemBinding it holds a smaller set of views and adds vpImages.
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
import com.google.android.material.tabs.TabLayout;

public final class ListingProductItemSuggestedBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; typed CardView because bind casts its argument to that class
   * once every child view is found.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field is final and non-null, since the constructor is reached only after all 16
   * lookups in bind succeed.
   */
  @NonNull
  public final CardView cvProductBannerItemColor;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivBadgeSecond;

  @NonNull
  public final ImageView ivFullImagesFavorite;

  @NonNull
  public final OSRatingBar rbProductBannerItemReview;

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
  public final OSTextView tvSameDayDelivery;

  @NonNull
  public final OSTextView tvTitle;

  @NonNull
  public final AppCompatImageView vpImages;

  /**
   * Private so that no instance can exist without first passing the checks in bind.
   */
  private ListingProductItemSuggestedBinding(@NonNull CardView rootView,
      @NonNull CardView cvProductBannerItemColor, @NonNull ImageView ivAdv,
      @NonNull AppCompatImageView ivBadge, @NonNull AppCompatImageView ivBadgeSecond,
      @NonNull ImageView ivFullImagesFavorite, @NonNull OSRatingBar rbProductBannerItemReview,
      @NonNull TabLayout tlProductImages, @NonNull OSTextView tvPriceBadge,
      @NonNull OSTextView tvProductBannerItemColorNo, @NonNull OSTextView tvProductBannerItemPrice,
      @NonNull AppCompatTextView tvProductBannerItemPriceDiscount,
      @NonNull AppCompatTextView tvProductBannerItemPriceWithDiscount,
      @NonNull OSTextView tvProductBannerItemRating, @NonNull OSTextView tvSameDayDelivery,
      @NonNull OSTextView tvTitle, @NonNull AppCompatImageView vpImages) {
    this.rootView = rootView;
    this.cvProductBannerItemColor = cvProductBannerItemColor;
    this.ivAdv = ivAdv;
    this.ivBadge = ivBadge;
    this.ivBadgeSecond = ivBadgeSecond;
    this.ivFullImagesFavorite = ivFullImagesFavorite;
    this.rbProductBannerItemReview = rbProductBannerItemReview;
    this.tlProductImages = tlProductImages;
    this.tvPriceBadge = tvPriceBadge;
    this.tvProductBannerItemColorNo = tvProductBannerItemColorNo;
    this.tvProductBannerItemPrice = tvProductBannerItemPrice;
    this.tvProductBannerItemPriceDiscount = tvProductBannerItemPriceDiscount;
    this.tvProductBannerItemPriceWithDiscount = tvProductBannerItemPriceWithDiscount;
    this.tvProductBannerItemRating = tvProductBannerItemRating;
    this.tvSameDayDelivery = tvSameDayDelivery;
    this.tvTitle = tvTitle;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingProductItemSuggestedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container LayoutParams and stays detached until the
    // caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingProductItemSuggestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets layout attributes resolve to the
    // parent's LayoutParams type; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.listing_product_item_suggested, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingProductItemSuggestedBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // A break from any failed lookup skips the constructor call and falls through to the throw,
    // with id left on the lookup that failed.
    missingId: {
      id = R.id.cvProductBannerItemColor;
      // The generic lookup casts to the declared local type, so a view with this id but another
      // class throws ClassCastException instead of being reported as missing.
      CardView cvProductBannerItemColor = ViewBindings.findChildViewById(rootView, id);
      if (cvProductBannerItemColor == null) {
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

      id = R.id.rbProductBannerItemReview;
      OSRatingBar rbProductBannerItemReview = ViewBindings.findChildViewById(rootView, id);
      if (rbProductBannerItemReview == null) {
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

      // Checked last, so if vpImages and an earlier id are both missing, only the earlier one
      // appears in the exception.
      id = R.id.vpImages;
      AppCompatImageView vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // The root is cast only at this point; a non-CardView root that contains every id still
      // fails here with ClassCastException.
      return new ListingProductItemSuggestedBinding((CardView) rootView, cvProductBannerItemColor,
          ivAdv, ivBadge, ivBadgeSecond, ivFullImagesFavorite, rbProductBannerItemReview,
          tlProductImages, tvPriceBadge, tvProductBannerItemColorNo, tvProductBannerItemPrice,
          tvProductBannerItemPriceDiscount, tvProductBannerItemPriceWithDiscount,
          tvProductBannerItemRating, tvSameDayDelivery, tvTitle, vpImages);
    }
    // For example, a missing tvTitle leaves id equal to R.id.tvTitle, and getResourceName gives a
    // name of the form package:id/tvTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
