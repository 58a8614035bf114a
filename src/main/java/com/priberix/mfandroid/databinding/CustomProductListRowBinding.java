/*
 * Wraps one inflated custom_product_list_row layout, exposing its root LinearLayout and
 * twenty-seven child views as typed, non-null fields. Both inflate methods inflate the layout and
 * pass the result to bind, which callers may also call directly on a tree they already hold. bind
 * looks up each child by id in a fixed order and constructs the object only if every lookup
 * succeeds; otherwise it throws, naming the first missing id. After construction nothing changes:
 * the object only holds the references for as long as the caller keeps it.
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
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

/**
 * The private constructor leaves bind, reached directly or through either inflate method, as the
 * only way to create an instance; getRoot gives ViewBinding callers the row's root.
 */
public final class CustomProductListRowBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to LinearLayout there; a root of another class makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final, assigned once in the constructor, and non-null because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final ProgressBar aqProgress;

  @NonNull
  public final LinearLayout customProductListRowDiscountLL;

  /**
   * Typed as HelveticaTextView; bind assigns the looked-up view to this type, so a layout that
   * declares another class under this id fails with ClassCastException rather than giving null.
   */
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
  public final ImageView ivAdv;

  /**
   * Fields from here to llCustomProductListRowBadgeContainer, and the tv fields further down, come
   * from snake_case layout ids such as iv_custom_product_list_row_badge, so a search of the layout
   * for the camelCase field name will not find them.
   */
  @NonNull
  public final ImageView ivCustomProductListRowBadge;

  @NonNull
  public final ImageView ivCustomProductListRowOfficialSellerBadge;

  @NonNull
  public final ImageView ivCustomProductListSuperBadge;

  /**
   * Filled in bind from R.id.iv_cutom_product_list_eleven_eleven_badge, so the layout id, not this
   * field's name, decides which view it holds.
   */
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

  /**
   * Stores every argument unchanged; twelve parameters are HelveticaTextView, six are ImageView
   * and five are LinearLayout, so the argument list at the end of bind must keep this exact order
   * or views silently land in the wrong fields.
   */
  private CustomProductListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar aqProgress, @NonNull LinearLayout customProductListRowDiscountLL,
      @NonNull HelveticaTextView customProductListRowDiscountTV,
      @NonNull HelveticaTextView customProductListRowDisplayPriceTV,
      @NonNull HelveticaTextView customProductListRowPriceTV,
      @NonNull ImageView customProductListRowProductIV,
      @NonNull RelativeLayout customProductListRowProductImageRL,
      @NonNull RelativeLayout customProductListRowRL,
      @NonNull HelveticaTextView customProductListRowSubtitleTV,
      @NonNull HelveticaTextView customProductListRowTitleTV,
      @NonNull LinearLayout instantDiscountContainerLL, @NonNull ImageView ivAdv,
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
    this.ivAdv = ivAdv;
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
   * Returns the same LinearLayout object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_ attributes cannot be resolved into layout params
   * until the caller adds the returned root to a container.
   */
  @NonNull
  public static CustomProductListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProductListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually below, so the parent only supplies
    // layout params and the value handed to bind is the inflated row itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.custom_product_list_row, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any layout missing a required id fails here with the exception thrown by bind.
    return bind(root);
  }

  /**
   * rootView must be the top of a custom_product_list_row tree: the ids are searched among the
   * views under it, and it is itself cast to LinearLayout when the object is built.
   */
  @NonNull
  public static CustomProductListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so the break leaves it on the first id not found; for
    // example, if only tv_custom_product_list_row_seller_name is absent, the first twenty-six
    // lookups succeed and the message names that id, and if two views are missing only the earlier
    // one in this order is reported.
    missingId: {
      id = R.id.aqProgress;
      // Yields null when no view under rootView carries this id; a view with this id but of an
      // unrelated class throws ClassCastException at the assignment.
      ProgressBar aqProgress = ViewBindings.findChildViewById(rootView, id);
      if (aqProgress == null) {
        break missingId;
      }

      id = R.id.customProductListRowDiscountLL;
      LinearLayout customProductListRowDiscountLL = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowDiscountLL == null) {
        break missingId;
      }

      id = R.id.customProductListRowDiscountTV;
      HelveticaTextView customProductListRowDiscountTV = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowDiscountTV == null) {
        break missingId;
      }

      id = R.id.customProductListRowDisplayPriceTV;
      HelveticaTextView customProductListRowDisplayPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowDisplayPriceTV == null) {
        break missingId;
      }

      id = R.id.customProductListRowPriceTV;
      HelveticaTextView customProductListRowPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowPriceTV == null) {
        break missingId;
      }

      id = R.id.customProductListRowProductIV;
      ImageView customProductListRowProductIV = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowProductIV == null) {
        break missingId;
      }

      id = R.id.customProductListRowProductImageRL;
      RelativeLayout customProductListRowProductImageRL = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowProductImageRL == null) {
        break missingId;
      }

      id = R.id.customProductListRowRL;
      RelativeLayout customProductListRowRL = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowRL == null) {
        break missingId;
      }

      id = R.id.customProductListRowSubtitleTV;
      HelveticaTextView customProductListRowSubtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowSubtitleTV == null) {
        break missingId;
      }

      id = R.id.customProductListRowTitleTV;
      HelveticaTextView customProductListRowTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (customProductListRowTitleTV == null) {
        break missingId;
      }

      id = R.id.instantDiscountContainerLL;
      LinearLayout instantDiscountContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (instantDiscountContainerLL == null) {
        break missingId;
      }

      id = R.id.ivAdv;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      // From here the R.id constants follow the snake_case layout ids while the locals use
      // camelCase, so a layout id rename must be mirrored in the constant used here.
      id = R.id.iv_custom_product_list_row_badge;
      ImageView ivCustomProductListRowBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomProductListRowBadge == null) {
        break missingId;
      }

      id = R.id.iv_custom_product_list_row_official_seller_badge;
      ImageView ivCustomProductListRowOfficialSellerBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomProductListRowOfficialSellerBadge == null) {
        break missingId;
      }

      id = R.id.iv_custom_product_list_super_badge;
      ImageView ivCustomProductListSuperBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomProductListSuperBadge == null) {
        break missingId;
      }

      id = R.id.iv_cutom_product_list_eleven_eleven_badge;
      ImageView ivCutomProductListElevenElevenBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivCutomProductListElevenElevenBadge == null) {
        break missingId;
      }

      id = R.id.ll_custom_product_list_abroad_badge_container;
      LinearLayout llCustomProductListAbroadBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomProductListAbroadBadgeContainer == null) {
        break missingId;
      }

      id = R.id.ll_custom_product_list_row_badge_container;
      LinearLayout llCustomProductListRowBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomProductListRowBadgeContainer == null) {
        break missingId;
      }

      id = R.id.reviewCountTextView;
      HelveticaTextView reviewCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewCountTextView == null) {
        break missingId;
      }

      id = R.id.reviewRatingBar;
      RatingBar reviewRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewRatingBar == null) {
        break missingId;
      }

      id = R.id.shippingFreeText;
      HelveticaTextView shippingFreeText = ViewBindings.findChildViewById(rootView, id);
      if (shippingFreeText == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      FrameLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusText;
      HelveticaTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_custom_product_list_row_advantage;
      HelveticaTextView tvCustomProductListRowAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomProductListRowAdvantage == null) {
        break missingId;
      }

      id = R.id.tv_custom_product_list_row_badge_text;
      HelveticaTextView tvCustomProductListRowBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomProductListRowBadgeText == null) {
        break missingId;
      }

      id = R.id.tv_custom_product_list_row_basket_discount;
      HelveticaTextView tvCustomProductListRowBasketDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomProductListRowBasketDiscount == null) {
        break missingId;
      }

      id = R.id.tv_custom_product_list_row_seller_name;
      HelveticaTextView tvCustomProductListRowSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomProductListRowSellerName == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null; the arguments must line up
      // one to one with the constructor's parameter order.
      return new CustomProductListRowBinding((LinearLayout) rootView, aqProgress,
          customProductListRowDiscountLL, customProductListRowDiscountTV,
          customProductListRowDisplayPriceTV, customProductListRowPriceTV,
          customProductListRowProductIV, customProductListRowProductImageRL,
          customProductListRowRL, customProductListRowSubtitleTV, customProductListRowTitleTV,
          instantDiscountContainerLL, ivAdv, ivCustomProductListRowBadge,
          ivCustomProductListRowOfficialSellerBadge, ivCustomProductListSuperBadge,
          ivCutomProductListElevenElevenBadge, llCustomProductListAbroadBadgeContainer,
          llCustomProductListRowBadgeContainer, reviewCountTextView, reviewRatingBar,
          shippingFreeText, statusContainer, statusText, tvCustomProductListRowAdvantage,
          tvCustomProductListRowBadgeText, tvCustomProductListRowBasketDiscount,
          tvCustomProductListRowSellerName);
    }
    // getResourceName converts the integer id into its full package:id/name form so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, before any field is read, so a layout that drops or renames one of these
    // ids is caught as soon as a row is inflated or bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
