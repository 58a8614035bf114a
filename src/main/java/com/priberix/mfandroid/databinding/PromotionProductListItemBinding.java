/*
 * Wraps the inflated promotion product list item layout in an object that holds direct, non-null
 * references to twenty views found under its root LinearLayout. Both inflate overloads build the
 * hierarchy from R.layout.promotion_product_list_item and hand it to bind. bind looks up every
 * view by id once, then either builds the binding through the private constructor or throws.
 * Callers then reach views through the public final fields instead of repeated findViewById calls,
 * and getRoot returns the root for attaching to a container.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * Instances exist only through bind, so every field holds a view found in the same hierarchy; the
 * fields are final and never reassigned after construction.
 */
public final class PromotionProductListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field order follows the order in which bind looks the views up, which is also the
   * constructor's parameter order.
   */
  @NonNull
  public final RelativeLayout discountContainer;

  @NonNull
  public final RelativeLayout fashionPromotionProductImageRL;

  @NonNull
  public final HelveticaTextView fashionPromotionProductRowLocationDiscountTV;

  @NonNull
  public final LinearLayout fashionPromotionProductRowPriceLL;

  @NonNull
  public final FrameLayout flPromotionListItemStatusContainer;

  @NonNull
  public final ImageView ivFashionRowItemElevenElevenBadge;

  @NonNull
  public final ImageView ivPromotionProductItemChannelBasedDiscount;

  @NonNull
  public final ImageView ivPromotionProductRow;

  @NonNull
  public final LinearLayout llFashionAbroadBadgeContainer;

  @NonNull
  public final LinearLayout llPromotionProductRowDiscount;

  @NonNull
  public final ProgressBar loadingDialog;

  @NonNull
  public final LinearLayout promotionInstantDiscountContainerLL;

  @NonNull
  public final RatingBar rbPromotionProductItemReviewRatingBar;

  @NonNull
  public final HelveticaTextView tvPromotionListItemStatus;

  @NonNull
  public final HelveticaTextView tvPromotionProductItemReviewCount;

  @NonNull
  public final HelveticaTextView tvPromotionProductRowDiscount;

  @NonNull
  public final HelveticaTextView tvPromotionProductRowDisplayPrice;

  @NonNull
  public final HelveticaTextView tvPromotionProductRowPrice;

  @NonNull
  public final HelveticaTextView tvPromotionProductRowTitle;

  @NonNull
  public final HelveticaTextView tvPromotionProductShippingFree;

  /**
   * Only bind calls this. Many parameters share the type HelveticaTextView, so swapping two of
   * them would still compile and quietly bind the wrong view; keep bind's argument list in this
   * exact order.
   */
  private PromotionProductListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout discountContainer,
      @NonNull RelativeLayout fashionPromotionProductImageRL,
      @NonNull HelveticaTextView fashionPromotionProductRowLocationDiscountTV,
      @NonNull LinearLayout fashionPromotionProductRowPriceLL,
      @NonNull FrameLayout flPromotionListItemStatusContainer,
      @NonNull ImageView ivFashionRowItemElevenElevenBadge,
      @NonNull ImageView ivPromotionProductItemChannelBasedDiscount,
      @NonNull ImageView ivPromotionProductRow,
      @NonNull LinearLayout llFashionAbroadBadgeContainer,
      @NonNull LinearLayout llPromotionProductRowDiscount, @NonNull ProgressBar loadingDialog,
      @NonNull LinearLayout promotionInstantDiscountContainerLL,
      @NonNull RatingBar rbPromotionProductItemReviewRatingBar,
      @NonNull HelveticaTextView tvPromotionListItemStatus,
      @NonNull HelveticaTextView tvPromotionProductItemReviewCount,
      @NonNull HelveticaTextView tvPromotionProductRowDiscount,
      @NonNull HelveticaTextView tvPromotionProductRowDisplayPrice,
      @NonNull HelveticaTextView tvPromotionProductRowPrice,
      @NonNull HelveticaTextView tvPromotionProductRowTitle,
      @NonNull HelveticaTextView tvPromotionProductShippingFree) {
    this.rootView = rootView;
    this.discountContainer = discountContainer;
    this.fashionPromotionProductImageRL = fashionPromotionProductImageRL;
    this.fashionPromotionProductRowLocationDiscountTV = fashionPromotionProductRowLocationDiscountTV;
    this.fashionPromotionProductRowPriceLL = fashionPromotionProductRowPriceLL;
    this.flPromotionListItemStatusContainer = flPromotionListItemStatusContainer;
    this.ivFashionRowItemElevenElevenBadge = ivFashionRowItemElevenElevenBadge;
    this.ivPromotionProductItemChannelBasedDiscount = ivPromotionProductItemChannelBasedDiscount;
    this.ivPromotionProductRow = ivPromotionProductRow;
    this.llFashionAbroadBadgeContainer = llFashionAbroadBadgeContainer;
    this.llPromotionProductRowDiscount = llPromotionProductRowDiscount;
    this.loadingDialog = loadingDialog;
    this.promotionInstantDiscountContainerLL = promotionInstantDiscountContainerLL;
    this.rbPromotionProductItemReviewRatingBar = rbPromotionProductItemReviewRatingBar;
    this.tvPromotionListItemStatus = tvPromotionListItemStatus;
    this.tvPromotionProductItemReviewCount = tvPromotionProductItemReviewCount;
    this.tvPromotionProductRowDiscount = tvPromotionProductRowDiscount;
    this.tvPromotionProductRowDisplayPrice = tvPromotionProductRowDisplayPrice;
    this.tvPromotionProductRowPrice = tvPromotionProductRowPrice;
    this.tvPromotionProductRowTitle = tvPromotionProductRowTitle;
    this.tvPromotionProductShippingFree = tvPromotionProductShippingFree;
  }

  /**
   * Returns the same view that was passed to bind, cast to LinearLayout there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot derive layout params for the root from a container, and
   * nothing is attached.
   */
  @NonNull
  public static PromotionProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * false, a parent may still be given so its layout params are applied to the root.
   */
  @NonNull
  public static PromotionProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens in one place below and bind
    // receives the inflated root itself rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.promotion_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a layout lacking one of the twenty ids fails here at
    // inflation time rather than when a field is first used.
    return bind(root);
  }

  /**
   * Looks up each view by id in a fixed order with findViewById on rootView, which searches the
   * root and its descendants. The first lookup that returns null ends the search, so only that one
   * id is reported even if several are absent. The root itself must be a LinearLayout, or the cast
   * at construction throws ClassCastException.
   */
  @NonNull
  public static PromotionProductListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The labelled block lets every null check jump to the same error path with a plain break,
    // while a fully successful pass returns from inside it.
    missingId: {
      // Each step assigns id before the lookup; keep that order, because the error path reads
      // whatever id holds when the break happens.
      id = R.id.discountContainer;
      RelativeLayout discountContainer = rootView.findViewById(id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.fashionPromotionProductImageRL;
      RelativeLayout fashionPromotionProductImageRL = rootView.findViewById(id);
      if (fashionPromotionProductImageRL == null) {
        break missingId;
      }

      id = R.id.fashionPromotionProductRowLocationDiscountTV;
      HelveticaTextView fashionPromotionProductRowLocationDiscountTV = rootView.findViewById(id);
      if (fashionPromotionProductRowLocationDiscountTV == null) {
        break missingId;
      }

      id = R.id.fashionPromotionProductRowPriceLL;
      LinearLayout fashionPromotionProductRowPriceLL = rootView.findViewById(id);
      if (fashionPromotionProductRowPriceLL == null) {
        break missingId;
      }

      id = R.id.fl_promotion_list_item_status_container;
      FrameLayout flPromotionListItemStatusContainer = rootView.findViewById(id);
      if (flPromotionListItemStatusContainer == null) {
        break missingId;
      }

      id = R.id.iv_fashion_row_item_eleven_eleven_badge;
      ImageView ivFashionRowItemElevenElevenBadge = rootView.findViewById(id);
      if (ivFashionRowItemElevenElevenBadge == null) {
        break missingId;
      }

      id = R.id.iv_promotion_product_item_channel_based_discount;
      ImageView ivPromotionProductItemChannelBasedDiscount = rootView.findViewById(id);
      if (ivPromotionProductItemChannelBasedDiscount == null) {
        break missingId;
      }

      id = R.id.iv_promotion_product_row;
      ImageView ivPromotionProductRow = rootView.findViewById(id);
      if (ivPromotionProductRow == null) {
        break missingId;
      }

      id = R.id.ll_fashion_abroad_badge_container;
      LinearLayout llFashionAbroadBadgeContainer = rootView.findViewById(id);
      if (llFashionAbroadBadgeContainer == null) {
        break missingId;
      }

      id = R.id.ll_promotion_product_row_discount;
      LinearLayout llPromotionProductRowDiscount = rootView.findViewById(id);
      if (llPromotionProductRowDiscount == null) {
        break missingId;
      }

      id = R.id.loading_dialog;
      ProgressBar loadingDialog = rootView.findViewById(id);
      if (loadingDialog == null) {
        break missingId;
      }

      id = R.id.promotionInstantDiscountContainerLL;
      LinearLayout promotionInstantDiscountContainerLL = rootView.findViewById(id);
      if (promotionInstantDiscountContainerLL == null) {
        break missingId;
      }

      id = R.id.rb_promotion_product_item_review_rating_bar;
      RatingBar rbPromotionProductItemReviewRatingBar = rootView.findViewById(id);
      if (rbPromotionProductItemReviewRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_promotion_list_item_status;
      HelveticaTextView tvPromotionListItemStatus = rootView.findViewById(id);
      if (tvPromotionListItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_promotion_product_item_review_count;
      HelveticaTextView tvPromotionProductItemReviewCount = rootView.findViewById(id);
      if (tvPromotionProductItemReviewCount == null) {
        break missingId;
      }

      id = R.id.tv_promotion_product_row_discount;
      HelveticaTextView tvPromotionProductRowDiscount = rootView.findViewById(id);
      if (tvPromotionProductRowDiscount == null) {
        break missingId;
      }

      id = R.id.tv_promotion_product_row_display_price;
      HelveticaTextView tvPromotionProductRowDisplayPrice = rootView.findViewById(id);
      if (tvPromotionProductRowDisplayPrice == null) {
        break missingId;
      }

      id = R.id.tv_promotion_product_row_price;
      HelveticaTextView tvPromotionProductRowPrice = rootView.findViewById(id);
      if (tvPromotionProductRowPrice == null) {
        break missingId;
      }

      id = R.id.tv_promotion_product_row_title;
      HelveticaTextView tvPromotionProductRowTitle = rootView.findViewById(id);
      if (tvPromotionProductRowTitle == null) {
        break missingId;
      }

      id = R.id.tv_promotion_product_shipping_free;
      HelveticaTextView tvPromotionProductShippingFree = rootView.findViewById(id);
      if (tvPromotionProductShippingFree == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the arguments must stay in constructor
      // parameter order.
      return new PromotionProductListItemBinding((LinearLayout) rootView, discountContainer,
          fashionPromotionProductImageRL, fashionPromotionProductRowLocationDiscountTV,
          fashionPromotionProductRowPriceLL, flPromotionListItemStatusContainer,
          ivFashionRowItemElevenElevenBadge, ivPromotionProductItemChannelBasedDiscount,
          ivPromotionProductRow, llFashionAbroadBadgeContainer, llPromotionProductRowDiscount,
          loadingDialog, promotionInstantDiscountContainerLL,
          rbPromotionProductItemReviewRatingBar, tvPromotionListItemStatus,
          tvPromotionProductItemReviewCount, tvPromotionProductRowDiscount,
          tvPromotionProductRowDisplayPrice, tvPromotionProductRowPrice, tvPromotionProductRowTitle,
          tvPromotionProductShippingFree);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id instead of a bare integer. For example, a missing loading_dialog gives a name
    // ending in id/loading_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching this line means the method never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
