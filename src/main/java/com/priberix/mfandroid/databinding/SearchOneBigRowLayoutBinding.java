/*
 * Wraps one inflated search-result row. It resolves thirty public view fields: twenty-nine are
 * found by id lookup, and one is the root itself. Both inflate overloads turn the row layout
 * resource into a view tree and hand its root to bind. bind looks up every required child, stops
 * at the first absent one, and only then calls the private constructor, so an instance never holds
 * a null field. Callers may also call bind directly on a tree they inflated themselves, as long as
 * its root is a RelativeLayout. The object holds only these references and does no work after
 * construction.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.viewpagerindicator.LinePageIndicator;

/**
 * Immutable holder: every field is final and set once in the constructor. The views it points to
 * are the live objects in the hierarchy and can still be changed through these fields.
 */
public final class SearchOneBigRowLayoutBinding implements ViewBinding {
  /**
   * Root of the row. getRoot returns it with its concrete type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout discountLinearLayout;

  @NonNull
  public final HelveticaTextView discountTextView;

  @NonNull
  public final LinearLayout instantDiscountContainerLL;

  @NonNull
  public final ImageView ivSearchOneBigRowBadge;

  @NonNull
  public final ImageView ivSearchOneBigRowElevenElevenBadge;

  @NonNull
  public final ImageView ivSearchOneBigRowSuperBadge;

  @NonNull
  public final LinearLayout llSearchOneBigAbroadBadgeContainer;

  @NonNull
  public final LinearLayout llSearchOneBigRowBadgeContainer;

  @NonNull
  public final LinearLayout llSearchOneBigRowRatingContainer;

  @NonNull
  public final LinearLayout mainContainerLL;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot refer to
   * the same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout mainContainerLayout;

  @NonNull
  public final HelveticaTextView oneBigItemSubtitleTV;

  @NonNull
  public final LinearLayout oneBigRowContentContainerLl;

  @NonNull
  public final RelativeLayout oneViewPagerRL;

  @NonNull
  public final LinePageIndicator oneViewRowLPI;

  @NonNull
  public final ViewPager oneViewRowVP;

  @NonNull
  public final HelveticaTextView productDisplayPriceTV;

  @NonNull
  public final HelveticaTextView productPriceTV;

  @NonNull
  public final HelveticaTextView productTitleTextView;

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
  public final HelveticaTextView tvSearchOneBigRowAdvantage;

  @NonNull
  public final HelveticaTextView tvSearchOneBigRowBadgeText;

  @NonNull
  public final HelveticaTextView tvSearchOneBigRowBasketDiscount;

  @NonNull
  public final ImageView tvSearchOneBigRowOfficialSellerBadge;

  @NonNull
  public final HelveticaTextView tvSearchOneBigRowSellerName;

  @NonNull
  public final ImageView watchListImageView;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null. The parameter order must match the argument order in bind's final return. Many
   * parameters share a type (LinearLayout, HelveticaTextView, ImageView), so a swapped pair would
   * still compile and silently bind the wrong view.
   */
  private SearchOneBigRowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout discountLinearLayout, @NonNull HelveticaTextView discountTextView,
      @NonNull LinearLayout instantDiscountContainerLL, @NonNull ImageView ivSearchOneBigRowBadge,
      @NonNull ImageView ivSearchOneBigRowElevenElevenBadge,
      @NonNull ImageView ivSearchOneBigRowSuperBadge,
      @NonNull LinearLayout llSearchOneBigAbroadBadgeContainer,
      @NonNull LinearLayout llSearchOneBigRowBadgeContainer,
      @NonNull LinearLayout llSearchOneBigRowRatingContainer, @NonNull LinearLayout mainContainerLL,
      @NonNull RelativeLayout mainContainerLayout, @NonNull HelveticaTextView oneBigItemSubtitleTV,
      @NonNull LinearLayout oneBigRowContentContainerLl, @NonNull RelativeLayout oneViewPagerRL,
      @NonNull LinePageIndicator oneViewRowLPI, @NonNull ViewPager oneViewRowVP,
      @NonNull HelveticaTextView productDisplayPriceTV, @NonNull HelveticaTextView productPriceTV,
      @NonNull HelveticaTextView productTitleTextView, @NonNull HelveticaTextView reviewCountTextView,
      @NonNull RatingBar reviewRatingBar, @NonNull HelveticaTextView shippingFreeText,
      @NonNull FrameLayout statusContainer, @NonNull HelveticaTextView statusText,
      @NonNull HelveticaTextView tvSearchOneBigRowAdvantage,
      @NonNull HelveticaTextView tvSearchOneBigRowBadgeText,
      @NonNull HelveticaTextView tvSearchOneBigRowBasketDiscount,
      @NonNull ImageView tvSearchOneBigRowOfficialSellerBadge,
      @NonNull HelveticaTextView tvSearchOneBigRowSellerName, @NonNull ImageView watchListImageView) {
    this.rootView = rootView;
    this.discountLinearLayout = discountLinearLayout;
    this.discountTextView = discountTextView;
    this.instantDiscountContainerLL = instantDiscountContainerLL;
    this.ivSearchOneBigRowBadge = ivSearchOneBigRowBadge;
    this.ivSearchOneBigRowElevenElevenBadge = ivSearchOneBigRowElevenElevenBadge;
    this.ivSearchOneBigRowSuperBadge = ivSearchOneBigRowSuperBadge;
    this.llSearchOneBigAbroadBadgeContainer = llSearchOneBigAbroadBadgeContainer;
    this.llSearchOneBigRowBadgeContainer = llSearchOneBigRowBadgeContainer;
    this.llSearchOneBigRowRatingContainer = llSearchOneBigRowRatingContainer;
    this.mainContainerLL = mainContainerLL;
    this.mainContainerLayout = mainContainerLayout;
    this.oneBigItemSubtitleTV = oneBigItemSubtitleTV;
    this.oneBigRowContentContainerLl = oneBigRowContentContainerLl;
    this.oneViewPagerRL = oneViewPagerRL;
    this.oneViewRowLPI = oneViewRowLPI;
    this.oneViewRowVP = oneViewRowVP;
    this.productDisplayPriceTV = productDisplayPriceTV;
    this.productPriceTV = productPriceTV;
    this.productTitleTextView = productTitleTextView;
    this.reviewCountTextView = reviewCountTextView;
    this.reviewRatingBar = reviewRatingBar;
    this.shippingFreeText = shippingFreeText;
    this.statusContainer = statusContainer;
    this.statusText = statusText;
    this.tvSearchOneBigRowAdvantage = tvSearchOneBigRowAdvantage;
    this.tvSearchOneBigRowBadgeText = tvSearchOneBigRowBadgeText;
    this.tvSearchOneBigRowBasketDiscount = tvSearchOneBigRowBasketDiscount;
    this.tvSearchOneBigRowOfficialSellerBadge = tvSearchOneBigRowOfficialSellerBadge;
    this.tvSearchOneBigRowSellerName = tvSearchOneBigRowSellerName;
    this.watchListImageView = watchListImageView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type. This is the view a
   * caller attaches to the screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. With a null parent, LayoutInflater builds no layout params for the
   * root, so the root's layout attributes from the resource are not applied.
   */
  @NonNull
  public static SearchOneBigRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * row. When it is false, parent may be null and only affects how the root's layout params are
   * built.
   */
  @NonNull
  public static SearchOneBigRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. With true, inflate would return the
    // parent rather than the row's root, and bind's cast of that view to RelativeLayout would then
    // fail.
    View root = inflater.inflate(R.layout.search_one_big_row_layout, parent, false);
    if (attachToParent) {
      // Appended as the parent's last child, keeping the layout params built during inflation.
      // This happens before bind, so the row is already in the parent when the lookups run.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout whose subtree contains every required id.
   * Otherwise a ClassCastException or the NullPointerException below is thrown. findViewById also
   * matches the root itself, and if an id occurs more than once in the subtree only one match is
   * returned.
   */
  @NonNull
  public static SearchOneBigRowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labelled block: each null check jumps past the return to the error path. The success path
    // returns from inside the block, so the lines after it run only when a lookup failed, with id
    // still holding the failing view's id.
    missingId: {
      id = R.id.discountLinearLayout;
      LinearLayout discountLinearLayout = rootView.findViewById(id);
      if (discountLinearLayout == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      HelveticaTextView discountTextView = rootView.findViewById(id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.instantDiscountContainerLL;
      LinearLayout instantDiscountContainerLL = rootView.findViewById(id);
      if (instantDiscountContainerLL == null) {
        break missingId;
      }

      id = R.id.iv_search_one_big_row_badge;
      ImageView ivSearchOneBigRowBadge = rootView.findViewById(id);
      if (ivSearchOneBigRowBadge == null) {
        break missingId;
      }

      id = R.id.iv_search_one_big_row_eleven_eleven_badge;
      ImageView ivSearchOneBigRowElevenElevenBadge = rootView.findViewById(id);
      if (ivSearchOneBigRowElevenElevenBadge == null) {
        break missingId;
      }

      id = R.id.iv_search_one_big_row_super_badge;
      ImageView ivSearchOneBigRowSuperBadge = rootView.findViewById(id);
      if (ivSearchOneBigRowSuperBadge == null) {
        break missingId;
      }

      id = R.id.ll_search_one_big_abroad_badge_container;
      LinearLayout llSearchOneBigAbroadBadgeContainer = rootView.findViewById(id);
      if (llSearchOneBigAbroadBadgeContainer == null) {
        break missingId;
      }

      id = R.id.ll_search_one_big_row_badge_container;
      LinearLayout llSearchOneBigRowBadgeContainer = rootView.findViewById(id);
      if (llSearchOneBigRowBadgeContainer == null) {
        break missingId;
      }

      id = R.id.ll_search_one_big_row_rating_container;
      LinearLayout llSearchOneBigRowRatingContainer = rootView.findViewById(id);
      if (llSearchOneBigRowRatingContainer == null) {
        break missingId;
      }

      id = R.id.mainContainerLL;
      LinearLayout mainContainerLL = rootView.findViewById(id);
      if (mainContainerLL == null) {
        break missingId;
      }

      // No lookup and no null check here; the root is cast directly. A root of the wrong type is
      // detected only at this point, after the first ten lookups have succeeded, and it fails with
      // ClassCastException.
      RelativeLayout mainContainerLayout = (RelativeLayout) rootView;

      id = R.id.oneBigItemSubtitleTV;
      HelveticaTextView oneBigItemSubtitleTV = rootView.findViewById(id);
      if (oneBigItemSubtitleTV == null) {
        break missingId;
      }

      id = R.id.one_big_row_content_container_ll;
      LinearLayout oneBigRowContentContainerLl = rootView.findViewById(id);
      if (oneBigRowContentContainerLl == null) {
        break missingId;
      }

      id = R.id.oneViewPagerRL;
      RelativeLayout oneViewPagerRL = rootView.findViewById(id);
      if (oneViewPagerRL == null) {
        break missingId;
      }

      id = R.id.oneViewRowLPI;
      LinePageIndicator oneViewRowLPI = rootView.findViewById(id);
      if (oneViewRowLPI == null) {
        break missingId;
      }

      id = R.id.oneViewRowVP;
      ViewPager oneViewRowVP = rootView.findViewById(id);
      if (oneViewRowVP == null) {
        break missingId;
      }

      id = R.id.productDisplayPriceTV;
      HelveticaTextView productDisplayPriceTV = rootView.findViewById(id);
      if (productDisplayPriceTV == null) {
        break missingId;
      }

      id = R.id.productPriceTV;
      HelveticaTextView productPriceTV = rootView.findViewById(id);
      if (productPriceTV == null) {
        break missingId;
      }

      id = R.id.productTitleTextView;
      HelveticaTextView productTitleTextView = rootView.findViewById(id);
      if (productTitleTextView == null) {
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

      id = R.id.tv_search_one_big_row_advantage;
      HelveticaTextView tvSearchOneBigRowAdvantage = rootView.findViewById(id);
      if (tvSearchOneBigRowAdvantage == null) {
        break missingId;
      }

      id = R.id.tv_search_one_big_row_badge_text;
      HelveticaTextView tvSearchOneBigRowBadgeText = rootView.findViewById(id);
      if (tvSearchOneBigRowBadgeText == null) {
        break missingId;
      }

      id = R.id.tv_search_one_big_row_basket_discount;
      HelveticaTextView tvSearchOneBigRowBasketDiscount = rootView.findViewById(id);
      if (tvSearchOneBigRowBasketDiscount == null) {
        break missingId;
      }

      id = R.id.tv_search_one_big_row_official_seller_badge;
      ImageView tvSearchOneBigRowOfficialSellerBadge = rootView.findViewById(id);
      if (tvSearchOneBigRowOfficialSellerBadge == null) {
        break missingId;
      }

      id = R.id.tv_search_one_big_row_seller_name;
      HelveticaTextView tvSearchOneBigRowSellerName = rootView.findViewById(id);
      if (tvSearchOneBigRowSellerName == null) {
        break missingId;
      }

      id = R.id.watchListImageView;
      ImageView watchListImageView = rootView.findViewById(id);
      if (watchListImageView == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null. The root is cast again and
      // passed twice, as rootView and as mainContainerLayout, so both fields hold one object.
      return new SearchOneBigRowLayoutBinding((RelativeLayout) rootView, discountLinearLayout,
          discountTextView, instantDiscountContainerLL, ivSearchOneBigRowBadge,
          ivSearchOneBigRowElevenElevenBadge, ivSearchOneBigRowSuperBadge,
          llSearchOneBigAbroadBadgeContainer, llSearchOneBigRowBadgeContainer,
          llSearchOneBigRowRatingContainer, mainContainerLL, mainContainerLayout,
          oneBigItemSubtitleTV, oneBigRowContentContainerLl, oneViewPagerRL, oneViewRowLPI,
          oneViewRowVP, productDisplayPriceTV, productPriceTV, productTitleTextView,
          reviewCountTextView, reviewRatingBar, shippingFreeText, statusContainer, statusText,
          tvSearchOneBigRowAdvantage, tvSearchOneBigRowBadgeText, tvSearchOneBigRowBasketDiscount,
          tvSearchOneBigRowOfficialSellerBadge, tvSearchOneBigRowSellerName, watchListImageView);
    }
    // Worked example: if the tree lacks statusText, the first twenty-two lookups succeed. The
    // statusText check then breaks out with id equal to R.id.statusText, and getResourceName turns
    // that into a name of the form package:id/statusText.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a fully populated binding or
    // an exception that names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
