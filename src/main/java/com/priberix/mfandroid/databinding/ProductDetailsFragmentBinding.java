/*
 * Holds typed references to the views of the product_details_fragment layout, so callers use
 * fields instead of repeated id lookups. The static inflate methods build the view tree from
 * R.layout.product_details_fragment and pass its root to bind. bind looks up every required child
 * by id in a fixed order, wraps each included sub-layout in its own binding type, and calls the
 * private constructor only when every lookup succeeds. If any child is absent, bind throws at once
 * and no binding object is built, so a caller never gets one with a null field. The finished
 * object only holds references; it sets no listeners, adapters or content.
 */
package com.priberix.mfandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.util.shimmer.SkeletonLoadingView;
import com.priberix.mfandroid.view.product.ProductDetailSponsoredProductListLayout;
import com.priberix.mfandroid.widget.N11Button;
import com.priberix.mfandroid.widget.OSRatingBar;
import com.priberix.mfandroid.widget.OSTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Every field is final and assigned exactly once in the private constructor, and bind is the only
 * code here that calls that constructor. A caller therefore gets either a fully filled binding or
 * an exception, never a partly filled one. Swapping in a new view tree means calling inflate or
 * bind again to get a new object, because the fields of an existing one cannot be repointed.
 */
public final class ProductDetailsFragmentBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout because bind casts the passed view to that class before
   * construction. It stays private and is reached through getRoot, unlike the child fields, which
   * are public.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public child field comes from a lookup in bind under the id of the same name. Its
   * declared class is the class bind assigns the lookup result to, so the view in the layout must
   * be that class or a subclass. Otherwise the assignment in bind fails with a ClassCastException
   * before any null check runs.
   */
  @NonNull
  public final CardView addToListButtonCV;

  @NonNull
  public final ImageView addToListButtonIV;

  @NonNull
  public final ConstraintLayout alerterUcUcCouponInfo;

  /**
   * The AppBarLayout and CollapsingToolbarLayout types come from the Material components library
   * imported above. The view in the layout must be of those classes for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView backButtonCV;

  @NonNull
  public final OSTextView badgeCountTV;

  @NonNull
  public final FrameLayout badgeFL;

  /**
   * The Toolbar here is the appcompat widget named in the imports, not the framework
   * android.widget.Toolbar. A layout entry under this id that inflates to the framework class
   * would fail the typed assignment in bind.
   */
  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final ConstraintLayout basketButtonCL;

  @NonNull
  public final CardView basketButtonCV;

  /**
   * Held as plain View, so callers get only View methods, such as visibility and layout params,
   * without a cast of their own. Any view class under this id passes the lookup in bind.
   */
  @NonNull
  public final View commentVerticalSeperator;

  @NonNull
  public final ConstraintLayout constraintImageLoading;

  /**
   * Declared and looked up as LinearLayout whatever the field's name suggests. bind assigns the
   * found view to a LinearLayout local, so the layout must supply a LinearLayout or a subclass
   * under R.id.constraintLayout2.
   */
  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout fakeToolbarCL;

  @NonNull
  public final CardView favoriteButtonCV;

  @NonNull
  public final ImageView favoriteIconIV;

  @NonNull
  public final ConstraintLayout favoritesCountContainerCL;

  @NonNull
  public final ImageView favoritesCountIV;

  @NonNull
  public final OSTextView favoritesCountTV;

  @NonNull
  public final ConstraintLayout freeShippingStickyAreaCL;

  @NonNull
  public final OSTextView freeShippingStickyTV;

  @NonNull
  public final RelativeLayout highlightLayoutContainerRL;

  @NonNull
  public final ImageView imgLoading;

  /**
   * A project view class from the util.shimmer package. bind needs only that some descendant with
   * R.id.imgSkeletonLoading is an instance of it; nothing here calls into it.
   */
  @NonNull
  public final SkeletonLoadingView imgSkeletonLoading;

  @NonNull
  public final ImageView interestFreeInstallmentArrowIV;

  @NonNull
  public final ConstraintLayout interestFreeInstallmentCL;

  @NonNull
  public final OSTextView interestFreeInstallmentTV;

  @NonNull
  public final LinearLayout layoutBadge;

  /**
   * Holds a binding object rather than a view. bind finds the View under
   * R.id.llAddToCartAndBuyNowLayout and hands it to PdpAddToCartAndBuyNowLayoutBinding.bind, so
   * the children of that included layout are reached through this field's own fields.
   */
  @NonNull
  public final PdpAddToCartAndBuyNowLayoutBinding llAddToCartAndBuyNowLayout;

  @NonNull
  public final LinearLayout lnrBottomLoading;

  @NonNull
  public final LinearLayout lnrTopLoading;

  /**
   * loadedView and loadingView are both looked up and both held at once. This class does not
   * switch between them or touch their visibility, so which one shows is left to the caller.
   */
  @NonNull
  public final CoordinatorLayout loadedView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final View navigationBarScrim;

  @NonNull
  public final CardView productAllFeaturesCV;

  @NonNull
  public final ConstraintLayout productAttributesCL;

  @NonNull
  public final ConstraintLayout productAttributesSelectionContainerCL;

  @NonNull
  public final OSTextView productAttributesTitleTV;

  @NonNull
  public final OSTextView productAttributesValueTV;

  @NonNull
  public final OSTextView productDetailsAllProductFeaturesTV;

  @NonNull
  public final PdpBadgeGuideAreaViewBinding productDetailsBadgeGuideArea;

  @NonNull
  public final PdpCampaignsAreaViewBinding productDetailsCampaignsArea;

  @NonNull
  public final OSTextView productDetailsCommentCountTV;

  @NonNull
  public final PdpCommentsViewBinding productDetailsCommentsArea;

  @NonNull
  public final PdpCouponViewBinding productDetailsCouponArea;

  /**
   * This field and three others below, plus productDetailsSellersOtherItemsRecoArea, share the
   * type PdpRecommendationViewBinding. Each is bound from a different id, so each instance wraps a
   * separate subtree and changes made through one do not reach the others.
   */
  @NonNull
  public final PdpRecommendationViewBinding productDetailsItemsAddedToBasketWithRecoArea;

  @NonNull
  public final PdpRecommendationViewBinding productDetailsItemsBoughtWithRecoArea;

  @NonNull
  public final PdpRecommendationViewBinding productDetailsItemsDidYouSeeTheseRecoArea;

  @NonNull
  public final PdpRecommendationViewBinding productDetailsLastSeenProductsArea;

  @NonNull
  public final ConstraintLayout productDetailsMinCartAmountCL;

  /**
   * Despite its name, this field is a PdpMinCartLimitViewBinding wrapping the view found under
   * R.id.productDetailsMinCartAmountTextView, not a text widget. Reach the text through that
   * binding's own fields.
   */
  @NonNull
  public final PdpMinCartLimitViewBinding productDetailsMinCartAmountTextView;

  @NonNull
  public final NestedScrollView productDetailsNSV;

  @NonNull
  public final PdpPartFinderViewBinding productDetailsPartFinderArea;

  @NonNull
  public final PdpPaymentOptionsViewBinding productDetailsPaymentOptions;

  @NonNull
  public final OSRatingBar productDetailsRB;

  @NonNull
  public final OSTextView productDetailsRatingTV;

  @NonNull
  public final PdpRelatedCategoriesViewBinding productDetailsRelatedCategories;

  @NonNull
  public final PdpReturnExchangeInfoViewBinding productDetailsReturnExchangeInfoArea;

  @NonNull
  public final PdpSellerViewBinding productDetailsSellerArea;

  @NonNull
  public final PdpRecommendationViewBinding productDetailsSellersOtherItemsRecoArea;

  @NonNull
  public final LinearLayout productDetailsTitleContainerLL;

  @NonNull
  public final OSTextView productDetailsTitleTV;

  @NonNull
  public final PdpTopAttributesViewBinding productDetailsTopAttributesArea;

  @NonNull
  public final PdpOtherSellersUnificationsViewBinding productDetailsUnificationsArea;

  @NonNull
  public final ConstraintLayout productDetailsWarrantyCL;

  @NonNull
  public final ConstraintLayout productFeaturesContainerCL;

  /**
   * The RecyclerView fields are only located here. No adapter or layout manager is attached in
   * this class, so a caller must set those before any items appear.
   */
  @NonNull
  public final RecyclerView productFeaturesRV;

  @NonNull
  public final ImageView productFeaturesRightArrowIV;

  @NonNull
  public final View productFeaturesSeperatorLine;

  @NonNull
  public final OSTextView productFeaturesTV;

  @NonNull
  public final ConstraintLayout productImagesCL;

  /**
   * CircleIndicator2 comes from the me.relex.circleindicator library. bind only checks that a view
   * of that class exists under R.id.productImagesIndicator and does not connect it to
   * productImagesRV.
   */
  @NonNull
  public final CircleIndicator2 productImagesIndicator;

  @NonNull
  public final RelativeLayout productImagesIndicatorRoot;

  @NonNull
  public final RecyclerView productImagesRV;

  @NonNull
  public final LinearLayout productRatingsCommentsQuestionsContainer;

  @NonNull
  public final ImageView productReviewHasPhotoIV;

  @NonNull
  public final CardView productVideoCardView;

  @NonNull
  public final FrameLayout productViewerCountFL;

  @NonNull
  public final OSTextView productViewerCountTV;

  @NonNull
  public final RecyclerView productWarrantiesRV;

  @NonNull
  public final OSTextView productWarrantiesTitleTV;

  @NonNull
  public final RecyclerView productsAttributesRV;

  @NonNull
  public final ConstraintLayout screenCaptureActionLayout;

  @NonNull
  public final ImageView screenCaptureCloseImageView;

  @NonNull
  public final ImageView screenCaptureFavoriteImageView;

  @NonNull
  public final LinearLayout screenCaptureInfoLayput;

  @NonNull
  public final FrameLayout screenCaptureLayout;

  @NonNull
  public final N11Button screenCaptureShareButton;

  @NonNull
  public final ConstraintLayout screenCaptureShareLayout;

  @NonNull
  public final View screenCaptureView;

  @NonNull
  public final CardView shareButtonCV;

  @NonNull
  public final RelativeLayout skuMainContainer;

  /**
   * A project view class from view.product, held as a plain view reference. Unlike the Pdp fields,
   * it is not wrapped in a binding, so bind passes the found instance through unchanged.
   */
  @NonNull
  public final ProductDetailSponsoredProductListLayout sponsoredProductListLayout;

  @NonNull
  public final FrameLayout subsidyRoot;

  @NonNull
  public final ConstraintLayout ucUcInfoContainer;

  @NonNull
  public final OSTextView ucUcInfoTV;

  /**
   * The parameter order must match the argument order of the single call in bind. Many parameters
   * share a type, such as CardView, ImageView, OSTextView and ConstraintLayout, so swapping two of
   * the same type would still compile while silently pointing fields at the wrong views.
   */
  private ProductDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView addToListButtonCV, @NonNull ImageView addToListButtonIV,
      @NonNull ConstraintLayout alerterUcUcCouponInfo, @NonNull AppBarLayout appbar,
      @NonNull CardView backButtonCV, @NonNull OSTextView badgeCountTV,
      @NonNull FrameLayout badgeFL, @NonNull Toolbar baseToolbar,
      @NonNull ConstraintLayout basketButtonCL, @NonNull CardView basketButtonCV,
      @NonNull View commentVerticalSeperator, @NonNull ConstraintLayout constraintImageLoading,
      @NonNull LinearLayout constraintLayout2, @NonNull ConstraintLayout fakeToolbarCL,
      @NonNull CardView favoriteButtonCV, @NonNull ImageView favoriteIconIV,
      @NonNull ConstraintLayout favoritesCountContainerCL, @NonNull ImageView favoritesCountIV,
      @NonNull OSTextView favoritesCountTV, @NonNull ConstraintLayout freeShippingStickyAreaCL,
      @NonNull OSTextView freeShippingStickyTV, @NonNull RelativeLayout highlightLayoutContainerRL,
      @NonNull ImageView imgLoading, @NonNull SkeletonLoadingView imgSkeletonLoading,
      @NonNull ImageView interestFreeInstallmentArrowIV,
      @NonNull ConstraintLayout interestFreeInstallmentCL,
      @NonNull OSTextView interestFreeInstallmentTV, @NonNull LinearLayout layoutBadge,
      @NonNull PdpAddToCartAndBuyNowLayoutBinding llAddToCartAndBuyNowLayout,
      @NonNull LinearLayout lnrBottomLoading, @NonNull LinearLayout lnrTopLoading,
      @NonNull CoordinatorLayout loadedView, @NonNull RelativeLayout loadingView,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull ConstraintLayout mainContainer,
      @NonNull View navigationBarScrim, @NonNull CardView productAllFeaturesCV,
      @NonNull ConstraintLayout productAttributesCL,
      @NonNull ConstraintLayout productAttributesSelectionContainerCL,
      @NonNull OSTextView productAttributesTitleTV, @NonNull OSTextView productAttributesValueTV,
      @NonNull OSTextView productDetailsAllProductFeaturesTV,
      @NonNull PdpBadgeGuideAreaViewBinding productDetailsBadgeGuideArea,
      @NonNull PdpCampaignsAreaViewBinding productDetailsCampaignsArea,
      @NonNull OSTextView productDetailsCommentCountTV,
      @NonNull PdpCommentsViewBinding productDetailsCommentsArea,
      @NonNull PdpCouponViewBinding productDetailsCouponArea,
      @NonNull PdpRecommendationViewBinding productDetailsItemsAddedToBasketWithRecoArea,
      @NonNull PdpRecommendationViewBinding productDetailsItemsBoughtWithRecoArea,
      @NonNull PdpRecommendationViewBinding productDetailsItemsDidYouSeeTheseRecoArea,
      @NonNull PdpRecommendationViewBinding productDetailsLastSeenProductsArea,
      @NonNull ConstraintLayout productDetailsMinCartAmountCL,
      @NonNull PdpMinCartLimitViewBinding productDetailsMinCartAmountTextView,
      @NonNull NestedScrollView productDetailsNSV,
      @NonNull PdpPartFinderViewBinding productDetailsPartFinderArea,
      @NonNull PdpPaymentOptionsViewBinding productDetailsPaymentOptions,
      @NonNull OSRatingBar productDetailsRB, @NonNull OSTextView productDetailsRatingTV,
      @NonNull PdpRelatedCategoriesViewBinding productDetailsRelatedCategories,
      @NonNull PdpReturnExchangeInfoViewBinding productDetailsReturnExchangeInfoArea,
      @NonNull PdpSellerViewBinding productDetailsSellerArea,
      @NonNull PdpRecommendationViewBinding productDetailsSellersOtherItemsRecoArea,
      @NonNull LinearLayout productDetailsTitleContainerLL,
      @NonNull OSTextView productDetailsTitleTV,
      @NonNull PdpTopAttributesViewBinding productDetailsTopAttributesArea,
      @NonNull PdpOtherSellersUnificationsViewBinding productDetailsUnificationsArea,
      @NonNull ConstraintLayout productDetailsWarrantyCL,
      @NonNull ConstraintLayout productFeaturesContainerCL,
      @NonNull RecyclerView productFeaturesRV, @NonNull ImageView productFeaturesRightArrowIV,
      @NonNull View productFeaturesSeperatorLine, @NonNull OSTextView productFeaturesTV,
      @NonNull ConstraintLayout productImagesCL, @NonNull CircleIndicator2 productImagesIndicator,
      @NonNull RelativeLayout productImagesIndicatorRoot, @NonNull RecyclerView productImagesRV,
      @NonNull LinearLayout productRatingsCommentsQuestionsContainer,
      @NonNull ImageView productReviewHasPhotoIV, @NonNull CardView productVideoCardView,
      @NonNull FrameLayout productViewerCountFL, @NonNull OSTextView productViewerCountTV,
      @NonNull RecyclerView productWarrantiesRV, @NonNull OSTextView productWarrantiesTitleTV,
      @NonNull RecyclerView productsAttributesRV,
      @NonNull ConstraintLayout screenCaptureActionLayout,
      @NonNull ImageView screenCaptureCloseImageView,
      @NonNull ImageView screenCaptureFavoriteImageView,
      @NonNull LinearLayout screenCaptureInfoLayput, @NonNull FrameLayout screenCaptureLayout,
      @NonNull N11Button screenCaptureShareButton,
      @NonNull ConstraintLayout screenCaptureShareLayout, @NonNull View screenCaptureView,
      @NonNull CardView shareButtonCV, @NonNull RelativeLayout skuMainContainer,
      @NonNull ProductDetailSponsoredProductListLayout sponsoredProductListLayout,
      @NonNull FrameLayout subsidyRoot, @NonNull ConstraintLayout ucUcInfoContainer,
      @NonNull OSTextView ucUcInfoTV) {
    // Plain field assignments with no checks. Non-null is guaranteed only because bind returns
    // early for every null lookup before it reaches this constructor.
    this.rootView = rootView;
    this.addToListButtonCV = addToListButtonCV;
    this.addToListButtonIV = addToListButtonIV;
    this.alerterUcUcCouponInfo = alerterUcUcCouponInfo;
    this.appbar = appbar;
    this.backButtonCV = backButtonCV;
    this.badgeCountTV = badgeCountTV;
    this.badgeFL = badgeFL;
    this.baseToolbar = baseToolbar;
    this.basketButtonCL = basketButtonCL;
    this.basketButtonCV = basketButtonCV;
    this.commentVerticalSeperator = commentVerticalSeperator;
    this.constraintImageLoading = constraintImageLoading;
    this.constraintLayout2 = constraintLayout2;
    this.fakeToolbarCL = fakeToolbarCL;
    this.favoriteButtonCV = favoriteButtonCV;
    this.favoriteIconIV = favoriteIconIV;
    this.favoritesCountContainerCL = favoritesCountContainerCL;
    this.favoritesCountIV = favoritesCountIV;
    this.favoritesCountTV = favoritesCountTV;
    this.freeShippingStickyAreaCL = freeShippingStickyAreaCL;
    this.freeShippingStickyTV = freeShippingStickyTV;
    this.highlightLayoutContainerRL = highlightLayoutContainerRL;
    this.imgLoading = imgLoading;
    this.imgSkeletonLoading = imgSkeletonLoading;
    this.interestFreeInstallmentArrowIV = interestFreeInstallmentArrowIV;
    this.interestFreeInstallmentCL = interestFreeInstallmentCL;
    this.interestFreeInstallmentTV = interestFreeInstallmentTV;
    this.layoutBadge = layoutBadge;
    this.llAddToCartAndBuyNowLayout = llAddToCartAndBuyNowLayout;
    this.lnrBottomLoading = lnrBottomLoading;
    this.lnrTopLoading = lnrTopLoading;
    this.loadedView = loadedView;
    this.loadingView = loadingView;
    this.mainCollapsing = mainCollapsing;
    this.mainContainer = mainContainer;
    this.navigationBarScrim = navigationBarScrim;
    this.productAllFeaturesCV = productAllFeaturesCV;
    this.productAttributesCL = productAttributesCL;
    this.productAttributesSelectionContainerCL = productAttributesSelectionContainerCL;
    this.productAttributesTitleTV = productAttributesTitleTV;
    this.productAttributesValueTV = productAttributesValueTV;
    this.productDetailsAllProductFeaturesTV = productDetailsAllProductFeaturesTV;
    this.productDetailsBadgeGuideArea = productDetailsBadgeGuideArea;
    this.productDetailsCampaignsArea = productDetailsCampaignsArea;
    this.productDetailsCommentCountTV = productDetailsCommentCountTV;
    this.productDetailsCommentsArea = productDetailsCommentsArea;
    this.productDetailsCouponArea = productDetailsCouponArea;
    this.productDetailsItemsAddedToBasketWithRecoArea = productDetailsItemsAddedToBasketWithRecoArea;
    this.productDetailsItemsBoughtWithRecoArea = productDetailsItemsBoughtWithRecoArea;
    this.productDetailsItemsDidYouSeeTheseRecoArea = productDetailsItemsDidYouSeeTheseRecoArea;
    this.productDetailsLastSeenProductsArea = productDetailsLastSeenProductsArea;
    this.productDetailsMinCartAmountCL = productDetailsMinCartAmountCL;
    this.productDetailsMinCartAmountTextView = productDetailsMinCartAmountTextView;
    this.productDetailsNSV = productDetailsNSV;
    this.productDetailsPartFinderArea = productDetailsPartFinderArea;
    this.productDetailsPaymentOptions = productDetailsPaymentOptions;
    this.productDetailsRB = productDetailsRB;
    this.productDetailsRatingTV = productDetailsRatingTV;
    this.productDetailsRelatedCategories = productDetailsRelatedCategories;
    this.productDetailsReturnExchangeInfoArea = productDetailsReturnExchangeInfoArea;
    this.productDetailsSellerArea = productDetailsSellerArea;
    this.productDetailsSellersOtherItemsRecoArea = productDetailsSellersOtherItemsRecoArea;
    this.productDetailsTitleContainerLL = productDetailsTitleContainerLL;
    this.productDetailsTitleTV = productDetailsTitleTV;
    this.productDetailsTopAttributesArea = productDetailsTopAttributesArea;
    this.productDetailsUnificationsArea = productDetailsUnificationsArea;
    this.productDetailsWarrantyCL = productDetailsWarrantyCL;
    this.productFeaturesContainerCL = productFeaturesContainerCL;
    this.productFeaturesRV = productFeaturesRV;
    this.productFeaturesRightArrowIV = productFeaturesRightArrowIV;
    this.productFeaturesSeperatorLine = productFeaturesSeperatorLine;
    this.productFeaturesTV = productFeaturesTV;
    this.productImagesCL = productImagesCL;
    this.productImagesIndicator = productImagesIndicator;
    this.productImagesIndicatorRoot = productImagesIndicatorRoot;
    this.productImagesRV = productImagesRV;
    this.productRatingsCommentsQuestionsContainer = productRatingsCommentsQuestionsContainer;
    this.productReviewHasPhotoIV = productReviewHasPhotoIV;
    this.productVideoCardView = productVideoCardView;
    this.productViewerCountFL = productViewerCountFL;
    this.productViewerCountTV = productViewerCountTV;
    this.productWarrantiesRV = productWarrantiesRV;
    this.productWarrantiesTitleTV = productWarrantiesTitleTV;
    this.productsAttributesRV = productsAttributesRV;
    this.screenCaptureActionLayout = screenCaptureActionLayout;
    this.screenCaptureCloseImageView = screenCaptureCloseImageView;
    this.screenCaptureFavoriteImageView = screenCaptureFavoriteImageView;
    this.screenCaptureInfoLayput = screenCaptureInfoLayput;
    this.screenCaptureLayout = screenCaptureLayout;
    this.screenCaptureShareButton = screenCaptureShareButton;
    this.screenCaptureShareLayout = screenCaptureShareLayout;
    this.screenCaptureView = screenCaptureView;
    this.shareButtonCV = shareButtonCV;
    this.skuMainContainer = skuMainContainer;
    this.sponsoredProductListLayout = sponsoredProductListLayout;
    this.subsidyRoot = subsidyRoot;
    this.ucUcInfoContainer = ucUcInfoContainer;
    this.ucUcInfoTV = ucUcInfoTV;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, since rootView was
   * cast to that class in bind. Callers can use LinearLayout methods on the result without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The new tree's root gets no layout params from
   * a parent, and the caller must add getRoot() to a container, or set it as content, for it to
   * show.
   */
  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced in the
   * addView call below. With parent null and attachToParent false, this behaves the same as the
   * one-argument overload.
   */
  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller asked to attach. A true attach
    // would make the inflater return parent instead of the layout root, and bind would then search
    // the wrong view and cast parent to LinearLayout. Passing parent still lets the inflater build
    // layout params for the root that suit that parent.
    View root = inflater.inflate(R.layout.product_details_fragment, parent, false);
    // Attachment happens only after inflation, so root keeps the layout params built from parent
    // above. bind then runs on the attached root; if a lookup fails, the root stays in parent even
    // though an exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is used for both freshly inflated trees and views the caller already holds, so the same
    // checks run either way. Its exception propagates out of inflate unchanged.
    return bind(root);
  }

  /**
   * rootView must be the root of a product_details_fragment tree, a LinearLayout whose descendants
   * carry every id checked below. Lookups stop at the first id that is absent. Example: if
   * R.id.appbar is missing, R.id.addToListButtonCV through R.id.alerterUcUcCouponInfo are found,
   * the fourth lookup returns null, and the exception names the appbar id, while later ids are
   * never checked.
   */
  @NonNull
  public static ProductDetailsFragmentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error below.
    int id;
    // The labeled block lets every failed check jump to the same throw with one break instead of a
    // separate throw per view. The block cannot complete normally, since it ends in a return, so
    // reaching the code after it always means some lookup returned null.
    missingId: {
      // id is written just before each lookup, so when a break runs it holds the id that failed.
      // That is also why id needs no initializer: every break path, and only those paths, leaves
      // the block, and each one assigns id first.
      id = R.id.addToListButtonCV;
      // ViewBindings.findChildViewById searches the views below rootView for the id and returns
      // null when none matches. The generic result is cast on assignment to the local's type, so a
      // view of the wrong class throws ClassCastException here rather than taking the null branch.
      CardView addToListButtonCV = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout has no view with this id under rootView. Breaking out skips
      // every later lookup, so only the first absent id in this order is ever reported, even when
      // several are missing.
      if (addToListButtonCV == null) {
        break missingId;
      }

      id = R.id.addToListButtonIV;
      ImageView addToListButtonIV = ViewBindings.findChildViewById(rootView, id);
      if (addToListButtonIV == null) {
        break missingId;
      }

      id = R.id.alerterUcUcCouponInfo;
      ConstraintLayout alerterUcUcCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (alerterUcUcCouponInfo == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backButtonCV;
      CardView backButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (backButtonCV == null) {
        break missingId;
      }

      id = R.id.badgeCountTV;
      OSTextView badgeCountTV = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountTV == null) {
        break missingId;
      }

      id = R.id.badgeFL;
      // Lookups run in the same order as the fields are declared. Reordering them changes which id
      // is reported when more than one is absent, though not whether bind succeeds.
      FrameLayout badgeFL = ViewBindings.findChildViewById(rootView, id);
      if (badgeFL == null) {
        break missingId;
      }

      id = R.id.baseToolbar;
      Toolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.basketButtonCL;
      ConstraintLayout basketButtonCL = ViewBindings.findChildViewById(rootView, id);
      if (basketButtonCL == null) {
        break missingId;
      }

      id = R.id.basketButtonCV;
      CardView basketButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (basketButtonCV == null) {
        break missingId;
      }

      id = R.id.commentVerticalSeperator;
      View commentVerticalSeperator = ViewBindings.findChildViewById(rootView, id);
      if (commentVerticalSeperator == null) {
        break missingId;
      }

      id = R.id.constraintImageLoading;
      ConstraintLayout constraintImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (constraintImageLoading == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.fakeToolbarCL;
      ConstraintLayout fakeToolbarCL = ViewBindings.findChildViewById(rootView, id);
      if (fakeToolbarCL == null) {
        break missingId;
      }

      id = R.id.favoriteButtonCV;
      CardView favoriteButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButtonCV == null) {
        break missingId;
      }

      id = R.id.favoriteIconIV;
      ImageView favoriteIconIV = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIconIV == null) {
        break missingId;
      }

      id = R.id.favoritesCountContainerCL;
      ConstraintLayout favoritesCountContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (favoritesCountContainerCL == null) {
        break missingId;
      }

      id = R.id.favoritesCountIV;
      ImageView favoritesCountIV = ViewBindings.findChildViewById(rootView, id);
      if (favoritesCountIV == null) {
        break missingId;
      }

      id = R.id.favoritesCountTV;
      OSTextView favoritesCountTV = ViewBindings.findChildViewById(rootView, id);
      if (favoritesCountTV == null) {
        break missingId;
      }

      id = R.id.freeShippingStickyAreaCL;
      ConstraintLayout freeShippingStickyAreaCL = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingStickyAreaCL == null) {
        break missingId;
      }

      id = R.id.freeShippingStickyTV;
      OSTextView freeShippingStickyTV = ViewBindings.findChildViewById(rootView, id);
      if (freeShippingStickyTV == null) {
        break missingId;
      }

      id = R.id.highlightLayoutContainerRL;
      RelativeLayout highlightLayoutContainerRL = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayoutContainerRL == null) {
        break missingId;
      }

      id = R.id.imgLoading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.imgSkeletonLoading;
      SkeletonLoadingView imgSkeletonLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgSkeletonLoading == null) {
        break missingId;
      }

      id = R.id.interestFreeInstallmentArrowIV;
      ImageView interestFreeInstallmentArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (interestFreeInstallmentArrowIV == null) {
        break missingId;
      }

      id = R.id.interestFreeInstallmentCL;
      ConstraintLayout interestFreeInstallmentCL = ViewBindings.findChildViewById(rootView, id);
      if (interestFreeInstallmentCL == null) {
        break missingId;
      }

      id = R.id.interestFreeInstallmentTV;
      OSTextView interestFreeInstallmentTV = ViewBindings.findChildViewById(rootView, id);
      if (interestFreeInstallmentTV == null) {
        break missingId;
      }

      id = R.id.layoutBadge;
      LinearLayout layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      // Included sub-layouts are first found as plain View. The null check runs on that view
      // before it is wrapped, so an absent include is reported under its own id, just as a plain
      // child would be.
      id = R.id.llAddToCartAndBuyNowLayout;
      View llAddToCartAndBuyNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAddToCartAndBuyNowLayout == null) {
        break missingId;
      }
      // The found view becomes the root of the included layout's own binding. Failures inside that
      // binding's bind come from that class, not from the missingId block here, so their message
      // is not built by the code below.
      PdpAddToCartAndBuyNowLayoutBinding llAddToCartAndBuyNowLayoutBinding = PdpAddToCartAndBuyNowLayoutBinding.bind(llAddToCartAndBuyNowLayout);

      id = R.id.lnrBottomLoading;
      LinearLayout lnrBottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (lnrBottomLoading == null) {
        break missingId;
      }

      id = R.id.lnrTopLoading;
      LinearLayout lnrTopLoading = ViewBindings.findChildViewById(rootView, id);
      if (lnrTopLoading == null) {
        break missingId;
      }

      id = R.id.loadedView;
      CoordinatorLayout loadedView = ViewBindings.findChildViewById(rootView, id);
      if (loadedView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainCollapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.navigationBarScrim;
      View navigationBarScrim = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarScrim == null) {
        break missingId;
      }

      id = R.id.productAllFeaturesCV;
      CardView productAllFeaturesCV = ViewBindings.findChildViewById(rootView, id);
      if (productAllFeaturesCV == null) {
        break missingId;
      }

      id = R.id.productAttributesCL;
      ConstraintLayout productAttributesCL = ViewBindings.findChildViewById(rootView, id);
      if (productAttributesCL == null) {
        break missingId;
      }

      id = R.id.productAttributesSelectionContainerCL;
      ConstraintLayout productAttributesSelectionContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (productAttributesSelectionContainerCL == null) {
        break missingId;
      }

      id = R.id.productAttributesTitleTV;
      OSTextView productAttributesTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (productAttributesTitleTV == null) {
        break missingId;
      }

      id = R.id.productAttributesValueTV;
      OSTextView productAttributesValueTV = ViewBindings.findChildViewById(rootView, id);
      if (productAttributesValueTV == null) {
        break missingId;
      }

      id = R.id.productDetailsAllProductFeaturesTV;
      OSTextView productDetailsAllProductFeaturesTV = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsAllProductFeaturesTV == null) {
        break missingId;
      }

      // Same two-step pattern as above: locate the include under its id, then wrap it. The local
      // holding the wrapper has a Binding suffix so that both the raw view and its binding stay in
      // scope until the constructor call.
      id = R.id.productDetailsBadgeGuideArea;
      View productDetailsBadgeGuideArea = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsBadgeGuideArea == null) {
        break missingId;
      }
      PdpBadgeGuideAreaViewBinding productDetailsBadgeGuideAreaBinding = PdpBadgeGuideAreaViewBinding.bind(productDetailsBadgeGuideArea);

      id = R.id.productDetailsCampaignsArea;
      View productDetailsCampaignsArea = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsCampaignsArea == null) {
        break missingId;
      }
      PdpCampaignsAreaViewBinding productDetailsCampaignsAreaBinding = PdpCampaignsAreaViewBinding.bind(productDetailsCampaignsArea);

      id = R.id.productDetailsCommentCountTV;
      OSTextView productDetailsCommentCountTV = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsCommentCountTV == null) {
        break missingId;
      }

      id = R.id.productDetailsCommentsArea;
      View productDetailsCommentsArea = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsCommentsArea == null) {
        break missingId;
      }
      PdpCommentsViewBinding productDetailsCommentsAreaBinding = PdpCommentsViewBinding.bind(productDetailsCommentsArea);

      id = R.id.productDetailsCouponArea;
      View productDetailsCouponArea = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsCouponArea == null) {
        break missingId;
      }
      PdpCouponViewBinding productDetailsCouponAreaBinding = PdpCouponViewBinding.bind(productDetailsCouponArea);

      // The four recommendation areas from here through productDetailsLastSeenProductsArea, and
      // the sellers' other items area further down, each call PdpRecommendationViewBinding.bind on
      // a different found view. Each call yields an independent instance for its subtree.
      id = R.id.productDetailsItemsAddedToBasketWithRecoArea;
      View productDetailsItemsAddedToBasketWithRecoArea = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsItemsAddedToBasketWithRecoArea == null) {
        break missingId;
      }
      PdpRecommendationViewBinding productDetailsItemsAddedToBasketWithRecoAreaBinding = PdpRecommendationViewBinding.bind(productDetailsItemsAddedToBasketWithRecoArea);

      id = R.id.productDetailsItemsBoughtWithRecoArea;
      View productDetailsItemsBoughtWithRecoArea = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsItemsBoughtWithRecoArea == null) {
        break missingId;
      }
      PdpRecommendationViewBinding productDetailsItemsBoughtWithRecoAreaBinding = PdpRecommendationViewBinding.bind(productDetailsItemsBoughtWithRecoArea);

      id = R.id.productDetailsItemsDidYouSeeTheseRecoArea;
      View productDetailsItemsDidYouSeeTheseRecoArea = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsItemsDidYouSeeTheseRecoArea == null) {
        break missingId;
      }
      PdpRecommendationViewBinding productDetailsItemsDidYouSeeTheseRecoAreaBinding = PdpRecommendationViewBinding.bind(productDetailsItemsDidYouSeeTheseRecoArea);

      id = R.id.productDetailsLastSeenProductsArea;
      View productDetailsLastSeenProductsArea = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsLastSeenProductsArea == null) {
        break missingId;
      }
      PdpRecommendationViewBinding productDetailsLastSeenProductsAreaBinding = PdpRecommendationViewBinding.bind(productDetailsLastSeenProductsArea);

      id = R.id.productDetailsMinCartAmountCL;
      ConstraintLayout productDetailsMinCartAmountCL = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsMinCartAmountCL == null) {
        break missingId;
      }

      // Found as a plain View and then wrapped by PdpMinCartLimitViewBinding. Any view class under
      // this id passes the lookup, because the local is typed View; the class the include actually
      // needs is up to that binding's own bind.
      id = R.id.productDetailsMinCartAmountTextView;
      View productDetailsMinCartAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsMinCartAmountTextView == null) {
        break missingId;
      }
      PdpMinCartLimitViewBinding productDetailsMinCartAmountTextViewBinding = PdpMinCartLimitViewBinding.bind(productDetailsMinCartAmountTextView);

      // Found like any other child. Nothing here configures scrolling or nesting, so a caller that
      // needs those sets them on the returned field.
      id = R.id.productDetailsNSV;
      NestedScrollView productDetailsNSV = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsNSV == null) {
        break missingId;
      }

      id = R.id.productDetailsPartFinderArea;
      View productDetailsPartFinderArea = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsPartFinderArea == null) {
        break missingId;
      }
      PdpPartFinderViewBinding productDetailsPartFinderAreaBinding = PdpPartFinderViewBinding.bind(productDetailsPartFinderArea);

      id = R.id.productDetailsPaymentOptions;
      View productDetailsPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsPaymentOptions == null) {
        break missingId;
      }
      PdpPaymentOptionsViewBinding productDetailsPaymentOptionsBinding = PdpPaymentOptionsViewBinding.bind(productDetailsPaymentOptions);

      id = R.id.productDetailsRB;
      OSRatingBar productDetailsRB = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsRB == null) {
        break missingId;
      }

      id = R.id.productDetailsRatingTV;
      OSTextView productDetailsRatingTV = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsRatingTV == null) {
        break missingId;
      }

      id = R.id.productDetailsRelatedCategories;
      View productDetailsRelatedCategories = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsRelatedCategories == null) {
        break missingId;
      }
      PdpRelatedCategoriesViewBinding productDetailsRelatedCategoriesBinding = PdpRelatedCategoriesViewBinding.bind(productDetailsRelatedCategories);

      id = R.id.productDetailsReturnExchangeInfoArea;
      View productDetailsReturnExchangeInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsReturnExchangeInfoArea == null) {
        break missingId;
      }
      PdpReturnExchangeInfoViewBinding productDetailsReturnExchangeInfoAreaBinding = PdpReturnExchangeInfoViewBinding.bind(productDetailsReturnExchangeInfoArea);

      id = R.id.productDetailsSellerArea;
      View productDetailsSellerArea = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsSellerArea == null) {
        break missingId;
      }
      PdpSellerViewBinding productDetailsSellerAreaBinding = PdpSellerViewBinding.bind(productDetailsSellerArea);

      id = R.id.productDetailsSellersOtherItemsRecoArea;
      View productDetailsSellersOtherItemsRecoArea = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsSellersOtherItemsRecoArea == null) {
        break missingId;
      }
      PdpRecommendationViewBinding productDetailsSellersOtherItemsRecoAreaBinding = PdpRecommendationViewBinding.bind(productDetailsSellersOtherItemsRecoArea);

      id = R.id.productDetailsTitleContainerLL;
      LinearLayout productDetailsTitleContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTitleContainerLL == null) {
        break missingId;
      }

      id = R.id.productDetailsTitleTV;
      OSTextView productDetailsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTitleTV == null) {
        break missingId;
      }

      id = R.id.productDetailsTopAttributesArea;
      View productDetailsTopAttributesArea = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTopAttributesArea == null) {
        break missingId;
      }
      PdpTopAttributesViewBinding productDetailsTopAttributesAreaBinding = PdpTopAttributesViewBinding.bind(productDetailsTopAttributesArea);

      id = R.id.productDetailsUnificationsArea;
      View productDetailsUnificationsArea = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsUnificationsArea == null) {
        break missingId;
      }
      PdpOtherSellersUnificationsViewBinding productDetailsUnificationsAreaBinding = PdpOtherSellersUnificationsViewBinding.bind(productDetailsUnificationsArea);

      id = R.id.productDetailsWarrantyCL;
      ConstraintLayout productDetailsWarrantyCL = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsWarrantyCL == null) {
        break missingId;
      }

      id = R.id.productFeaturesContainerCL;
      ConstraintLayout productFeaturesContainerCL = ViewBindings.findChildViewById(rootView, id);
      if (productFeaturesContainerCL == null) {
        break missingId;
      }

      id = R.id.productFeaturesRV;
      RecyclerView productFeaturesRV = ViewBindings.findChildViewById(rootView, id);
      if (productFeaturesRV == null) {
        break missingId;
      }

      id = R.id.productFeaturesRightArrowIV;
      ImageView productFeaturesRightArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (productFeaturesRightArrowIV == null) {
        break missingId;
      }

      id = R.id.productFeaturesSeperatorLine;
      View productFeaturesSeperatorLine = ViewBindings.findChildViewById(rootView, id);
      if (productFeaturesSeperatorLine == null) {
        break missingId;
      }

      id = R.id.productFeaturesTV;
      OSTextView productFeaturesTV = ViewBindings.findChildViewById(rootView, id);
      if (productFeaturesTV == null) {
        break missingId;
      }

      id = R.id.productImagesCL;
      ConstraintLayout productImagesCL = ViewBindings.findChildViewById(rootView, id);
      if (productImagesCL == null) {
        break missingId;
      }

      id = R.id.productImagesIndicator;
      CircleIndicator2 productImagesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (productImagesIndicator == null) {
        break missingId;
      }

      id = R.id.productImagesIndicatorRoot;
      RelativeLayout productImagesIndicatorRoot = ViewBindings.findChildViewById(rootView, id);
      if (productImagesIndicatorRoot == null) {
        break missingId;
      }

      id = R.id.productImagesRV;
      RecyclerView productImagesRV = ViewBindings.findChildViewById(rootView, id);
      if (productImagesRV == null) {
        break missingId;
      }

      id = R.id.productRatingsCommentsQuestionsContainer;
      LinearLayout productRatingsCommentsQuestionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productRatingsCommentsQuestionsContainer == null) {
        break missingId;
      }

      id = R.id.productReviewHasPhotoIV;
      ImageView productReviewHasPhotoIV = ViewBindings.findChildViewById(rootView, id);
      if (productReviewHasPhotoIV == null) {
        break missingId;
      }

      id = R.id.productVideoCardView;
      CardView productVideoCardView = ViewBindings.findChildViewById(rootView, id);
      if (productVideoCardView == null) {
        break missingId;
      }

      id = R.id.productViewerCountFL;
      FrameLayout productViewerCountFL = ViewBindings.findChildViewById(rootView, id);
      if (productViewerCountFL == null) {
        break missingId;
      }

      id = R.id.productViewerCountTV;
      OSTextView productViewerCountTV = ViewBindings.findChildViewById(rootView, id);
      if (productViewerCountTV == null) {
        break missingId;
      }

      id = R.id.productWarrantiesRV;
      RecyclerView productWarrantiesRV = ViewBindings.findChildViewById(rootView, id);
      if (productWarrantiesRV == null) {
        break missingId;
      }

      id = R.id.productWarrantiesTitleTV;
      OSTextView productWarrantiesTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (productWarrantiesTitleTV == null) {
        break missingId;
      }

      id = R.id.productsAttributesRV;
      RecyclerView productsAttributesRV = ViewBindings.findChildViewById(rootView, id);
      if (productsAttributesRV == null) {
        break missingId;
      }

      id = R.id.screenCaptureActionLayout;
      ConstraintLayout screenCaptureActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenCaptureActionLayout == null) {
        break missingId;
      }

      id = R.id.screenCaptureCloseImageView;
      ImageView screenCaptureCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (screenCaptureCloseImageView == null) {
        break missingId;
      }

      id = R.id.screenCaptureFavoriteImageView;
      ImageView screenCaptureFavoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (screenCaptureFavoriteImageView == null) {
        break missingId;
      }

      id = R.id.screenCaptureInfoLayput;
      LinearLayout screenCaptureInfoLayput = ViewBindings.findChildViewById(rootView, id);
      if (screenCaptureInfoLayput == null) {
        break missingId;
      }

      id = R.id.screenCaptureLayout;
      FrameLayout screenCaptureLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenCaptureLayout == null) {
        break missingId;
      }

      id = R.id.screenCaptureShareButton;
      N11Button screenCaptureShareButton = ViewBindings.findChildViewById(rootView, id);
      if (screenCaptureShareButton == null) {
        break missingId;
      }

      id = R.id.screenCaptureShareLayout;
      ConstraintLayout screenCaptureShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenCaptureShareLayout == null) {
        break missingId;
      }

      id = R.id.screenCaptureView;
      View screenCaptureView = ViewBindings.findChildViewById(rootView, id);
      if (screenCaptureView == null) {
        break missingId;
      }

      id = R.id.shareButtonCV;
      CardView shareButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonCV == null) {
        break missingId;
      }

      id = R.id.skuMainContainer;
      RelativeLayout skuMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (skuMainContainer == null) {
        break missingId;
      }

      // The local is typed as the custom class, so the layout must inflate exactly that class or a
      // subclass under R.id.sponsoredProductListLayout, or the assignment throws before the null
      // check.
      id = R.id.sponsoredProductListLayout;
      ProductDetailSponsoredProductListLayout sponsoredProductListLayout = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredProductListLayout == null) {
        break missingId;
      }

      id = R.id.subsidyRoot;
      FrameLayout subsidyRoot = ViewBindings.findChildViewById(rootView, id);
      if (subsidyRoot == null) {
        break missingId;
      }

      id = R.id.ucUcInfoContainer;
      ConstraintLayout ucUcInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (ucUcInfoContainer == null) {
        break missingId;
      }

      // The last required lookup. Passing it means every local above is non-null, which is the
      // precondition the constructor relies on for its @NonNull parameters.
      id = R.id.ucUcInfoTV;
      OSTextView ucUcInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (ucUcInfoTV == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked at compile time. A rootView of another class throws
      // ClassCastException here, after all child lookups have already passed, so a wrong root is
      // only detected once every id is found. The wrapped Binding locals are passed for included
      // areas, not the raw views.
      return new ProductDetailsFragmentBinding((LinearLayout) rootView, addToListButtonCV,
          addToListButtonIV, alerterUcUcCouponInfo, appbar, backButtonCV, badgeCountTV, badgeFL,
          baseToolbar, basketButtonCL, basketButtonCV, commentVerticalSeperator,
          constraintImageLoading, constraintLayout2, fakeToolbarCL, favoriteButtonCV, favoriteIconIV,
          favoritesCountContainerCL, favoritesCountIV, favoritesCountTV, freeShippingStickyAreaCL,
          freeShippingStickyTV, highlightLayoutContainerRL, imgLoading, imgSkeletonLoading,
          interestFreeInstallmentArrowIV, interestFreeInstallmentCL, interestFreeInstallmentTV,
          layoutBadge, llAddToCartAndBuyNowLayoutBinding, lnrBottomLoading, lnrTopLoading, loadedView,
          loadingView, mainCollapsing, mainContainer, navigationBarScrim, productAllFeaturesCV,
          productAttributesCL, productAttributesSelectionContainerCL, productAttributesTitleTV,
          productAttributesValueTV, productDetailsAllProductFeaturesTV,
          productDetailsBadgeGuideAreaBinding, productDetailsCampaignsAreaBinding,
          productDetailsCommentCountTV, productDetailsCommentsAreaBinding,
          productDetailsCouponAreaBinding, productDetailsItemsAddedToBasketWithRecoAreaBinding,
          productDetailsItemsBoughtWithRecoAreaBinding, productDetailsItemsDidYouSeeTheseRecoAreaBinding,
          productDetailsLastSeenProductsAreaBinding, productDetailsMinCartAmountCL,
          productDetailsMinCartAmountTextViewBinding, productDetailsNSV,
          productDetailsPartFinderAreaBinding, productDetailsPaymentOptionsBinding,
          productDetailsRB, productDetailsRatingTV, productDetailsRelatedCategoriesBinding,
          productDetailsReturnExchangeInfoAreaBinding, productDetailsSellerAreaBinding,
          productDetailsSellersOtherItemsRecoAreaBinding, productDetailsTitleContainerLL,
          productDetailsTitleTV, productDetailsTopAttributesAreaBinding,
          productDetailsUnificationsAreaBinding, productDetailsWarrantyCL, productFeaturesContainerCL,
          productFeaturesRV, productFeaturesRightArrowIV, productFeaturesSeperatorLine,
          productFeaturesTV, productImagesCL, productImagesIndicator, productImagesIndicatorRoot,
          productImagesRV, productRatingsCommentsQuestionsContainer, productReviewHasPhotoIV,
          productVideoCardView, productViewerCountFL, productViewerCountTV, productWarrantiesRV,
          productWarrantiesTitleTV, productsAttributesRV, screenCaptureActionLayout,
          screenCaptureCloseImageView, screenCaptureFavoriteImageView, screenCaptureInfoLayput,
          screenCaptureLayout, screenCaptureShareButton, screenCaptureShareLayout, screenCaptureView,
          shareButtonCV, skuMainContainer, sponsoredProductListLayout, subsidyRoot, ucUcInfoContainer,
          ucUcInfoTV);
    }
    // Reached only through a break, with id holding the first absent id. getResourceName turns it
    // into a readable name in package:type/entry form. Example: a failed badgeFL lookup gives a
    // name ending in id/badgeFL, which is easier to trace than the raw integer. This String local
    // shares its name with the block label, which Java allows because labels and variables are in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a caller cannot keep a binding
    // with absent views. The message joins a fixed prefix and the resource name from the line
    // above, which is the only detail given about which view failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
