/*
 * Binds one shocking_daily_list_item_view tree, a LinearLayout holding RatingBar,
 * AppCompatImageView, LinearLayout, OSTextView and plain View children, to public final fields.
 * inflate builds the tree and passes it to bind. bind searches for each child by id in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException with that id's
 * resource name. When all are found, the private constructor stores them. The root is also exposed
 * as shockingDailyLayout without any lookup.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSTextView;

public final class ShockingDailyListItemViewBinding implements ViewBinding {
  /**
   * Also exposed as shockingDailyLayout. Both fields refer to the same LinearLayout object, the
   * one given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and commentTitleRatingDisabled are bound from two separate ids. bind requires both
   * to exist, so a layout that omits either one cannot be bound.
   */
  @NonNull
  public final RatingBar commentTitleRating;

  @NonNull
  public final RatingBar commentTitleRatingDisabled;

  @NonNull
  public final OSTextView dailyDealProductName;

  @NonNull
  public final AppCompatImageView ivDailyProduct;

  @NonNull
  public final LinearLayout mobileApplicationPriceLL;

  /**
   * Declared as plain View, so bind accepts any view class under this id. Code that needs a
   * subtype has to cast it.
   */
  @NonNull
  public final View mobileDiscountControlView;

  @NonNull
  public final AppCompatImageView mobileSpecialIV;

  @NonNull
  public final OSTextView mobileSpecialTV;

  /**
   * Not found by id: bind assigns the root itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout shockingDailyLayout;

  @NonNull
  public final AppCompatImageView shockingDealsBadgeIcon;

  @NonNull
  public final OSTextView tvProductCommentsCount;

  @NonNull
  public final OSTextView tvProductDiscountRate;

  @NonNull
  public final OSTextView tvProductDiscountedAmount;

  @NonNull
  public final OSTextView tvProductOrginalAmount;

  /**
   * Typed as LinearLayout, so the view with id tv_productOrginalAmountLayout must be a
   * LinearLayout or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvProductOrginalAmountLayout;

  @NonNull
  public final OSTextView tvProductStockBelowMessage;

  @NonNull
  public final OSTextView tvProductStockCount;

  @NonNull
  public final OSTextView tvShipmentFree;

  @NonNull
  public final OSTextView tvShockingDealHour;

  @NonNull
  public final OSTextView tvShockingDealMinute;

  @NonNull
  public final OSTextView tvShockingDealSecond;

  private ShockingDailyListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar commentTitleRating, @NonNull RatingBar commentTitleRatingDisabled,
      @NonNull OSTextView dailyDealProductName, @NonNull AppCompatImageView ivDailyProduct,
      @NonNull LinearLayout mobileApplicationPriceLL, @NonNull View mobileDiscountControlView,
      @NonNull AppCompatImageView mobileSpecialIV, @NonNull OSTextView mobileSpecialTV,
      @NonNull LinearLayout shockingDailyLayout,
      @NonNull AppCompatImageView shockingDealsBadgeIcon,
      @NonNull OSTextView tvProductCommentsCount, @NonNull OSTextView tvProductDiscountRate,
      @NonNull OSTextView tvProductDiscountedAmount, @NonNull OSTextView tvProductOrginalAmount,
      @NonNull LinearLayout tvProductOrginalAmountLayout,
      @NonNull OSTextView tvProductStockBelowMessage, @NonNull OSTextView tvProductStockCount,
      @NonNull OSTextView tvShipmentFree, @NonNull OSTextView tvShockingDealHour,
      @NonNull OSTextView tvShockingDealMinute, @NonNull OSTextView tvShockingDealSecond) {
    this.rootView = rootView;
    this.commentTitleRating = commentTitleRating;
    this.commentTitleRatingDisabled = commentTitleRatingDisabled;
    this.dailyDealProductName = dailyDealProductName;
    this.ivDailyProduct = ivDailyProduct;
    this.mobileApplicationPriceLL = mobileApplicationPriceLL;
    this.mobileDiscountControlView = mobileDiscountControlView;
    this.mobileSpecialIV = mobileSpecialIV;
    this.mobileSpecialTV = mobileSpecialTV;
    this.shockingDailyLayout = shockingDailyLayout;
    this.shockingDealsBadgeIcon = shockingDealsBadgeIcon;
    this.tvProductCommentsCount = tvProductCommentsCount;
    this.tvProductDiscountRate = tvProductDiscountRate;
    this.tvProductDiscountedAmount = tvProductDiscountedAmount;
    this.tvProductOrginalAmount = tvProductOrginalAmount;
    this.tvProductOrginalAmountLayout = tvProductOrginalAmountLayout;
    this.tvProductStockBelowMessage = tvProductStockBelowMessage;
    this.tvProductStockCount = tvProductStockCount;
    this.tvShipmentFree = tvShipmentFree;
    this.tvShockingDealHour = tvShockingDealHour;
    this.tvShockingDealMinute = tvShockingDealMinute;
    this.tvShockingDealSecond = tvShockingDealSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShockingDailyListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root gets no LayoutParams from a parent,
    // and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShockingDailyListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens only through the addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.shocking_daily_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShockingDailyListItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is always set before each search, so leaving this block by break means id holds the id of
    // the first missing child. No later child is looked up.
    missingId: {
      id = R.id.comment_title_rating;
      // findViewById matches the root itself if it carries the id, otherwise it searches the
      // descendants and returns the first match. A duplicate id deeper in the tree is therefore
      // never reached.
      RatingBar commentTitleRating = rootView.findViewById(id);
      if (commentTitleRating == null) {
        break missingId;
      }

      id = R.id.comment_title_rating_disabled;
      RatingBar commentTitleRatingDisabled = rootView.findViewById(id);
      if (commentTitleRatingDisabled == null) {
        break missingId;
      }

      id = R.id.daily_deal_product_name;
      OSTextView dailyDealProductName = rootView.findViewById(id);
      if (dailyDealProductName == null) {
        break missingId;
      }

      id = R.id.iv_daily_product;
      AppCompatImageView ivDailyProduct = rootView.findViewById(id);
      if (ivDailyProduct == null) {
        break missingId;
      }

      id = R.id.mobileApplicationPriceLL;
      LinearLayout mobileApplicationPriceLL = rootView.findViewById(id);
      if (mobileApplicationPriceLL == null) {
        break missingId;
      }

      id = R.id.mobileDiscountControlView;
      // Any view class passes here because the variable is a plain View. Only a missing id can
      // fail this step.
      View mobileDiscountControlView = rootView.findViewById(id);
      if (mobileDiscountControlView == null) {
        break missingId;
      }

      id = R.id.mobileSpecialIV;
      AppCompatImageView mobileSpecialIV = rootView.findViewById(id);
      if (mobileSpecialIV == null) {
        break missingId;
      }

      id = R.id.mobileSpecialTV;
      OSTextView mobileSpecialTV = rootView.findViewById(id);
      if (mobileSpecialTV == null) {
        break missingId;
      }

      // This cast comes after eight successful lookups. A root that is not a LinearLayout but
      // holds all earlier ids throws ClassCastException here, while a root missing one of those
      // earlier ids reports the missing id instead.
      LinearLayout shockingDailyLayout = (LinearLayout) rootView;

      id = R.id.shocking_deals_badge_icon;
      AppCompatImageView shockingDealsBadgeIcon = rootView.findViewById(id);
      if (shockingDealsBadgeIcon == null) {
        break missingId;
      }

      id = R.id.tv_productCommentsCount;
      OSTextView tvProductCommentsCount = rootView.findViewById(id);
      if (tvProductCommentsCount == null) {
        break missingId;
      }

      id = R.id.tv_productDiscountRate;
      OSTextView tvProductDiscountRate = rootView.findViewById(id);
      if (tvProductDiscountRate == null) {
        break missingId;
      }

      id = R.id.tv_productDiscountedAmount;
      OSTextView tvProductDiscountedAmount = rootView.findViewById(id);
      if (tvProductDiscountedAmount == null) {
        break missingId;
      }

      id = R.id.tv_productOrginalAmount;
      OSTextView tvProductOrginalAmount = rootView.findViewById(id);
      if (tvProductOrginalAmount == null) {
        break missingId;
      }

      id = R.id.tv_productOrginalAmountLayout;
      // Unlike most tv_ ids, this one is read as a LinearLayout. The layout must keep that class
      // for the assignment to succeed.
      LinearLayout tvProductOrginalAmountLayout = rootView.findViewById(id);
      if (tvProductOrginalAmountLayout == null) {
        break missingId;
      }

      id = R.id.tv_productStockBelowMessage;
      OSTextView tvProductStockBelowMessage = rootView.findViewById(id);
      if (tvProductStockBelowMessage == null) {
        break missingId;
      }

      id = R.id.tv_productStockCount;
      OSTextView tvProductStockCount = rootView.findViewById(id);
      if (tvProductStockCount == null) {
        break missingId;
      }

      id = R.id.tv_shipmentFree;
      OSTextView tvShipmentFree = rootView.findViewById(id);
      if (tvShipmentFree == null) {
        break missingId;
      }

      // The hour, minute and second views are three separate required lookups. bind demands all
      // three, in this order.
      id = R.id.tv_shockingDealHour;
      OSTextView tvShockingDealHour = rootView.findViewById(id);
      if (tvShockingDealHour == null) {
        break missingId;
      }

      id = R.id.tv_shockingDealMinute;
      OSTextView tvShockingDealMinute = rootView.findViewById(id);
      if (tvShockingDealMinute == null) {
        break missingId;
      }

      id = R.id.tv_shockingDealSecond;
      OSTextView tvShockingDealSecond = rootView.findViewById(id);
      if (tvShockingDealSecond == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, so no constructor argument is
      // null.
      return new ShockingDailyListItemViewBinding((LinearLayout) rootView, commentTitleRating,
          commentTitleRatingDisabled, dailyDealProductName, ivDailyProduct,
          mobileApplicationPriceLL, mobileDiscountControlView, mobileSpecialIV, mobileSpecialTV,
          shockingDailyLayout, shockingDealsBadgeIcon, tvProductCommentsCount, tvProductDiscountRate,
          tvProductDiscountedAmount, tvProductOrginalAmount, tvProductOrginalAmountLayout,
          tvProductStockBelowMessage, tvProductStockCount, tvShipmentFree, tvShockingDealHour,
          tvShockingDealMinute, tvShockingDealSecond);
    }
    // Example: if every view up to tv_productStockCount is present but tv_shipmentFree is absent,
    // id holds R.id.tv_shipmentFree. The thrown message is the fixed prefix plus its full resource
    // name, and the hour, minute and second views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
