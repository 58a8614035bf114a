/*
 * Binds a product recommendation card's layout to typed fields so callers can reach its views
 * without repeated lookups. Either inflate overload creates the card from
 * R.layout.item_products_reco and hands the new root to bind. bind looks up fifteen child views by
 * ID in a fixed order and builds the binding only when all of them are present. If any one is
 * absent, bind stops at the first miss and throws a NullPointerException naming that ID's
 * resource. The returned object keeps the card root and every child view as final references.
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

/**
 * Each field is final and set once by the private constructor, so an instance can only come from
 * inflate or bind, after every lookup has succeeded.
 */
public final class ItemProductsRecoBinding implements ViewBinding {
  /**
   * The card at the top of the inflated hierarchy; it is private and reached through getRoot,
   * which returns it typed as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvProductBannerItemColor;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivBadgeSecond;

  @NonNull
  public final AppCompatImageView ivRecommendationProduct;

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

  /**
   * Private so that no instance exists unless bind has found every view; it only stores the
   * references it is given, in the same order bind looked them up.
   */
  private ItemProductsRecoBinding(@NonNull CardView rootView, @NonNull CardView cvProductBannerItemColor,
      @NonNull ImageView ivAdv, @NonNull AppCompatImageView ivBadge,
      @NonNull AppCompatImageView ivBadgeSecond, @NonNull AppCompatImageView ivRecommendationProduct,
      @NonNull OSRatingBar rbProductBannerItemReview, @NonNull TabLayout tlProductImages,
      @NonNull OSTextView tvPriceBadge, @NonNull OSTextView tvProductBannerItemColorNo,
      @NonNull OSTextView tvProductBannerItemPrice,
      @NonNull AppCompatTextView tvProductBannerItemPriceDiscount,
      @NonNull AppCompatTextView tvProductBannerItemPriceWithDiscount,
      @NonNull OSTextView tvProductBannerItemRating, @NonNull OSTextView tvSameDayDelivery,
      @NonNull OSTextView tvTitle) {
    this.rootView = rootView;
    this.cvProductBannerItemColor = cvProductBannerItemColor;
    this.ivAdv = ivAdv;
    this.ivBadge = ivBadge;
    this.ivBadgeSecond = ivBadgeSecond;
    this.ivRecommendationProduct = ivRecommendationProduct;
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
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ItemProductsRecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the card and optionally adds it to parent; attachToParent set to true needs a
   * non-null parent, since parent.addView is called on it directly and a null parent throws a
   * NullPointerException there.
   */
  @NonNull
  public static ItemProductsRecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout parameters for the root
    // without attaching it, so the single attach happens explicitly below.
    View root = inflater.inflate(R.layout.item_products_reco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view surfaces as the exception from bind even
    // when the card has already been added to parent.
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when a search returns null the break leaves id
   * holding exactly the missing ID; for example, if ivBadge is absent, the checks for
   * cvProductBannerItemColor and ivAdv pass, id is R.id.ivBadge, and the message names that
   * resource.
   */
  @NonNull
  public static ItemProductsRecoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target: any break skips the constructor call and falls through
    // to the error path after the block.
    missingId: {
      id = R.id.cvProductBannerItemColor;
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

      // Reached only when all fifteen lookups succeeded; the cast needs the given root to be a
      // CardView, otherwise a ClassCastException is thrown here instead of the missing-view
      // exception.
      return new ItemProductsRecoBinding((CardView) rootView, cvProductBannerItemColor, ivAdv,
          ivBadge, ivBadgeSecond, ivRecommendationProduct, rbProductBannerItemReview,
          tlProductImages, tvPriceBadge, tvProductBannerItemColorNo, tvProductBannerItemPrice,
          tvProductBannerItemPriceDiscount, tvProductBannerItemPriceWithDiscount,
          tvProductBannerItemRating, tvSameDayDelivery, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name with package, type and
    // entry, which makes the message readable; an ID unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
