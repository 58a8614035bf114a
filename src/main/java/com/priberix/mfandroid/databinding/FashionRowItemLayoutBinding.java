/*
 * Binds the fashion_row_item_layout views to typed fields: twenty-seven children made of text
 * views, image views, layouts, a progress bar and a rating bar. The binding's root is the caller's
 * parent ViewGroup. There is a single inflate, and it requires a parent. It inflates the layout
 * straight into that parent and then binds against it, so getRoot returns the container passed in,
 * not a view the inflater created. bind finds each child by id in a fixed order and passes all of
 * them to the private constructor. If one is missing, it throws with the resource name of the
 * first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;

public final class FashionRowItemLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever bind received. Through inflate that is the parent
   * ViewGroup, which may also hold views that do not come from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout fashionPromotionProductImageRL;

  @NonNull
  public final LinearLayout fashionPromotionProductRowDiscountLL;

  @NonNull
  public final HelveticaTextView fashionPromotionProductRowDiscountTV;

  @NonNull
  public final HelveticaTextView fashionPromotionProductRowDisplayPriceTV;

  @NonNull
  public final ImageView fashionPromotionProductRowIV;

  @NonNull
  public final HelveticaTextView fashionPromotionProductRowPriceTV;

  @NonNull
  public final RelativeLayout fashionPromotionProductRowRL;

  @NonNull
  public final HelveticaTextView fashionPromotionProductRowTitleTV;

  @NonNull
  public final LinearLayout instantDiscountContainerLL;

  @NonNull
  public final ImageView ivFashionRowBadge;

  @NonNull
  public final ImageView ivFashionRowItemElevenElevenBadge;

  @NonNull
  public final ImageView ivFashionRowItemSuperBadge;

  @NonNull
  public final ImageView ivSearchResultTwoViewOfficialSellerBadge;

  @NonNull
  public final LinearLayout llFashionAbroadBadgeContainer;

  @NonNull
  public final LinearLayout llFashionRowBadgeContainer;

  @NonNull
  public final LinearLayout llFashionRowItemTitleContainer;

  @NonNull
  public final ProgressBar loadingDialog;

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
  public final HelveticaTextView tvFashionRowAdvantage;

  @NonNull
  public final HelveticaTextView tvFashionRowBadgeText;

  @NonNull
  public final HelveticaTextView tvFashionRowBasketDiscount;

  @NonNull
  public final HelveticaTextView tvSearchResultTwoViewSellerName;

  @NonNull
  public final HelveticaTextView twoViewSubtitleTV;

  /**
   * Only bind calls this, with all twenty-seven views already checked for null. Argument order
   * must match the field list. Many arguments share the HelveticaTextView type, so swapping two of
   * them would still compile and bind the wrong views.
   */
  private FashionRowItemLayoutBinding(@NonNull View rootView,
      @NonNull RelativeLayout fashionPromotionProductImageRL,
      @NonNull LinearLayout fashionPromotionProductRowDiscountLL,
      @NonNull HelveticaTextView fashionPromotionProductRowDiscountTV,
      @NonNull HelveticaTextView fashionPromotionProductRowDisplayPriceTV,
      @NonNull ImageView fashionPromotionProductRowIV,
      @NonNull HelveticaTextView fashionPromotionProductRowPriceTV,
      @NonNull RelativeLayout fashionPromotionProductRowRL,
      @NonNull HelveticaTextView fashionPromotionProductRowTitleTV,
      @NonNull LinearLayout instantDiscountContainerLL, @NonNull ImageView ivFashionRowBadge,
      @NonNull ImageView ivFashionRowItemElevenElevenBadge,
      @NonNull ImageView ivFashionRowItemSuperBadge,
      @NonNull ImageView ivSearchResultTwoViewOfficialSellerBadge,
      @NonNull LinearLayout llFashionAbroadBadgeContainer,
      @NonNull LinearLayout llFashionRowBadgeContainer,
      @NonNull LinearLayout llFashionRowItemTitleContainer, @NonNull ProgressBar loadingDialog,
      @NonNull HelveticaTextView reviewCountTextView, @NonNull RatingBar reviewRatingBar,
      @NonNull HelveticaTextView shippingFreeText, @NonNull FrameLayout statusContainer,
      @NonNull HelveticaTextView statusText, @NonNull HelveticaTextView tvFashionRowAdvantage,
      @NonNull HelveticaTextView tvFashionRowBadgeText,
      @NonNull HelveticaTextView tvFashionRowBasketDiscount,
      @NonNull HelveticaTextView tvSearchResultTwoViewSellerName,
      @NonNull HelveticaTextView twoViewSubtitleTV) {
    this.rootView = rootView;
    this.fashionPromotionProductImageRL = fashionPromotionProductImageRL;
    this.fashionPromotionProductRowDiscountLL = fashionPromotionProductRowDiscountLL;
    this.fashionPromotionProductRowDiscountTV = fashionPromotionProductRowDiscountTV;
    this.fashionPromotionProductRowDisplayPriceTV = fashionPromotionProductRowDisplayPriceTV;
    this.fashionPromotionProductRowIV = fashionPromotionProductRowIV;
    this.fashionPromotionProductRowPriceTV = fashionPromotionProductRowPriceTV;
    this.fashionPromotionProductRowRL = fashionPromotionProductRowRL;
    this.fashionPromotionProductRowTitleTV = fashionPromotionProductRowTitleTV;
    this.instantDiscountContainerLL = instantDiscountContainerLL;
    this.ivFashionRowBadge = ivFashionRowBadge;
    this.ivFashionRowItemElevenElevenBadge = ivFashionRowItemElevenElevenBadge;
    this.ivFashionRowItemSuperBadge = ivFashionRowItemSuperBadge;
    this.ivSearchResultTwoViewOfficialSellerBadge = ivSearchResultTwoViewOfficialSellerBadge;
    this.llFashionAbroadBadgeContainer = llFashionAbroadBadgeContainer;
    this.llFashionRowBadgeContainer = llFashionRowBadgeContainer;
    this.llFashionRowItemTitleContainer = llFashionRowItemTitleContainer;
    this.loadingDialog = loadingDialog;
    this.reviewCountTextView = reviewCountTextView;
    this.reviewRatingBar = reviewRatingBar;
    this.shippingFreeText = shippingFreeText;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
    this.tvFashionRowAdvantage = tvFashionRowAdvantage;
    this.tvFashionRowBadgeText = tvFashionRowBadgeText;
    this.tvFashionRowBasketDiscount = tvFashionRowBasketDiscount;
    this.tvSearchResultTwoViewSellerName = tvSearchResultTwoViewSellerName;
    this.twoViewSubtitleTV = twoViewSubtitleTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view bind received, which after inflate is the caller's parent. Detaching this
    // root therefore detaches everything else the parent holds as well.
    return rootView;
  }

  /**
   * No overload without a parent exists. The views go directly into parent, and the binding then
   * lives on that parent.
   */
  @NonNull
  public static FashionRowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time. A null parent therefore stops here with
    // a NullPointerException whose message is the word parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent. Its return
    // value is not kept because bind works from parent.
    inflater.inflate(R.layout.fashion_row_item_layout, parent);
    // Lookups cover every descendant of parent. If parent already holds views with these ids, for
    // example from an earlier inflate into the same parent, the first match in child order is
    // bound instead of the views just added.
    return bind(parent);
  }

  @NonNull
  public static FashionRowItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in the order listed below, which fixes which id is reported when several are
    // missing. For example, if both statusContainer and statusText are absent, only
    // statusContainer is named.
    missingId: {
      id = R.id.fashionPromotionProductImageRL;
      // findChildViewById casts to the target type without a check. A view with a matching id but
      // the wrong class throws ClassCastException at this assignment instead of taking the
      // missing-id path.
      RelativeLayout fashionPromotionProductImageRL = ViewBindings.findChildViewById(rootView, id);
      if (fashionPromotionProductImageRL == null) {
        break missingId;
      }

      id = R.id.fashionPromotionProductRowDiscountLL;
      LinearLayout fashionPromotionProductRowDiscountLL = ViewBindings.findChildViewById(rootView, id);
      if (fashionPromotionProductRowDiscountLL == null) {
        break missingId;
      }

      id = R.id.fashionPromotionProductRowDiscountTV;
      HelveticaTextView fashionPromotionProductRowDiscountTV = ViewBindings.findChildViewById(rootView, id);
      if (fashionPromotionProductRowDiscountTV == null) {
        break missingId;
      }

      id = R.id.fashionPromotionProductRowDisplayPriceTV;
      HelveticaTextView fashionPromotionProductRowDisplayPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (fashionPromotionProductRowDisplayPriceTV == null) {
        break missingId;
      }

      id = R.id.fashionPromotionProductRowIV;
      ImageView fashionPromotionProductRowIV = ViewBindings.findChildViewById(rootView, id);
      if (fashionPromotionProductRowIV == null) {
        break missingId;
      }

      id = R.id.fashionPromotionProductRowPriceTV;
      HelveticaTextView fashionPromotionProductRowPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (fashionPromotionProductRowPriceTV == null) {
        break missingId;
      }

      id = R.id.fashionPromotionProductRowRL;
      RelativeLayout fashionPromotionProductRowRL = ViewBindings.findChildViewById(rootView, id);
      if (fashionPromotionProductRowRL == null) {
        break missingId;
      }

      id = R.id.fashionPromotionProductRowTitleTV;
      HelveticaTextView fashionPromotionProductRowTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (fashionPromotionProductRowTitleTV == null) {
        break missingId;
      }

      id = R.id.instantDiscountContainerLL;
      LinearLayout instantDiscountContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (instantDiscountContainerLL == null) {
        break missingId;
      }

      // From here on, the resource ids use underscore names while the fields use camel case. The
      // error names the resource, so a missing badge image shows as id/iv_fashion_row_badge, not
      // as ivFashionRowBadge.
      id = R.id.iv_fashion_row_badge;
      ImageView ivFashionRowBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivFashionRowBadge == null) {
        break missingId;
      }

      id = R.id.iv_fashion_row_item_eleven_eleven_badge;
      ImageView ivFashionRowItemElevenElevenBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivFashionRowItemElevenElevenBadge == null) {
        break missingId;
      }

      id = R.id.iv_fashion_row_item_super_badge;
      ImageView ivFashionRowItemSuperBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivFashionRowItemSuperBadge == null) {
        break missingId;
      }

      id = R.id.iv_search_result_two_view_official_seller_badge;
      ImageView ivSearchResultTwoViewOfficialSellerBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchResultTwoViewOfficialSellerBadge == null) {
        break missingId;
      }

      id = R.id.ll_fashion_abroad_badge_container;
      LinearLayout llFashionAbroadBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFashionAbroadBadgeContainer == null) {
        break missingId;
      }

      id = R.id.ll_fashion_row_badge_container;
      LinearLayout llFashionRowBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFashionRowBadgeContainer == null) {
        break missingId;
      }

      id = R.id.ll_fashion_row_item_title_container;
      LinearLayout llFashionRowItemTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFashionRowItemTitleContainer == null) {
        break missingId;
      }

      // The id loading_dialog is read as a ProgressBar, so whatever view the layout gives that id
      // must be a ProgressBar or a subclass.
      id = R.id.loading_dialog;
      ProgressBar loadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (loadingDialog == null) {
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

      // statusContainer and statusText have separate ids, so the container being present does not
      // imply the text; each is checked and reported on its own.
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

      id = R.id.tv_fashion_row_advantage;
      HelveticaTextView tvFashionRowAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (tvFashionRowAdvantage == null) {
        break missingId;
      }

      id = R.id.tv_fashion_row_badge_text;
      HelveticaTextView tvFashionRowBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (tvFashionRowBadgeText == null) {
        break missingId;
      }

      id = R.id.tv_fashion_row_basket_discount;
      HelveticaTextView tvFashionRowBasketDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvFashionRowBasketDiscount == null) {
        break missingId;
      }

      id = R.id.tv_search_result_two_view_seller_name;
      HelveticaTextView tvSearchResultTwoViewSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultTwoViewSellerName == null) {
        break missingId;
      }

      id = R.id.twoViewSubtitleTV;
      HelveticaTextView twoViewSubtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (twoViewSubtitleTV == null) {
        break missingId;
      }

      // No cast is made, so any root type passed to bind is accepted, as long as all twenty-seven
      // ids are found below it.
      return new FashionRowItemLayoutBinding(rootView, fashionPromotionProductImageRL,
          fashionPromotionProductRowDiscountLL, fashionPromotionProductRowDiscountTV,
          fashionPromotionProductRowDisplayPriceTV, fashionPromotionProductRowIV,
          fashionPromotionProductRowPriceTV, fashionPromotionProductRowRL,
          fashionPromotionProductRowTitleTV, instantDiscountContainerLL, ivFashionRowBadge,
          ivFashionRowItemElevenElevenBadge, ivFashionRowItemSuperBadge,
          ivSearchResultTwoViewOfficialSellerBadge, llFashionAbroadBadgeContainer,
          llFashionRowBadgeContainer, llFashionRowItemTitleContainer, loadingDialog,
          reviewCountTextView, reviewRatingBar, shippingFreeText, statusContainer, statusText,
          tvFashionRowAdvantage, tvFashionRowBadgeText, tvFashionRowBasketDiscount,
          tvSearchResultTwoViewSellerName, twoViewSubtitleTV);
    }
    // If rootView is not a ViewGroup, the very first lookup returns null, so the message names
    // fashionPromotionProductImageRL. getResourceName gives the id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, in line with the @NonNull return, so
    // callers never receive a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
