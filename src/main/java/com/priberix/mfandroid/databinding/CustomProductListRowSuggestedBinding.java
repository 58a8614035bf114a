/*
 * Connects the product row layout custom_product_list_row_suggested to typed Java references, so
 * callers can reach its progress bar, price and discount texts, badges, rating bar, status area
 * and seller name without looking them up. Either inflate method builds the view tree and hands
 * its root to bind. bind finds each of the 26 child views by id and then calls the private
 * constructor, and it can also be used on a row inflated elsewhere. Every public field is final
 * and set once, so a binding holds the views found at bind time; if any id is absent, no binding
 * is made.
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
 * Implements ViewBinding, so code that knows only the interface can still reach the row through
 * getRoot.
 */
public final class CustomProductListRowSuggestedBinding implements ViewBinding {
  /**
   * The row's top-level view, kept private and exposed only through getRoot; its type is
   * LinearLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar aqProgress;

  @NonNull
  public final LinearLayout customProductListRowDiscountLL;

  @NonNull
  public final HelveticaTextView customProductListRowDiscountTV;

  @NonNull
  public final HelveticaTextView customProductListRowDisplayPriceTV;

  @NonNull
  public final HelveticaTextView customProductListRowPriceTV;

  @NonNull
  public final ImageView customProductListRowProductIV;

  @NonNull
  public final RelativeLayout customProductListRowProductImageRL;

  @NonNull
  public final RelativeLayout customProductListRowRL;

  @NonNull
  public final HelveticaTextView customProductListRowSubtitleTV;

  @NonNull
  public final HelveticaTextView customProductListRowTitleTV;

  @NonNull
  public final LinearLayout instantDiscountContainerLL;

  @NonNull
  public final ImageView ivCustomProductListRowBadge;

  @NonNull
  public final ImageView ivCustomProductListRowOfficialSellerBadge;

  @NonNull
  public final ImageView ivCustomProductListSuperBadge;

  @NonNull
  public final ImageView ivCutomProductListElevenElevenBadge;

  @NonNull
  public final LinearLayout llCustomProductListAbroadBadgeContainer;

  @NonNull
  public final LinearLayout llCustomProductListRowBadgeContainer;

  @NonNull
  public final HelveticaTextView reviewCountTextView;

  @NonNull
  public final RatingBar reviewRatingBar;

  @NonNull
  public final HelveticaTextView shippingFreeText;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final HelveticaTextView statusText;

  @NonNull
  public final HelveticaTextView tvCustomProductListRowAdvantage;

  @NonNull
  public final HelveticaTextView tvCustomProductListRowBadgeText;

  @NonNull
  public final HelveticaTextView tvCustomProductListRowBasketDiscount;

  @NonNull
  public final HelveticaTextView tvCustomProductListRowSellerName;

  private CustomProductListRowSuggestedBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar aqProgress, @NonNull LinearLayout customProductListRowDiscountLL,
      @NonNull HelveticaTextView customProductListRowDiscountTV,
      @NonNull HelveticaTextView customProductListRowDisplayPriceTV,
      @NonNull HelveticaTextView customProductListRowPriceTV,
      @NonNull ImageView customProductListRowProductIV,
      @NonNull RelativeLayout customProductListRowProductImageRL,
      @NonNull RelativeLayout customProductListRowRL,
      @NonNull HelveticaTextView customProductListRowSubtitleTV,
      @NonNull HelveticaTextView customProductListRowTitleTV,
      @NonNull LinearLayout instantDiscountContainerLL,
      @NonNull ImageView ivCustomProductListRowBadge,
      @NonNull ImageView ivCustomProductListRowOfficialSellerBadge,
      @NonNull ImageView ivCustomProductListSuperBadge,
      @NonNull ImageView ivCutomProductListElevenElevenBadge,
      @NonNull LinearLayout llCustomProductListAbroadBadgeContainer,
      @NonNull LinearLayout llCustomProductListRowBadgeContainer,
      @NonNull HelveticaTextView reviewCountTextView, @NonNull RatingBar reviewRatingBar,
      @NonNull HelveticaTextView shippingFreeText, @NonNull FrameLayout statusContainer,
      @NonNull HelveticaTextView statusText,
      @NonNull HelveticaTextView tvCustomProductListRowAdvantage,
      @NonNull HelveticaTextView tvCustomProductListRowBadgeText,
      @NonNull HelveticaTextView tvCustomProductListRowBasketDiscount,
      @NonNull HelveticaTextView tvCustomProductListRowSellerName) {
    this.rootView = rootView;
    this.aqProgress = aqProgress;
    this.customProductListRowDiscountLL = customProductListRowDiscountLL;
    this.customProductListRowDiscountTV = customProductListRowDiscountTV;
    this.customProductListRowDisplayPriceTV = customProductListRowDisplayPriceTV;
    this.customProductListRowPriceTV = customProductListRowPriceTV;
    this.customProductListRowProductIV = customProductListRowProductIV;
    this.customProductListRowProductImageRL = customProductListRowProductImageRL;
    this.customProductListRowRL = customProductListRowRL;
    this.customProductListRowSubtitleTV = customProductListRowSubtitleTV;
    this.customProductListRowTitleTV = customProductListRowTitleTV;
    this.instantDiscountContainerLL = instantDiscountContainerLL;
    this.ivCustomProductListRowBadge = ivCustomProductListRowBadge;
    this.ivCustomProductListRowOfficialSellerBadge = ivCustomProductListRowOfficialSellerBadge;
    this.ivCustomProductListSuperBadge = ivCustomProductListSuperBadge;
    this.ivCutomProductListElevenElevenBadge = ivCutomProductListElevenElevenBadge;
    this.llCustomProductListAbroadBadgeContainer = llCustomProductListAbroadBadgeContainer;
    this.llCustomProductListRowBadgeContainer = llCustomProductListRowBadgeContainer;
    this.reviewCountTextView = reviewCountTextView;
    this.reviewRatingBar = reviewRatingBar;
    this.shippingFreeText = shippingFreeText;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
    this.tvCustomProductListRowAdvantage = tvCustomProductListRowAdvantage;
    this.tvCustomProductListRowBadgeText = tvCustomProductListRowBadgeText;
    this.tvCustomProductListRowBasketDiscount = tvCustomProductListRowBasketDiscount;
    this.tvCustomProductListRowSellerName = tvCustomProductListRowSellerName;
  }

  /**
   * Returns the same LinearLayout object that bind received, so changes made through it affect the
   * row directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; with a null parent the inflater does not turn the root
   * element's layout_ attributes into LayoutParams, so the caller has to supply them when adding
   * the view.
   */
  @NonNull
  public static CustomProductListRowSuggestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProductListRowSuggestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true: inflating with attach returns the
    // parent rather than the new row, and bind must receive the row root for its LinearLayout cast
    // and its id searches. The parent is still passed so that the root's layout_ attributes are
    // resolved against it.
    View root = inflater.inflate(R.layout.custom_product_list_row_suggested, parent, false);
    // Attaching is done by hand after inflation; a true flag needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each inflate path ends in bind, so a layout that lacks any required id fails here rather
    // than later, when a field is first used.
    return bind(root);
  }

  /**
   * Looks up each child by id under rootView, in the fixed order below, and returns a binding only
   * when all 26 are present. findViewById searches rootView and its descendants; rootView must
   * also be the LinearLayout at the top of this row, since the last step casts it.
   */
  @NonNull
  public static CustomProductListRowSuggestedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the id that
      // failed. For example, if aqProgress is found but customProductListRowDiscountLL is not, the
      // break at the second check leaves id equal to R.id.customProductListRowDiscountLL, and no
      // later view is searched.
      id = R.id.aqProgress;
      ProgressBar aqProgress = rootView.findViewById(id);
      if (aqProgress == null) {
        break missingId;
      }

      id = R.id.customProductListRowDiscountLL;
      LinearLayout customProductListRowDiscountLL = rootView.findViewById(id);
      if (customProductListRowDiscountLL == null) {
        break missingId;
      }

      id = R.id.customProductListRowDiscountTV;
      HelveticaTextView customProductListRowDiscountTV = rootView.findViewById(id);
      if (customProductListRowDiscountTV == null) {
        break missingId;
      }

      id = R.id.customProductListRowDisplayPriceTV;
      HelveticaTextView customProductListRowDisplayPriceTV = rootView.findViewById(id);
      if (customProductListRowDisplayPriceTV == null) {
        break missingId;
      }

      id = R.id.customProductListRowPriceTV;
      HelveticaTextView customProductListRowPriceTV = rootView.findViewById(id);
      if (customProductListRowPriceTV == null) {
        break missingId;
      }

      id = R.id.customProductListRowProductIV;
      ImageView customProductListRowProductIV = rootView.findViewById(id);
      if (customProductListRowProductIV == null) {
        break missingId;
      }

      id = R.id.customProductListRowProductImageRL;
      RelativeLayout customProductListRowProductImageRL = rootView.findViewById(id);
      if (customProductListRowProductImageRL == null) {
        break missingId;
      }

      id = R.id.customProductListRowRL;
      RelativeLayout customProductListRowRL = rootView.findViewById(id);
      if (customProductListRowRL == null) {
        break missingId;
      }

      id = R.id.customProductListRowSubtitleTV;
      HelveticaTextView customProductListRowSubtitleTV = rootView.findViewById(id);
      if (customProductListRowSubtitleTV == null) {
        break missingId;
      }

      id = R.id.customProductListRowTitleTV;
      HelveticaTextView customProductListRowTitleTV = rootView.findViewById(id);
      if (customProductListRowTitleTV == null) {
        break missingId;
      }

      id = R.id.instantDiscountContainerLL;
      LinearLayout instantDiscountContainerLL = rootView.findViewById(id);
      if (instantDiscountContainerLL == null) {
        break missingId;
      }

      // From here on, ids use underscores while fields use camelCase, so
      // iv_custom_product_list_row_badge is stored in ivCustomProductListRowBadge; searching the
      // layout for the field name as an id will not find it.
      id = R.id.iv_custom_product_list_row_badge;
      ImageView ivCustomProductListRowBadge = rootView.findViewById(id);
      if (ivCustomProductListRowBadge == null) {
        break missingId;
      }

      id = R.id.iv_custom_product_list_row_official_seller_badge;
      ImageView ivCustomProductListRowOfficialSellerBadge = rootView.findViewById(id);
      if (ivCustomProductListRowOfficialSellerBadge == null) {
        break missingId;
      }

      id = R.id.iv_custom_product_list_super_badge;
      ImageView ivCustomProductListSuperBadge = rootView.findViewById(id);
      if (ivCustomProductListSuperBadge == null) {
        break missingId;
      }

      id = R.id.iv_cutom_product_list_eleven_eleven_badge;
      ImageView ivCutomProductListElevenElevenBadge = rootView.findViewById(id);
      if (ivCutomProductListElevenElevenBadge == null) {
        break missingId;
      }

      id = R.id.ll_custom_product_list_abroad_badge_container;
      LinearLayout llCustomProductListAbroadBadgeContainer = rootView.findViewById(id);
      if (llCustomProductListAbroadBadgeContainer == null) {
        break missingId;
      }

      id = R.id.ll_custom_product_list_row_badge_container;
      LinearLayout llCustomProductListRowBadgeContainer = rootView.findViewById(id);
      if (llCustomProductListRowBadgeContainer == null) {
        break missingId;
      }

      id = R.id.reviewCountTextView;
      HelveticaTextView reviewCountTextView = rootView.findViewById(id);
      if (reviewCountTextView == null) {
        break missingId;
      }

      id = R.id.reviewRatingBar;
      RatingBar reviewRatingBar = rootView.findViewById(id);
      if (reviewRatingBar == null) {
        break missingId;
      }

      id = R.id.shippingFreeText;
      HelveticaTextView shippingFreeText = rootView.findViewById(id);
      if (shippingFreeText == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      FrameLayout statusContainer = rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusText;
      HelveticaTextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_custom_product_list_row_advantage;
      HelveticaTextView tvCustomProductListRowAdvantage = rootView.findViewById(id);
      if (tvCustomProductListRowAdvantage == null) {
        break missingId;
      }

      id = R.id.tv_custom_product_list_row_badge_text;
      HelveticaTextView tvCustomProductListRowBadgeText = rootView.findViewById(id);
      if (tvCustomProductListRowBadgeText == null) {
        break missingId;
      }

      id = R.id.tv_custom_product_list_row_basket_discount;
      HelveticaTextView tvCustomProductListRowBasketDiscount = rootView.findViewById(id);
      if (tvCustomProductListRowBasketDiscount == null) {
        break missingId;
      }

      id = R.id.tv_custom_product_list_row_seller_name;
      HelveticaTextView tvCustomProductListRowSellerName = rootView.findViewById(id);
      if (tvCustomProductListRowSellerName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout, and it runs after the full id search, so a wrong root type surfaces
      // only once every id has been found.
      return new CustomProductListRowSuggestedBinding((LinearLayout) rootView, aqProgress,
          customProductListRowDiscountLL, customProductListRowDiscountTV,
          customProductListRowDisplayPriceTV, customProductListRowPriceTV,
          customProductListRowProductIV, customProductListRowProductImageRL,
          customProductListRowRL, customProductListRowSubtitleTV, customProductListRowTitleTV,
          instantDiscountContainerLL, ivCustomProductListRowBadge,
          ivCustomProductListRowOfficialSellerBadge, ivCustomProductListSuperBadge,
          ivCutomProductListElevenElevenBadge, llCustomProductListAbroadBadgeContainer,
          llCustomProductListRowBadgeContainer, reviewCountTextView, reviewRatingBar,
          shippingFreeText, statusContainer, statusText, tvCustomProductListRowAdvantage,
          tvCustomProductListRowBadgeText, tvCustomProductListRowBasketDiscount,
          tvCustomProductListRowSellerName);
    }
    // Reached only through a break. getResourceName turns the numeric id into a full name of the
    // form package:id/statusText, so the message names the missing view rather than a number; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing required view with a NullPointerException; nothing is returned, so callers
    // never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
