/*
 * Binds the home page product card layout home_page_shocking_product_item to typed fields. These
 * cover product images and badges, a favorite card and icon, a rating bar, price, review and
 * delivery texts, several title rows, and a timer split into hour, minute and second text views.
 * inflate loads the layout and hands the root to bind. bind resolves twenty-two children by id in
 * a fixed order, then builds the binding or throws a NullPointerException naming the first id it
 * could not find. The root appears twice, as rootView behind getRoot and as the clItemProductsHome
 * field.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.OSRatingBar;
import com.priberix.mfandroid.widget.OSTextView;

public final class HomePageShockingProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root rather than searching for it, so code may
   * use either reference.
   */
  @NonNull
  public final ConstraintLayout clItemProductsHome;

  @NonNull
  public final ConstraintLayout clRecommendationProduct;

  @NonNull
  public final CardView cvFavoriteProduct;

  @NonNull
  public final ImageView ivFavoriteProduct;

  @NonNull
  public final ImageView ivFirstBadgeRecommendationProduct;

  @NonNull
  public final ImageView ivRecommendationProduct;

  @NonNull
  public final ImageView ivSecondBadgeRecommendationProduct;

  @NonNull
  public final LinearLayout llDailyTitleSuperDeal;

  @NonNull
  public final LinearLayout llMobileTitleSuperDeal;

  @NonNull
  public final LinearLayout llSpecialOfferTitle;

  @NonNull
  public final LinearLayout llTimerHomePage;

  @NonNull
  public final OSRatingBar rbRecommendationProduct;

  @NonNull
  public final OSTextView tvDeliveryProduct;

  @NonNull
  public final OSTextView tvDisplayPriceRecommendationProduct;

  @NonNull
  public final OSTextView tvPriceRecommendationProduct;

  @NonNull
  public final OSTextView tvReviewCountRecommendationProduct;

  /**
   * This and the minute and second fields map to snake_case ids such as tv_shocking_deal_hour,
   * unlike the camelCase ids behind the other fields. Renaming those ids in the layout requires
   * matching changes in bind.
   */
  @NonNull
  public final OSTextView tvShockingDealHour;

  @NonNull
  public final OSTextView tvShockingDealMinute;

  @NonNull
  public final OSTextView tvShockingDealSecond;

  @NonNull
  public final OSTextView tvSpecialArea;

  @NonNull
  public final OSTextView tvTitleRecommendationProduct;

  @NonNull
  public final OSTextView tvTitleSuperDeal;

  /**
   * Typed as a plain View, so only View methods such as visibility are available on it without a
   * cast.
   */
  @NonNull
  public final View vEmptyHomePage;

  /**
   * Only bind calls this, with every argument non-null. It stores each one unchanged, so each
   * field is the exact view found in the inflated tree.
   */
  private HomePageShockingProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemProductsHome,
      @NonNull ConstraintLayout clRecommendationProduct, @NonNull CardView cvFavoriteProduct,
      @NonNull ImageView ivFavoriteProduct, @NonNull ImageView ivFirstBadgeRecommendationProduct,
      @NonNull ImageView ivRecommendationProduct,
      @NonNull ImageView ivSecondBadgeRecommendationProduct,
      @NonNull LinearLayout llDailyTitleSuperDeal, @NonNull LinearLayout llMobileTitleSuperDeal,
      @NonNull LinearLayout llSpecialOfferTitle, @NonNull LinearLayout llTimerHomePage,
      @NonNull OSRatingBar rbRecommendationProduct, @NonNull OSTextView tvDeliveryProduct,
      @NonNull OSTextView tvDisplayPriceRecommendationProduct,
      @NonNull OSTextView tvPriceRecommendationProduct,
      @NonNull OSTextView tvReviewCountRecommendationProduct,
      @NonNull OSTextView tvShockingDealHour, @NonNull OSTextView tvShockingDealMinute,
      @NonNull OSTextView tvShockingDealSecond, @NonNull OSTextView tvSpecialArea,
      @NonNull OSTextView tvTitleRecommendationProduct, @NonNull OSTextView tvTitleSuperDeal,
      @NonNull View vEmptyHomePage) {
    this.rootView = rootView;
    this.clItemProductsHome = clItemProductsHome;
    this.clRecommendationProduct = clRecommendationProduct;
    this.cvFavoriteProduct = cvFavoriteProduct;
    this.ivFavoriteProduct = ivFavoriteProduct;
    this.ivFirstBadgeRecommendationProduct = ivFirstBadgeRecommendationProduct;
    this.ivRecommendationProduct = ivRecommendationProduct;
    this.ivSecondBadgeRecommendationProduct = ivSecondBadgeRecommendationProduct;
    this.llDailyTitleSuperDeal = llDailyTitleSuperDeal;
    this.llMobileTitleSuperDeal = llMobileTitleSuperDeal;
    this.llSpecialOfferTitle = llSpecialOfferTitle;
    this.llTimerHomePage = llTimerHomePage;
    this.rbRecommendationProduct = rbRecommendationProduct;
    this.tvDeliveryProduct = tvDeliveryProduct;
    this.tvDisplayPriceRecommendationProduct = tvDisplayPriceRecommendationProduct;
    this.tvPriceRecommendationProduct = tvPriceRecommendationProduct;
    this.tvReviewCountRecommendationProduct = tvReviewCountRecommendationProduct;
    this.tvShockingDealHour = tvShockingDealHour;
    this.tvShockingDealMinute = tvShockingDealMinute;
    this.tvShockingDealSecond = tvShockingDealSecond;
    this.tvSpecialArea = tvSpecialArea;
    this.tvTitleRecommendationProduct = tvTitleRecommendationProduct;
    this.tvTitleSuperDeal = tvTitleSuperDeal;
    this.vEmptyHomePage = vEmptyHomePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from. Use the three-argument form when the card goes into a container.
   */
  @NonNull
  public static HomePageShockingProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageShockingProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, so one path serves both cases. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_page_shocking_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. It neither inflates nor attaches, so it can
   * rebind an existing card without creating new views.
   */
  @NonNull
  public static HomePageShockingProductItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root itself is the clItemProductsHome view. findChildViewById only looks below the
      // root, so this view is cast instead of searched. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any lookup.
      ConstraintLayout clItemProductsHome = (ConstraintLayout) rootView;

      // From here each id is checked in field order. With both ivRecommendationProduct and
      // tvTitleSuperDeal absent, id still holds ivRecommendationProduct when the block exits, so
      // that is the name reported.
      id = R.id.clRecommendationProduct;
      ConstraintLayout clRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.cvFavoriteProduct;
      CardView cvFavoriteProduct = ViewBindings.findChildViewById(rootView, id);
      if (cvFavoriteProduct == null) {
        break missingId;
      }

      id = R.id.ivFavoriteProduct;
      ImageView ivFavoriteProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteProduct == null) {
        break missingId;
      }

      id = R.id.ivFirstBadgeRecommendationProduct;
      ImageView ivFirstBadgeRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstBadgeRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.ivRecommendationProduct;
      ImageView ivRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.ivSecondBadgeRecommendationProduct;
      ImageView ivSecondBadgeRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondBadgeRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.llDailyTitleSuperDeal;
      LinearLayout llDailyTitleSuperDeal = ViewBindings.findChildViewById(rootView, id);
      if (llDailyTitleSuperDeal == null) {
        break missingId;
      }

      id = R.id.llMobileTitleSuperDeal;
      LinearLayout llMobileTitleSuperDeal = ViewBindings.findChildViewById(rootView, id);
      if (llMobileTitleSuperDeal == null) {
        break missingId;
      }

      id = R.id.llSpecialOfferTitle;
      LinearLayout llSpecialOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialOfferTitle == null) {
        break missingId;
      }

      id = R.id.llTimerHomePage;
      LinearLayout llTimerHomePage = ViewBindings.findChildViewById(rootView, id);
      if (llTimerHomePage == null) {
        break missingId;
      }

      id = R.id.rbRecommendationProduct;
      OSRatingBar rbRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.tvDeliveryProduct;
      OSTextView tvDeliveryProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryProduct == null) {
        break missingId;
      }

      id = R.id.tvDisplayPriceRecommendationProduct;
      OSTextView tvDisplayPriceRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayPriceRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.tvPriceRecommendationProduct;
      OSTextView tvPriceRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.tvReviewCountRecommendationProduct;
      OSTextView tvReviewCountRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCountRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.tv_shocking_deal_hour;
      OSTextView tvShockingDealHour = ViewBindings.findChildViewById(rootView, id);
      if (tvShockingDealHour == null) {
        break missingId;
      }

      id = R.id.tv_shocking_deal_minute;
      OSTextView tvShockingDealMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvShockingDealMinute == null) {
        break missingId;
      }

      id = R.id.tv_shocking_deal_second;
      OSTextView tvShockingDealSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvShockingDealSecond == null) {
        break missingId;
      }

      id = R.id.tvSpecialArea;
      OSTextView tvSpecialArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialArea == null) {
        break missingId;
      }

      id = R.id.tvTitleRecommendationProduct;
      OSTextView tvTitleRecommendationProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommendationProduct == null) {
        break missingId;
      }

      id = R.id.tvTitleSuperDeal;
      OSTextView tvTitleSuperDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuperDeal == null) {
        break missingId;
      }

      // Last lookup. A layout missing only this view still fails the whole bind, so none of the
      // twenty-two child fields can be null afterwards.
      id = R.id.vEmptyHomePage;
      View vEmptyHomePage = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyHomePage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast repeats the one above and cannot
      // fail at this point.
      return new HomePageShockingProductItemBinding((ConstraintLayout) rootView, clItemProductsHome,
          clRecommendationProduct, cvFavoriteProduct, ivFavoriteProduct,
          ivFirstBadgeRecommendationProduct, ivRecommendationProduct,
          ivSecondBadgeRecommendationProduct, llDailyTitleSuperDeal, llMobileTitleSuperDeal,
          llSpecialOfferTitle, llTimerHomePage, rbRecommendationProduct, tvDeliveryProduct,
          tvDisplayPriceRecommendationProduct, tvPriceRecommendationProduct,
          tvReviewCountRecommendationProduct, tvShockingDealHour, tvShockingDealMinute,
          tvShockingDealSecond, tvSpecialArea, tvTitleRecommendationProduct, tvTitleSuperDeal,
          vEmptyHomePage);
    }
    // id holds the first failing lookup, and getResourceName turns it into package:type/entry
    // form. It throws Resources.NotFoundException instead if the id is not among the app's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
