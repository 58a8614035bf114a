/*
 * Collects typed references to the views of the layout R.layout.fragment_giybi_product_details, so
 * callers can use fields instead of repeated findViewById calls. Both inflate overloads build that
 * layout and hand its root to bind, and bind can also be called directly on a root inflated
 * elsewhere. bind looks up every required id under the root in field order, casts the root itself
 * to RelativeLayout, and passes all results to the private constructor, which only stores them. If
 * any id is absent it throws a NullPointerException naming that id and returns no partly filled
 * binding. No method here changes a view's content or visibility.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.widget.GiybiNumberPicker;
import com.priberix.mfandroid.widget.OSButton;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import me.relex.circleindicator.CircleIndicator2;

public final class FragmentGiybiProductDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view fields are public and final, and the constructor sets each of them once. A binding
   * therefore points at the views of the single hierarchy it was built from. Inflating the layout
   * again needs a new binding, and an old binding keeps its references to the old views.
   */
  @NonNull
  public final ConstraintLayout adBiddingContainerCL;

  @NonNull
  public final ImageView adBiddingInfoIV;

  /**
   * Only the RecyclerView itself is held. This class sets no adapter or layout manager on it or on
   * any other RecyclerView field.
   */
  @NonNull
  public final RecyclerView adBiddingProductsRV;

  @NonNull
  public final OSTextView adBiddingTitleTV;

  @NonNull
  public final ConstraintLayout addToCartCL;

  @NonNull
  public final ConstraintLayout bundleMessageContainerCL;

  @NonNull
  public final OSTextView bundleMessageTV;

  @NonNull
  public final OSTextView bundleMessageTitleTV;

  /**
   * bind assigns the result of findViewById to an OSButton variable, and that generic assignment
   * casts. A view of another class under R.id.buttonAddToCart therefore fails with
   * ClassCastException, not with the NullPointerException for an absent view.
   */
  @NonNull
  public final OSButton buttonAddToCart;

  /**
   * A CircleIndicator2 from the me.relex circleindicator library. This class does not attach it to
   * any RecyclerView; it only holds the reference.
   */
  @NonNull
  public final CircleIndicator2 cIlDots;

  @NonNull
  public final ConstraintLayout clCargoInfoContainer;

  @NonNull
  public final ConstraintLayout clDeliveryInfo;

  @NonNull
  public final ConstraintLayout clGiybiNoProductReviewsContainer;

  @NonNull
  public final ConstraintLayout clGiybiProductAttributes;

  @NonNull
  public final ConstraintLayout clGiybiProductDetailsQuestionAndAnswer;

  @NonNull
  public final ConstraintLayout clGiybiProductDetailsReviewsCommentContainer;

  @NonNull
  public final ConstraintLayout clGiybiProductListContainer;

  @NonNull
  public final ConstraintLayout clGiybiProductReviewsContainer;

  @NonNull
  public final ConstraintLayout clGiybiProductReviewsWithTitleContainer;

  @NonNull
  public final ConstraintLayout clInstallmentDetail;

  @NonNull
  public final ConstraintLayout clProductDetails;

  @NonNull
  public final ConstraintLayout clProductFeaturesContainer;

  @NonNull
  public final ConstraintLayout clProductFeaturesContainerNoAttribute;

  @NonNull
  public final ConstraintLayout clReturnAndExchangeInfo;

  @NonNull
  public final ConstraintLayout combineProductsContainerCL;

  @NonNull
  public final RecyclerView combineProductsRV;

  @NonNull
  public final OSTextView combineProductsTitleTV;

  /**
   * bind does not look this up by id. It fills the field with the root view cast to
   * RelativeLayout, so container and getRoot() always return the same object. If the layout's root
   * element becomes another type, this cast breaks along with the one for rootView.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Looked up by R.id.containerRL, unlike container, which is the root itself. It is whatever view
   * carries that id, so the two fields should not be treated as interchangeable.
   */
  @NonNull
  public final RelativeLayout containerRL;

  @NonNull
  public final CardView cvGiybiProductDetailsMessage;

  @NonNull
  public final LinearLayout discountContainerLL;

  @NonNull
  public final OSTextView discountMessageTV;

  @NonNull
  public final LinearLayout fastCargoLL;

  @NonNull
  public final ConstraintLayout favoritesCountContainerCL;

  @NonNull
  public final OSTextView favoritesCountTV;

  /**
   * A PublisherAdView from the Google Mobile Ads SDK. The binding makes no ad request and sets no
   * ad unit or size; it only exposes the view found under R.id.giybiProductDetailsAdView.
   */
  @NonNull
  public final PublisherAdView giybiProductDetailsAdView;

  /**
   * Declared as plain View, so the lookup accepts any widget class under R.id.guideline and never
   * throws ClassCastException. Code that needs a narrower type has to cast the view itself.
   */
  @NonNull
  public final View guideline;

  /**
   * Also typed as plain View, like guideline: bind checks only that a view with this id exists,
   * not its class.
   */
  @NonNull
  public final View guidelineContainer;

  /**
   * R.id.imageView is a generic id. findViewById returns a single view, so if more than one view
   * under the root used this id, only one of them would be reachable through this field.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout instantDiscountContainerCL;

  @NonNull
  public final OSTextView instantDiscountPriceTV;

  @NonNull
  public final OSTextView instantDiscountRateTV;

  @NonNull
  public final ConstraintLayout interestedProductsContainerCL;

  @NonNull
  public final RecyclerView interestedProductsRV;

  @NonNull
  public final OSTextView interestedProductsTitleTV;

  @NonNull
  public final ImageView ivCargoTruck;

  @NonNull
  public final ImageView ivGiybiFullImagesClose;

  @NonNull
  public final ImageView ivGiybiFullImagesFavorite;

  @NonNull
  public final ImageView ivGiybiFullImagesShare;

  @NonNull
  public final ImageView ivGiybiProductDetailsReview;

  @NonNull
  public final ImageView ivGiybiProductDetailsSellerOfficialIcon;

  @NonNull
  public final LinearLayout llGiybiReviewsPointAndCountContainer;

  @NonNull
  public final LinearLayout llPriceDiscount;

  @NonNull
  public final LinearLayout llSellerInfoContainer;

  /**
   * Held only as a reference. This class sets no scroll position or scroll listener on it.
   */
  @NonNull
  public final NestedScrollView nsProductDetails;

  /**
   * The view under R.id.numberPicker must be a GiybiNumberPicker or a subclass, or the assignment
   * in bind throws ClassCastException. The binding stores it without configuring it.
   */
  @NonNull
  public final GiybiNumberPicker numberPicker;

  @NonNull
  public final ConstraintLayout otherInfoCL;

  @NonNull
  public final OSTextView priceBeforeInstantDiscountTV;

  @NonNull
  public final ConstraintLayout priceTrackCL;

  /**
   * Bound from R.id.product_11_badge_IV. The underscored id and the camel-case field name differ,
   * so searching layout files for the field name will not find this view's id.
   */
  @NonNull
  public final AppCompatImageView product11BadgeIV;

  @NonNull
  public final ConstraintLayout productBadgesContainerCL;

  @NonNull
  public final RecyclerView productBadgesRV;

  /**
   * The field name matches the id R.id.productBadgesSeperatorLine letter for letter. If the id is
   * renamed in the layout, the reference in bind either no longer compiles or, if another layout
   * still defines the old id, bind throws at runtime because the view is absent.
   */
  @NonNull
  public final LinearLayoutCompat productBadgesSeperatorLine;

  @NonNull
  public final ConstraintLayout productCountContainerCL;

  @NonNull
  public final ConstraintLayout productCouponContainerCL;

  @NonNull
  public final OSTextView productCouponTV;

  @NonNull
  public final OSTextView productInfoTV;

  /**
   * rbGiybiProductBannerItemReview and rbProductDetails are two distinct android.widget.RatingBar
   * views, each with its own id, and bind requires both.
   */
  @NonNull
  public final RatingBar rbGiybiProductBannerItemReview;

  @NonNull
  public final RatingBar rbProductDetails;

  /**
   * A RecyclerView separate from rvProductsPdpImages and rvProductFeatures. Each is looked up by
   * its own id, and all three must be present.
   */
  @NonNull
  public final RecyclerView rvGiybiFullImages;

  @NonNull
  public final RecyclerView rvProductFeatures;

  @NonNull
  public final RecyclerView rvProductsPdpImages;

  /**
   * seperatorLine, seperatorLineInViewReview and seperatorLineReview are three distinct
   * LinearLayoutCompat views, each looked up by its own id; bind requires all three.
   */
  @NonNull
  public final LinearLayoutCompat seperatorLine;

  @NonNull
  public final LinearLayoutCompat seperatorLineInViewReview;

  @NonNull
  public final LinearLayoutCompat seperatorLineReview;

  @NonNull
  public final ConstraintLayout similarProductsContainerCL;

  @NonNull
  public final RecyclerView similarProductsRV;

  @NonNull
  public final OSTextView similarProductsTitleTV;

  /**
   * A RelativeLayout found by R.id.skuMainContainer somewhere from the root down. Unlike
   * container, it is not simply the root cast.
   */
  @NonNull
  public final RelativeLayout skuMainContainer;

  @NonNull
  public final OSTextView stockCountTV;

  @NonNull
  public final LinearLayout successfulSellerLL;

  /**
   * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar. The layout must use the
   * AppCompat class or a subclass under R.id.toolbar, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OSTextView totalQuantityTV;

  @NonNull
  public final OSTextView tvAllProductFeatures;

  @NonNull
  public final OSTextView tvCargoDescription;

  @NonNull
  public final OSTextView tvCargoTitle;

  @NonNull
  public final OSTextView tvDiscountRate;

  @NonNull
  public final OSTextView tvEvaluationNo;

  @NonNull
  public final OSTextView tvGiybiProductAttributesTitle;

  @NonNull
  public final OSTextView tvGiybiProductAttributesValue;

  @NonNull
  public final OSTextView tvGiybiProductBannerItemPrice;

  @NonNull
  public final OSTextView tvGiybiProductBannerItemPriceDiscount;

  @NonNull
  public final OSTextView tvGiybiProductBannerItemRating;

  @NonNull
  public final OSTextView tvGiybiProductDetailsAllReviews;

  @NonNull
  public final OSTextView tvGiybiProductDetailsLastReviewTitle;

  @NonNull
  public final OSTextView tvGiybiProductDetailsReviewBrandName;

  @NonNull
  public final OSTextView tvGiybiProductDetailsReviewTitle;

  @NonNull
  public final OSTextView tvGiybiProductDetailsReviewsNumber;

  @NonNull
  public final OSTextView tvGiybiReviewBody;

  @NonNull
  public final OSTextView tvGiybiReviewDate;

  @NonNull
  public final OSTextView tvGiybiReviewUserName;

  @NonNull
  public final OSTextView tvGiybiReviewsViewReviewsScore;

  @NonNull
  public final OSTextView tvGiybiSellerName;

  @NonNull
  public final OSTextView tvGiybiStorePoints;

  @NonNull
  public final OSTextView tvProductFeatures;

  @NonNull
  public final OSTextView tvProductReviews;

  @NonNull
  public final OSTextView tvSubsidyLimitExceed;

  /**
   * tvTitle is the last field, the last constructor parameter and the last lookup in bind. Adding
   * a view means extending the fields, the constructor parameters and assignments, the lookups and
   * the constructor call in bind, each in the matching position.
   */
  @NonNull
  public final OSTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance. The parameters are positional, and many
   * neighbours share a type, such as the runs of ConstraintLayout and OSTextView. Swapping two
   * arguments in the call in bind would still compile and would quietly put one view in the
   * other's field.
   */
  private FragmentGiybiProductDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout adBiddingContainerCL, @NonNull ImageView adBiddingInfoIV,
      @NonNull RecyclerView adBiddingProductsRV, @NonNull OSTextView adBiddingTitleTV,
      @NonNull ConstraintLayout addToCartCL, @NonNull ConstraintLayout bundleMessageContainerCL,
      @NonNull OSTextView bundleMessageTV, @NonNull OSTextView bundleMessageTitleTV,
      @NonNull OSButton buttonAddToCart, @NonNull CircleIndicator2 cIlDots,
      @NonNull ConstraintLayout clCargoInfoContainer, @NonNull ConstraintLayout clDeliveryInfo,
      @NonNull ConstraintLayout clGiybiNoProductReviewsContainer,
      @NonNull ConstraintLayout clGiybiProductAttributes,
      @NonNull ConstraintLayout clGiybiProductDetailsQuestionAndAnswer,
      @NonNull ConstraintLayout clGiybiProductDetailsReviewsCommentContainer,
      @NonNull ConstraintLayout clGiybiProductListContainer,
      @NonNull ConstraintLayout clGiybiProductReviewsContainer,
      @NonNull ConstraintLayout clGiybiProductReviewsWithTitleContainer,
      @NonNull ConstraintLayout clInstallmentDetail, @NonNull ConstraintLayout clProductDetails,
      @NonNull ConstraintLayout clProductFeaturesContainer,
      @NonNull ConstraintLayout clProductFeaturesContainerNoAttribute,
      @NonNull ConstraintLayout clReturnAndExchangeInfo,
      @NonNull ConstraintLayout combineProductsContainerCL,
      @NonNull RecyclerView combineProductsRV, @NonNull OSTextView combineProductsTitleTV,
      @NonNull RelativeLayout container, @NonNull RelativeLayout containerRL,
      @NonNull CardView cvGiybiProductDetailsMessage, @NonNull LinearLayout discountContainerLL,
      @NonNull OSTextView discountMessageTV, @NonNull LinearLayout fastCargoLL,
      @NonNull ConstraintLayout favoritesCountContainerCL, @NonNull OSTextView favoritesCountTV,
      @NonNull PublisherAdView giybiProductDetailsAdView, @NonNull View guideline,
      @NonNull View guidelineContainer, @NonNull ImageView imageView,
      @NonNull ConstraintLayout instantDiscountContainerCL,
      @NonNull OSTextView instantDiscountPriceTV, @NonNull OSTextView instantDiscountRateTV,
      @NonNull ConstraintLayout interestedProductsContainerCL,
      @NonNull RecyclerView interestedProductsRV, @NonNull OSTextView interestedProductsTitleTV,
      @NonNull ImageView ivCargoTruck, @NonNull ImageView ivGiybiFullImagesClose,
      @NonNull ImageView ivGiybiFullImagesFavorite, @NonNull ImageView ivGiybiFullImagesShare,
      @NonNull ImageView ivGiybiProductDetailsReview,
      @NonNull ImageView ivGiybiProductDetailsSellerOfficialIcon,
      @NonNull LinearLayout llGiybiReviewsPointAndCountContainer,
      @NonNull LinearLayout llPriceDiscount, @NonNull LinearLayout llSellerInfoContainer,
      @NonNull NestedScrollView nsProductDetails, @NonNull GiybiNumberPicker numberPicker,
      @NonNull ConstraintLayout otherInfoCL, @NonNull OSTextView priceBeforeInstantDiscountTV,
      @NonNull ConstraintLayout priceTrackCL, @NonNull AppCompatImageView product11BadgeIV,
      @NonNull ConstraintLayout productBadgesContainerCL, @NonNull RecyclerView productBadgesRV,
      @NonNull LinearLayoutCompat productBadgesSeperatorLine,
      @NonNull ConstraintLayout productCountContainerCL,
      @NonNull ConstraintLayout productCouponContainerCL, @NonNull OSTextView productCouponTV,
      @NonNull OSTextView productInfoTV, @NonNull RatingBar rbGiybiProductBannerItemReview,
      @NonNull RatingBar rbProductDetails, @NonNull RecyclerView rvGiybiFullImages,
      @NonNull RecyclerView rvProductFeatures, @NonNull RecyclerView rvProductsPdpImages,
      @NonNull LinearLayoutCompat seperatorLine,
      @NonNull LinearLayoutCompat seperatorLineInViewReview,
      @NonNull LinearLayoutCompat seperatorLineReview,
      @NonNull ConstraintLayout similarProductsContainerCL,
      @NonNull RecyclerView similarProductsRV, @NonNull OSTextView similarProductsTitleTV,
      @NonNull RelativeLayout skuMainContainer, @NonNull OSTextView stockCountTV,
      @NonNull LinearLayout successfulSellerLL, @NonNull Toolbar toolbar,
      @NonNull OSTextView totalQuantityTV, @NonNull OSTextView tvAllProductFeatures,
      @NonNull OSTextView tvCargoDescription, @NonNull OSTextView tvCargoTitle,
      @NonNull OSTextView tvDiscountRate, @NonNull OSTextView tvEvaluationNo,
      @NonNull OSTextView tvGiybiProductAttributesTitle,
      @NonNull OSTextView tvGiybiProductAttributesValue,
      @NonNull OSTextView tvGiybiProductBannerItemPrice,
      @NonNull OSTextView tvGiybiProductBannerItemPriceDiscount,
      @NonNull OSTextView tvGiybiProductBannerItemRating,
      @NonNull OSTextView tvGiybiProductDetailsAllReviews,
      @NonNull OSTextView tvGiybiProductDetailsLastReviewTitle,
      @NonNull OSTextView tvGiybiProductDetailsReviewBrandName,
      @NonNull OSTextView tvGiybiProductDetailsReviewTitle,
      @NonNull OSTextView tvGiybiProductDetailsReviewsNumber,
      @NonNull OSTextView tvGiybiReviewBody, @NonNull OSTextView tvGiybiReviewDate,
      @NonNull OSTextView tvGiybiReviewUserName,
      @NonNull OSTextView tvGiybiReviewsViewReviewsScore,
      @NonNull OSTextView tvGiybiSellerName, @NonNull OSTextView tvGiybiStorePoints,
      @NonNull OSTextView tvProductFeatures, @NonNull OSTextView tvProductReviews,
      @NonNull OSTextView tvSubsidyLimitExceed, @NonNull OSTextView tvTitle) {
    // Each line stores one parameter in the field of the same name. The views are not copied and
    // nothing is checked here, so the non-null guarantee depends wholly on bind.
    this.rootView = rootView;
    this.adBiddingContainerCL = adBiddingContainerCL;
    this.adBiddingInfoIV = adBiddingInfoIV;
    this.adBiddingProductsRV = adBiddingProductsRV;
    this.adBiddingTitleTV = adBiddingTitleTV;
    this.addToCartCL = addToCartCL;
    this.bundleMessageContainerCL = bundleMessageContainerCL;
    this.bundleMessageTV = bundleMessageTV;
    this.bundleMessageTitleTV = bundleMessageTitleTV;
    this.buttonAddToCart = buttonAddToCart;
    this.cIlDots = cIlDots;
    this.clCargoInfoContainer = clCargoInfoContainer;
    this.clDeliveryInfo = clDeliveryInfo;
    this.clGiybiNoProductReviewsContainer = clGiybiNoProductReviewsContainer;
    this.clGiybiProductAttributes = clGiybiProductAttributes;
    this.clGiybiProductDetailsQuestionAndAnswer = clGiybiProductDetailsQuestionAndAnswer;
    this.clGiybiProductDetailsReviewsCommentContainer = clGiybiProductDetailsReviewsCommentContainer;
    this.clGiybiProductListContainer = clGiybiProductListContainer;
    this.clGiybiProductReviewsContainer = clGiybiProductReviewsContainer;
    this.clGiybiProductReviewsWithTitleContainer = clGiybiProductReviewsWithTitleContainer;
    this.clInstallmentDetail = clInstallmentDetail;
    this.clProductDetails = clProductDetails;
    this.clProductFeaturesContainer = clProductFeaturesContainer;
    this.clProductFeaturesContainerNoAttribute = clProductFeaturesContainerNoAttribute;
    this.clReturnAndExchangeInfo = clReturnAndExchangeInfo;
    this.combineProductsContainerCL = combineProductsContainerCL;
    this.combineProductsRV = combineProductsRV;
    this.combineProductsTitleTV = combineProductsTitleTV;
    // container receives the root a second time, already cast in bind, so this field and rootView
    // hold the same reference.
    this.container = container;
    this.containerRL = containerRL;
    this.cvGiybiProductDetailsMessage = cvGiybiProductDetailsMessage;
    this.discountContainerLL = discountContainerLL;
    this.discountMessageTV = discountMessageTV;
    this.fastCargoLL = fastCargoLL;
    this.favoritesCountContainerCL = favoritesCountContainerCL;
    this.favoritesCountTV = favoritesCountTV;
    this.giybiProductDetailsAdView = giybiProductDetailsAdView;
    this.guideline = guideline;
    this.guidelineContainer = guidelineContainer;
    this.imageView = imageView;
    this.instantDiscountContainerCL = instantDiscountContainerCL;
    this.instantDiscountPriceTV = instantDiscountPriceTV;
    this.instantDiscountRateTV = instantDiscountRateTV;
    this.interestedProductsContainerCL = interestedProductsContainerCL;
    this.interestedProductsRV = interestedProductsRV;
    this.interestedProductsTitleTV = interestedProductsTitleTV;
    this.ivCargoTruck = ivCargoTruck;
    this.ivGiybiFullImagesClose = ivGiybiFullImagesClose;
    this.ivGiybiFullImagesFavorite = ivGiybiFullImagesFavorite;
    this.ivGiybiFullImagesShare = ivGiybiFullImagesShare;
    this.ivGiybiProductDetailsReview = ivGiybiProductDetailsReview;
    this.ivGiybiProductDetailsSellerOfficialIcon = ivGiybiProductDetailsSellerOfficialIcon;
    this.llGiybiReviewsPointAndCountContainer = llGiybiReviewsPointAndCountContainer;
    this.llPriceDiscount = llPriceDiscount;
    this.llSellerInfoContainer = llSellerInfoContainer;
    this.nsProductDetails = nsProductDetails;
    this.numberPicker = numberPicker;
    this.otherInfoCL = otherInfoCL;
    this.priceBeforeInstantDiscountTV = priceBeforeInstantDiscountTV;
    this.priceTrackCL = priceTrackCL;
    this.product11BadgeIV = product11BadgeIV;
    this.productBadgesContainerCL = productBadgesContainerCL;
    this.productBadgesRV = productBadgesRV;
    this.productBadgesSeperatorLine = productBadgesSeperatorLine;
    this.productCountContainerCL = productCountContainerCL;
    this.productCouponContainerCL = productCouponContainerCL;
    this.productCouponTV = productCouponTV;
    this.productInfoTV = productInfoTV;
    this.rbGiybiProductBannerItemReview = rbGiybiProductBannerItemReview;
    this.rbProductDetails = rbProductDetails;
    this.rvGiybiFullImages = rvGiybiFullImages;
    this.rvProductFeatures = rvProductFeatures;
    this.rvProductsPdpImages = rvProductsPdpImages;
    this.seperatorLine = seperatorLine;
    this.seperatorLineInViewReview = seperatorLineInViewReview;
    this.seperatorLineReview = seperatorLineReview;
    this.similarProductsContainerCL = similarProductsContainerCL;
    this.similarProductsRV = similarProductsRV;
    this.similarProductsTitleTV = similarProductsTitleTV;
    this.skuMainContainer = skuMainContainer;
    this.stockCountTV = stockCountTV;
    this.successfulSellerLL = successfulSellerLL;
    this.toolbar = toolbar;
    this.totalQuantityTV = totalQuantityTV;
    this.tvAllProductFeatures = tvAllProductFeatures;
    this.tvCargoDescription = tvCargoDescription;
    this.tvCargoTitle = tvCargoTitle;
    this.tvDiscountRate = tvDiscountRate;
    this.tvEvaluationNo = tvEvaluationNo;
    this.tvGiybiProductAttributesTitle = tvGiybiProductAttributesTitle;
    this.tvGiybiProductAttributesValue = tvGiybiProductAttributesValue;
    this.tvGiybiProductBannerItemPrice = tvGiybiProductBannerItemPrice;
    this.tvGiybiProductBannerItemPriceDiscount = tvGiybiProductBannerItemPriceDiscount;
    this.tvGiybiProductBannerItemRating = tvGiybiProductBannerItemRating;
    this.tvGiybiProductDetailsAllReviews = tvGiybiProductDetailsAllReviews;
    this.tvGiybiProductDetailsLastReviewTitle = tvGiybiProductDetailsLastReviewTitle;
    this.tvGiybiProductDetailsReviewBrandName = tvGiybiProductDetailsReviewBrandName;
    this.tvGiybiProductDetailsReviewTitle = tvGiybiProductDetailsReviewTitle;
    this.tvGiybiProductDetailsReviewsNumber = tvGiybiProductDetailsReviewsNumber;
    this.tvGiybiReviewBody = tvGiybiReviewBody;
    this.tvGiybiReviewDate = tvGiybiReviewDate;
    this.tvGiybiReviewUserName = tvGiybiReviewUserName;
    this.tvGiybiReviewsViewReviewsScore = tvGiybiReviewsViewReviewsScore;
    this.tvGiybiSellerName = tvGiybiSellerName;
    this.tvGiybiStorePoints = tvGiybiStorePoints;
    this.tvProductFeatures = tvProductFeatures;
    this.tvProductReviews = tvProductReviews;
    this.tvSubsidyLimitExceed = tvSubsidyLimitExceed;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RelativeLayout the binding was built on. After inflate(inflater), or inflate with
   * attachToParent false, it has no parent yet, and the caller must add it to a hierarchy before
   * it is displayed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. With a null parent, LayoutInflater has no ViewGroup to create
   * LayoutParams from, so the layout_ attributes on the root element are ignored. When the view is
   * later added with addView, the parent's default LayoutParams are used instead.
   */
  @NonNull
  public static FragmentGiybiProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, using parent to supply LayoutParams, and adds the result to parent when
   * attachToParent is true. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentGiybiProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller wants the view attached. With true,
    // LayoutInflater.inflate would return parent rather than the layout root, and bind would then
    // search from parent and cast it to RelativeLayout. Attaching separately below keeps root
    // pointing at the layout's own root.
    View root = inflater.inflate(R.layout.fragment_giybi_product_details, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException
    // here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached. If a required view is absent, the exception is thrown
    // while the root is already a child of parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root. The root must be a RelativeLayout and must
   * contain every id this class looks up. The root itself counts as a match, because findViewById
   * checks the view before its children.
   */
  @NonNull
  public static FragmentGiybiProductDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its id is reported in the exception below.
    int id;
    // missingId labels a plain block, not a loop. A break jumps to the first statement after the
    // block and skips the return inside it, so the code after the block runs only on failure.
    missingId: {
      // id is set before every findViewById call, so after a break it still holds the id that was
      // just not found. The name lookup after the block depends on this order.
      id = R.id.adBiddingContainerCL;
      ConstraintLayout adBiddingContainerCL = rootView.findViewById(id);
      if (adBiddingContainerCL == null) {
        break missingId;
      }

      id = R.id.adBiddingInfoIV;
      ImageView adBiddingInfoIV = rootView.findViewById(id);
      if (adBiddingInfoIV == null) {
        break missingId;
      }

      id = R.id.adBiddingProductsRV;
      RecyclerView adBiddingProductsRV = rootView.findViewById(id);
      if (adBiddingProductsRV == null) {
        break missingId;
      }

      id = R.id.adBiddingTitleTV;
      OSTextView adBiddingTitleTV = rootView.findViewById(id);
      if (adBiddingTitleTV == null) {
        break missingId;
      }

      id = R.id.addToCartCL;
      ConstraintLayout addToCartCL = rootView.findViewById(id);
      if (addToCartCL == null) {
        break missingId;
      }

      id = R.id.bundleMessageContainerCL;
      ConstraintLayout bundleMessageContainerCL = rootView.findViewById(id);
      if (bundleMessageContainerCL == null) {
        break missingId;
      }

      id = R.id.bundleMessageTV;
      OSTextView bundleMessageTV = rootView.findViewById(id);
      if (bundleMessageTV == null) {
        break missingId;
      }

      id = R.id.bundleMessageTitleTV;
      OSTextView bundleMessageTitleTV = rootView.findViewById(id);
      if (bundleMessageTitleTV == null) {
        break missingId;
      }

      id = R.id.buttonAddToCart;
      OSButton buttonAddToCart = rootView.findViewById(id);
      if (buttonAddToCart == null) {
        break missingId;
      }

      id = R.id.cIlDots;
      CircleIndicator2 cIlDots = rootView.findViewById(id);
      if (cIlDots == null) {
        break missingId;
      }

      id = R.id.clCargoInfoContainer;
      ConstraintLayout clCargoInfoContainer = rootView.findViewById(id);
      if (clCargoInfoContainer == null) {
        break missingId;
      }

      id = R.id.clDeliveryInfo;
      ConstraintLayout clDeliveryInfo = rootView.findViewById(id);
      if (clDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.clGiybiNoProductReviewsContainer;
      ConstraintLayout clGiybiNoProductReviewsContainer = rootView.findViewById(id);
      if (clGiybiNoProductReviewsContainer == null) {
        break missingId;
      }

      id = R.id.clGiybiProductAttributes;
      ConstraintLayout clGiybiProductAttributes = rootView.findViewById(id);
      if (clGiybiProductAttributes == null) {
        break missingId;
      }

      id = R.id.clGiybiProductDetailsQuestionAndAnswer;
      ConstraintLayout clGiybiProductDetailsQuestionAndAnswer = rootView.findViewById(id);
      if (clGiybiProductDetailsQuestionAndAnswer == null) {
        break missingId;
      }

      id = R.id.clGiybiProductDetailsReviewsCommentContainer;
      ConstraintLayout clGiybiProductDetailsReviewsCommentContainer = rootView.findViewById(id);
      if (clGiybiProductDetailsReviewsCommentContainer == null) {
        break missingId;
      }

      id = R.id.clGiybiProductListContainer;
      ConstraintLayout clGiybiProductListContainer = rootView.findViewById(id);
      if (clGiybiProductListContainer == null) {
        break missingId;
      }

      id = R.id.clGiybiProductReviewsContainer;
      ConstraintLayout clGiybiProductReviewsContainer = rootView.findViewById(id);
      if (clGiybiProductReviewsContainer == null) {
        break missingId;
      }

      id = R.id.clGiybiProductReviewsWithTitleContainer;
      ConstraintLayout clGiybiProductReviewsWithTitleContainer = rootView.findViewById(id);
      if (clGiybiProductReviewsWithTitleContainer == null) {
        break missingId;
      }

      id = R.id.clInstallmentDetail;
      ConstraintLayout clInstallmentDetail = rootView.findViewById(id);
      if (clInstallmentDetail == null) {
        break missingId;
      }

      id = R.id.clProductDetails;
      ConstraintLayout clProductDetails = rootView.findViewById(id);
      if (clProductDetails == null) {
        break missingId;
      }

      id = R.id.clProductFeaturesContainer;
      ConstraintLayout clProductFeaturesContainer = rootView.findViewById(id);
      if (clProductFeaturesContainer == null) {
        break missingId;
      }

      id = R.id.clProductFeaturesContainerNoAttribute;
      ConstraintLayout clProductFeaturesContainerNoAttribute = rootView.findViewById(id);
      if (clProductFeaturesContainerNoAttribute == null) {
        break missingId;
      }

      id = R.id.clReturnAndExchangeInfo;
      ConstraintLayout clReturnAndExchangeInfo = rootView.findViewById(id);
      if (clReturnAndExchangeInfo == null) {
        break missingId;
      }

      id = R.id.combineProductsContainerCL;
      ConstraintLayout combineProductsContainerCL = rootView.findViewById(id);
      if (combineProductsContainerCL == null) {
        break missingId;
      }

      id = R.id.combineProductsRV;
      RecyclerView combineProductsRV = rootView.findViewById(id);
      if (combineProductsRV == null) {
        break missingId;
      }

      id = R.id.combineProductsTitleTV;
      OSTextView combineProductsTitleTV = rootView.findViewById(id);
      if (combineProductsTitleTV == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and needs no null check because it is the method
      // argument. If the root is not a RelativeLayout, ClassCastException is thrown here, after
      // all the lookups above have succeeded, and the NullPointerException for an absent view is
      // never reached.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.containerRL;
      RelativeLayout containerRL = rootView.findViewById(id);
      if (containerRL == null) {
        break missingId;
      }

      id = R.id.cvGiybiProductDetailsMessage;
      CardView cvGiybiProductDetailsMessage = rootView.findViewById(id);
      if (cvGiybiProductDetailsMessage == null) {
        break missingId;
      }

      id = R.id.discountContainerLL;
      LinearLayout discountContainerLL = rootView.findViewById(id);
      if (discountContainerLL == null) {
        break missingId;
      }

      id = R.id.discountMessageTV;
      OSTextView discountMessageTV = rootView.findViewById(id);
      if (discountMessageTV == null) {
        break missingId;
      }

      id = R.id.fastCargoLL;
      LinearLayout fastCargoLL = rootView.findViewById(id);
      if (fastCargoLL == null) {
        break missingId;
      }

      id = R.id.favoritesCountContainerCL;
      ConstraintLayout favoritesCountContainerCL = rootView.findViewById(id);
      if (favoritesCountContainerCL == null) {
        break missingId;
      }

      id = R.id.favoritesCountTV;
      OSTextView favoritesCountTV = rootView.findViewById(id);
      if (favoritesCountTV == null) {
        break missingId;
      }

      // findViewById is generic, so assigning to a PublisherAdView variable casts. A view of
      // another class with this id throws ClassCastException here, not the absent-view exception.
      id = R.id.giybiProductDetailsAdView;
      PublisherAdView giybiProductDetailsAdView = rootView.findViewById(id);
      if (giybiProductDetailsAdView == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineContainer;
      View guidelineContainer = rootView.findViewById(id);
      if (guidelineContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.instantDiscountContainerCL;
      ConstraintLayout instantDiscountContainerCL = rootView.findViewById(id);
      if (instantDiscountContainerCL == null) {
        break missingId;
      }

      id = R.id.instantDiscountPriceTV;
      OSTextView instantDiscountPriceTV = rootView.findViewById(id);
      if (instantDiscountPriceTV == null) {
        break missingId;
      }

      id = R.id.instantDiscountRateTV;
      OSTextView instantDiscountRateTV = rootView.findViewById(id);
      if (instantDiscountRateTV == null) {
        break missingId;
      }

      id = R.id.interestedProductsContainerCL;
      ConstraintLayout interestedProductsContainerCL = rootView.findViewById(id);
      if (interestedProductsContainerCL == null) {
        break missingId;
      }

      id = R.id.interestedProductsRV;
      RecyclerView interestedProductsRV = rootView.findViewById(id);
      if (interestedProductsRV == null) {
        break missingId;
      }

      id = R.id.interestedProductsTitleTV;
      OSTextView interestedProductsTitleTV = rootView.findViewById(id);
      if (interestedProductsTitleTV == null) {
        break missingId;
      }

      id = R.id.ivCargoTruck;
      ImageView ivCargoTruck = rootView.findViewById(id);
      if (ivCargoTruck == null) {
        break missingId;
      }

      id = R.id.ivGiybiFullImagesClose;
      ImageView ivGiybiFullImagesClose = rootView.findViewById(id);
      if (ivGiybiFullImagesClose == null) {
        break missingId;
      }

      id = R.id.ivGiybiFullImagesFavorite;
      ImageView ivGiybiFullImagesFavorite = rootView.findViewById(id);
      if (ivGiybiFullImagesFavorite == null) {
        break missingId;
      }

      id = R.id.ivGiybiFullImagesShare;
      ImageView ivGiybiFullImagesShare = rootView.findViewById(id);
      if (ivGiybiFullImagesShare == null) {
        break missingId;
      }

      id = R.id.ivGiybiProductDetailsReview;
      ImageView ivGiybiProductDetailsReview = rootView.findViewById(id);
      if (ivGiybiProductDetailsReview == null) {
        break missingId;
      }

      id = R.id.ivGiybiProductDetailsSellerOfficialIcon;
      ImageView ivGiybiProductDetailsSellerOfficialIcon = rootView.findViewById(id);
      if (ivGiybiProductDetailsSellerOfficialIcon == null) {
        break missingId;
      }

      id = R.id.llGiybiReviewsPointAndCountContainer;
      LinearLayout llGiybiReviewsPointAndCountContainer = rootView.findViewById(id);
      if (llGiybiReviewsPointAndCountContainer == null) {
        break missingId;
      }

      id = R.id.llPriceDiscount;
      LinearLayout llPriceDiscount = rootView.findViewById(id);
      if (llPriceDiscount == null) {
        break missingId;
      }

      id = R.id.llSellerInfoContainer;
      LinearLayout llSellerInfoContainer = rootView.findViewById(id);
      if (llSellerInfoContainer == null) {
        break missingId;
      }

      id = R.id.nsProductDetails;
      NestedScrollView nsProductDetails = rootView.findViewById(id);
      if (nsProductDetails == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      GiybiNumberPicker numberPicker = rootView.findViewById(id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.otherInfoCL;
      ConstraintLayout otherInfoCL = rootView.findViewById(id);
      if (otherInfoCL == null) {
        break missingId;
      }

      id = R.id.priceBeforeInstantDiscountTV;
      OSTextView priceBeforeInstantDiscountTV = rootView.findViewById(id);
      if (priceBeforeInstantDiscountTV == null) {
        break missingId;
      }

      id = R.id.priceTrackCL;
      ConstraintLayout priceTrackCL = rootView.findViewById(id);
      if (priceTrackCL == null) {
        break missingId;
      }

      // The id has underscores, R.id.product_11_badge_IV, while the local and field names are
      // camel case. If this view is absent, the exception message reports it under the underscored
      // name.
      id = R.id.product_11_badge_IV;
      AppCompatImageView product11BadgeIV = rootView.findViewById(id);
      if (product11BadgeIV == null) {
        break missingId;
      }

      id = R.id.productBadgesContainerCL;
      ConstraintLayout productBadgesContainerCL = rootView.findViewById(id);
      if (productBadgesContainerCL == null) {
        break missingId;
      }

      id = R.id.productBadgesRV;
      RecyclerView productBadgesRV = rootView.findViewById(id);
      if (productBadgesRV == null) {
        break missingId;
      }

      id = R.id.productBadgesSeperatorLine;
      LinearLayoutCompat productBadgesSeperatorLine = rootView.findViewById(id);
      if (productBadgesSeperatorLine == null) {
        break missingId;
      }

      id = R.id.productCountContainerCL;
      ConstraintLayout productCountContainerCL = rootView.findViewById(id);
      if (productCountContainerCL == null) {
        break missingId;
      }

      id = R.id.productCouponContainerCL;
      ConstraintLayout productCouponContainerCL = rootView.findViewById(id);
      if (productCouponContainerCL == null) {
        break missingId;
      }

      id = R.id.productCouponTV;
      OSTextView productCouponTV = rootView.findViewById(id);
      if (productCouponTV == null) {
        break missingId;
      }

      id = R.id.productInfoTV;
      OSTextView productInfoTV = rootView.findViewById(id);
      if (productInfoTV == null) {
        break missingId;
      }

      id = R.id.rbGiybiProductBannerItemReview;
      RatingBar rbGiybiProductBannerItemReview = rootView.findViewById(id);
      if (rbGiybiProductBannerItemReview == null) {
        break missingId;
      }

      id = R.id.rbProductDetails;
      RatingBar rbProductDetails = rootView.findViewById(id);
      if (rbProductDetails == null) {
        break missingId;
      }

      id = R.id.rvGiybiFullImages;
      RecyclerView rvGiybiFullImages = rootView.findViewById(id);
      if (rvGiybiFullImages == null) {
        break missingId;
      }

      id = R.id.rvProductFeatures;
      RecyclerView rvProductFeatures = rootView.findViewById(id);
      if (rvProductFeatures == null) {
        break missingId;
      }

      id = R.id.rvProductsPdpImages;
      RecyclerView rvProductsPdpImages = rootView.findViewById(id);
      if (rvProductsPdpImages == null) {
        break missingId;
      }

      id = R.id.seperatorLine;
      LinearLayoutCompat seperatorLine = rootView.findViewById(id);
      if (seperatorLine == null) {
        break missingId;
      }

      id = R.id.seperatorLineInViewReview;
      LinearLayoutCompat seperatorLineInViewReview = rootView.findViewById(id);
      if (seperatorLineInViewReview == null) {
        break missingId;
      }

      id = R.id.seperatorLineReview;
      LinearLayoutCompat seperatorLineReview = rootView.findViewById(id);
      if (seperatorLineReview == null) {
        break missingId;
      }

      id = R.id.similarProductsContainerCL;
      ConstraintLayout similarProductsContainerCL = rootView.findViewById(id);
      if (similarProductsContainerCL == null) {
        break missingId;
      }

      id = R.id.similarProductsRV;
      RecyclerView similarProductsRV = rootView.findViewById(id);
      if (similarProductsRV == null) {
        break missingId;
      }

      id = R.id.similarProductsTitleTV;
      OSTextView similarProductsTitleTV = rootView.findViewById(id);
      if (similarProductsTitleTV == null) {
        break missingId;
      }

      id = R.id.skuMainContainer;
      RelativeLayout skuMainContainer = rootView.findViewById(id);
      if (skuMainContainer == null) {
        break missingId;
      }

      id = R.id.stockCountTV;
      OSTextView stockCountTV = rootView.findViewById(id);
      if (stockCountTV == null) {
        break missingId;
      }

      id = R.id.successfulSellerLL;
      LinearLayout successfulSellerLL = rootView.findViewById(id);
      if (successfulSellerLL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalQuantityTV;
      OSTextView totalQuantityTV = rootView.findViewById(id);
      if (totalQuantityTV == null) {
        break missingId;
      }

      id = R.id.tvAllProductFeatures;
      OSTextView tvAllProductFeatures = rootView.findViewById(id);
      if (tvAllProductFeatures == null) {
        break missingId;
      }

      id = R.id.tvCargoDescription;
      OSTextView tvCargoDescription = rootView.findViewById(id);
      if (tvCargoDescription == null) {
        break missingId;
      }

      id = R.id.tvCargoTitle;
      OSTextView tvCargoTitle = rootView.findViewById(id);
      if (tvCargoTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscountRate;
      OSTextView tvDiscountRate = rootView.findViewById(id);
      if (tvDiscountRate == null) {
        break missingId;
      }

      id = R.id.tvEvaluationNo;
      OSTextView tvEvaluationNo = rootView.findViewById(id);
      if (tvEvaluationNo == null) {
        break missingId;
      }

      id = R.id.tvGiybiProductAttributesTitle;
      OSTextView tvGiybiProductAttributesTitle = rootView.findViewById(id);
      if (tvGiybiProductAttributesTitle == null) {
        break missingId;
      }

      id = R.id.tvGiybiProductAttributesValue;
      OSTextView tvGiybiProductAttributesValue = rootView.findViewById(id);
      if (tvGiybiProductAttributesValue == null) {
        break missingId;
      }

      id = R.id.tvGiybiProductBannerItemPrice;
      OSTextView tvGiybiProductBannerItemPrice = rootView.findViewById(id);
      if (tvGiybiProductBannerItemPrice == null) {
        break missingId;
      }

      id = R.id.tvGiybiProductBannerItemPriceDiscount;
      OSTextView tvGiybiProductBannerItemPriceDiscount = rootView.findViewById(id);
      if (tvGiybiProductBannerItemPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tvGiybiProductBannerItemRating;
      OSTextView tvGiybiProductBannerItemRating = rootView.findViewById(id);
      if (tvGiybiProductBannerItemRating == null) {
        break missingId;
      }

      id = R.id.tvGiybiProductDetailsAllReviews;
      OSTextView tvGiybiProductDetailsAllReviews = rootView.findViewById(id);
      if (tvGiybiProductDetailsAllReviews == null) {
        break missingId;
      }

      id = R.id.tvGiybiProductDetailsLastReviewTitle;
      OSTextView tvGiybiProductDetailsLastReviewTitle = rootView.findViewById(id);
      if (tvGiybiProductDetailsLastReviewTitle == null) {
        break missingId;
      }

      id = R.id.tvGiybiProductDetailsReviewBrandName;
      OSTextView tvGiybiProductDetailsReviewBrandName = rootView.findViewById(id);
      if (tvGiybiProductDetailsReviewBrandName == null) {
        break missingId;
      }

      id = R.id.tvGiybiProductDetailsReviewTitle;
      OSTextView tvGiybiProductDetailsReviewTitle = rootView.findViewById(id);
      if (tvGiybiProductDetailsReviewTitle == null) {
        break missingId;
      }

      id = R.id.tvGiybiProductDetailsReviewsNumber;
      OSTextView tvGiybiProductDetailsReviewsNumber = rootView.findViewById(id);
      if (tvGiybiProductDetailsReviewsNumber == null) {
        break missingId;
      }

      id = R.id.tvGiybiReviewBody;
      OSTextView tvGiybiReviewBody = rootView.findViewById(id);
      if (tvGiybiReviewBody == null) {
        break missingId;
      }

      id = R.id.tvGiybiReviewDate;
      OSTextView tvGiybiReviewDate = rootView.findViewById(id);
      if (tvGiybiReviewDate == null) {
        break missingId;
      }

      id = R.id.tvGiybiReviewUserName;
      OSTextView tvGiybiReviewUserName = rootView.findViewById(id);
      if (tvGiybiReviewUserName == null) {
        break missingId;
      }

      id = R.id.tvGiybiReviewsViewReviewsScore;
      OSTextView tvGiybiReviewsViewReviewsScore = rootView.findViewById(id);
      if (tvGiybiReviewsViewReviewsScore == null) {
        break missingId;
      }

      id = R.id.tvGiybiSellerName;
      OSTextView tvGiybiSellerName = rootView.findViewById(id);
      if (tvGiybiSellerName == null) {
        break missingId;
      }

      id = R.id.tvGiybiStorePoints;
      OSTextView tvGiybiStorePoints = rootView.findViewById(id);
      if (tvGiybiStorePoints == null) {
        break missingId;
      }

      id = R.id.tvProductFeatures;
      OSTextView tvProductFeatures = rootView.findViewById(id);
      if (tvProductFeatures == null) {
        break missingId;
      }

      id = R.id.tvProductReviews;
      OSTextView tvProductReviews = rootView.findViewById(id);
      if (tvProductReviews == null) {
        break missingId;
      }

      id = R.id.tvSubsidyLimitExceed;
      OSTextView tvSubsidyLimitExceed = rootView.findViewById(id);
      if (tvSubsidyLimitExceed == null) {
        break missingId;
      }

      // The final check. Example: a layout that lacks both toolbar and tvTitle reports only
      // toolbar, because toolbar is checked earlier and the first failure ends the block.
      id = R.id.tvTitle;
      OSTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments must follow the
      // constructor's parameter order exactly; container comes right after combineProductsTitleTV,
      // matching where the root cast sits among the lookups.
      return new FragmentGiybiProductDetailsBinding((RelativeLayout) rootView,
          adBiddingContainerCL, adBiddingInfoIV, adBiddingProductsRV, adBiddingTitleTV,
          addToCartCL, bundleMessageContainerCL, bundleMessageTV, bundleMessageTitleTV,
          buttonAddToCart, cIlDots, clCargoInfoContainer, clDeliveryInfo,
          clGiybiNoProductReviewsContainer, clGiybiProductAttributes,
          clGiybiProductDetailsQuestionAndAnswer, clGiybiProductDetailsReviewsCommentContainer,
          clGiybiProductListContainer, clGiybiProductReviewsContainer,
          clGiybiProductReviewsWithTitleContainer, clInstallmentDetail, clProductDetails,
          clProductFeaturesContainer, clProductFeaturesContainerNoAttribute,
          clReturnAndExchangeInfo, combineProductsContainerCL, combineProductsRV,
          combineProductsTitleTV, container, containerRL, cvGiybiProductDetailsMessage,
          discountContainerLL, discountMessageTV, fastCargoLL, favoritesCountContainerCL,
          favoritesCountTV, giybiProductDetailsAdView, guideline, guidelineContainer, imageView,
          instantDiscountContainerCL, instantDiscountPriceTV, instantDiscountRateTV,
          interestedProductsContainerCL, interestedProductsRV, interestedProductsTitleTV,
          ivCargoTruck, ivGiybiFullImagesClose, ivGiybiFullImagesFavorite, ivGiybiFullImagesShare,
          ivGiybiProductDetailsReview, ivGiybiProductDetailsSellerOfficialIcon,
          llGiybiReviewsPointAndCountContainer, llPriceDiscount, llSellerInfoContainer,
          nsProductDetails, numberPicker, otherInfoCL, priceBeforeInstantDiscountTV, priceTrackCL,
          product11BadgeIV, productBadgesContainerCL, productBadgesRV, productBadgesSeperatorLine,
          productCountContainerCL, productCouponContainerCL, productCouponTV, productInfoTV,
          rbGiybiProductBannerItemReview, rbProductDetails, rvGiybiFullImages, rvProductFeatures,
          rvProductsPdpImages, seperatorLine, seperatorLineInViewReview, seperatorLineReview,
          similarProductsContainerCL, similarProductsRV, similarProductsTitleTV, skuMainContainer,
          stockCountTV, successfulSellerLL, toolbar, totalQuantityTV, tvAllProductFeatures,
          tvCargoDescription, tvCargoTitle, tvDiscountRate, tvEvaluationNo,
          tvGiybiProductAttributesTitle, tvGiybiProductAttributesValue, tvGiybiProductBannerItemPrice,
          tvGiybiProductBannerItemPriceDiscount, tvGiybiProductBannerItemRating,
          tvGiybiProductDetailsAllReviews, tvGiybiProductDetailsLastReviewTitle,
          tvGiybiProductDetailsReviewBrandName, tvGiybiProductDetailsReviewTitle,
          tvGiybiProductDetailsReviewsNumber, tvGiybiReviewBody, tvGiybiReviewDate,
          tvGiybiReviewUserName, tvGiybiReviewsViewReviewsScore, tvGiybiSellerName,
          tvGiybiStorePoints, tvProductFeatures, tvProductReviews, tvSubsidyLimitExceed, tvTitle);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into a full name
    // of the form package:id/entry, ending in id/tvTitle when that lookup failed. If the id had no
    // entry in the resources, it would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message is the fixed prefix plus the
    // resource name, for example Missing required view with ID: package:id/tvTitle. No binding is
    // created and no partial result is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
