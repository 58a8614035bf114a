/*
 * Shows one product's detail page and runs every purchase action on it. Each load goes through
 * getProductDetail, then a non-personalized request, then a personalized one; only the second
 * success merges both responses into _product and calls fillViews, which rebuilds every section
 * from that model, while campaign info, viewer count, installments, reviews and recommendations
 * arrive later through their own requests. SKU choices come back from SkuSelectionDialog into
 * onSkuSelection, which stores finalSku and newSkuSelectionHistory and reloads the product; add to
 * cart, favorites and lists read those fields. Write actions fetch a forgery token first and send
 * the real request from its success callback, and login-gated actions are recorded and replayed by
 * resumeAfterLogin.
 */
package com.priberix.mfandroid.fragment.product

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.load
import coil.request.ImageRequest
import com.airbnb.lottie.LottieAnimationView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.dt.athena.data.model.AthenaEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.logEvent
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.CampaignListAdapter
import com.priberix.mfandroid.adapter.product.DeliveryTypeListAdapter
import com.priberix.mfandroid.adapter.product.OtherSellersUnificationProductsAdapter
import com.priberix.mfandroid.adapter.product.ProductCouponsAdapter
import com.priberix.mfandroid.adapter.product.ProductDetailsAttributesAdapter
import com.priberix.mfandroid.adapter.product.ProductDetailsImageAdapter
import com.priberix.mfandroid.adapter.product.ProductFeaturesListAdapter
import com.priberix.mfandroid.adapter.product.ProductRecommendationListAdapter
import com.priberix.mfandroid.adapter.product.ProductWarrantiesAdapter
import com.priberix.mfandroid.adapter.product.RelatedCategoriesListAdapter
import com.priberix.mfandroid.adapter.product.TopCatalogAttributesAdapter
import com.priberix.mfandroid.commons.ABTestingCase
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.commons.UxCamEventHelper
import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResponse
import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResultDto
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.PdpHighlightLayoutBinding
import com.priberix.mfandroid.databinding.PdpRecommendationViewBinding
import com.priberix.mfandroid.databinding.ProductDetailsFragmentBinding
import com.priberix.mfandroid.db.product.ProductDBHelper
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.enums.ProductStatus
import com.priberix.mfandroid.enums.ShipmentDeliveryType
import com.priberix.mfandroid.enums.VehicleCompatibility
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.extension.FirstSeenTracker
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.dp2px
import com.priberix.mfandroid.extension.getDp2px
import com.priberix.mfandroid.extension.getDynamicAspectRatio
import com.priberix.mfandroid.extension.getOrZero
import com.priberix.mfandroid.extension.getProductStatus
import com.priberix.mfandroid.extension.hasProductSku
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.isNotZero
import com.priberix.mfandroid.extension.isProductHaveCustomTextOptionValue
import com.priberix.mfandroid.extension.observeFirstVisibility
import com.priberix.mfandroid.extension.orFalse
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.semiBold
import com.priberix.mfandroid.extension.setMargins
import com.priberix.mfandroid.extension.shareTextUrl
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.extension.underline
import com.priberix.mfandroid.fragment.SpecialDeliveryAddressFragment
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.orderdetail.presentation.NewOrderDetailFragment
import com.priberix.mfandroid.fragment.product.SkuSelectionDialog.ActionType
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.WhatPeopleSayState
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.WhatPeopleSayType
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.WhatUserSayBottomSheet
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviewPhotoDetail.ProductReviewBundle
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.PageManagerFragment.PRODUCT_CARGO_DETAILS
import com.priberix.mfandroid.manager.PageManagerFragment.PRODUCT_DESCRIPTION
import com.priberix.mfandroid.manager.PageManagerFragment.PRODUCT_REFUND_CHANGE_INFO_DESCRIPTION
import com.priberix.mfandroid.manager.PageManagerFragment.PRODUCT_REVIEWS_PAGE
import com.priberix.mfandroid.manager.PageManagerFragment.PRODUCT_WEBVIEW
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mappers.toPartnerAddToCartLogEventParam
import com.priberix.mfandroid.mappers.toPartnerViewItemInListLogEventParam
import com.priberix.mfandroid.mappers.toPartnerViewItemLogEventParam
import com.priberix.mfandroid.mdomains.dto.AdImpressionModel
import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.HarvesterAnalyticsModel
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.ProductDetailResultModel
import com.priberix.mfandroid.mdomains.dto.analytics.AnalyticsConstants
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.event.AddToBasketEvent
import com.priberix.mfandroid.mdomains.dto.event.FollowSellerBackEvent
import com.priberix.mfandroid.mdomains.dto.event.FollowSellerEvent
import com.priberix.mfandroid.mdomains.dto.event.VideoPlayerResumeEvent
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO
import com.priberix.mfandroid.mdomains.dto.payment.PaymentPlanDTO
import com.priberix.mfandroid.mdomains.dto.product.CampaignModel
import com.priberix.mfandroid.mdomains.dto.product.CatalogAttributeModel
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel
import com.priberix.mfandroid.mdomains.dto.product.ProductBadgeDTOListModel
import com.priberix.mfandroid.mdomains.dto.product.ProductBadgeGuideResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductDetailRecoType
import com.priberix.mfandroid.mdomains.dto.product.ProductFeatureModel
import com.priberix.mfandroid.mdomains.dto.product.ProductFeatureType
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationTemplateDTO
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.mdomains.dto.result.product.AbroadDeliveryInfo
import com.priberix.mfandroid.mdomains.dto.result.product.CampaignHighlightInfoDTO
import com.priberix.mfandroid.mdomains.dto.result.product.CampaignInfoDTO
import com.priberix.mfandroid.mdomains.dto.result.product.N11WarehouseShipmentDetail
import com.priberix.mfandroid.mdomains.dto.result.product.NonPersonalizedProductDetailModel
import com.priberix.mfandroid.mdomains.dto.result.product.OtherSellerUnificationProductsResponse
import com.priberix.mfandroid.mdomains.dto.result.product.PersonalizedProductDetailModel
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewStatisticsModel
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewSummarize
import com.priberix.mfandroid.mdomains.dto.result.product.VoucherSpecModel
import com.priberix.mfandroid.mdomains.dto.seller.SellerDTO
import com.priberix.mfandroid.mdomains.dto.seller.SellerType
import com.priberix.mfandroid.mdomains.dto.seller.sellerType
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.mdomains.dto.watchlist.WatchModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.partner.recommendations.data.PartnerPreviewRecommendationsRepositoryImpl
import com.priberix.mfandroid.partner.recommendations.data.PartnerRecommendationsProductToN11Mapper
import com.priberix.mfandroid.partner.recommendations.data.RecommendationsDataSource
import com.priberix.mfandroid.partner.recommendations.data.retrofit.RecommendationsRetrofitFactory
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl
import com.priberix.mfandroid.productreview.data.source.ProductReviewService
import com.priberix.mfandroid.productreview.presentation.util.FollowWinCouponHelper
import com.priberix.mfandroid.recommendation.CriteoHelper
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.retrofit.service.SellerService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.SkuModalMapper
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.adjust.toAdjustItem
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.AddToCartFailNew
import com.priberix.mfandroid.util.athena.event.AddToCartNew
import com.priberix.mfandroid.util.athena.event.AddToFavoritesNew
import com.priberix.mfandroid.util.athena.event.FavoritesActionType
import com.priberix.mfandroid.util.athena.event.FavoritesEventHome
import com.priberix.mfandroid.util.athena.event.ProductAllCommentClickEvent
import com.priberix.mfandroid.util.athena.event.ProductCouponClickEvent
import com.priberix.mfandroid.util.athena.event.ProductDetailRecommendation
import com.priberix.mfandroid.util.athena.event.ProductViewNew
import com.priberix.mfandroid.util.athena.event.RecoScrollView
import com.priberix.mfandroid.util.athena.event.RemoveFromFavoritesNew
import com.priberix.mfandroid.util.athena.event.SeeMoreRecommendationNew
import com.priberix.mfandroid.util.athena.event.SellerShopViewEvent
import com.priberix.mfandroid.util.athena.event.toFavoritesEventModel
import com.priberix.mfandroid.util.data.Installation
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.AdWordsHelper
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.helper.FacebookEventHelperNew
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.util.helper.RecommendationHelperNew
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.helper.getProductDetailImages
import com.priberix.mfandroid.util.helper.getShowPriceResult
import com.priberix.mfandroid.util.helper.setEnabledAddToCartActions
import com.priberix.mfandroid.util.isUserInfluencer
import com.priberix.mfandroid.util.json.GsonBuilder
import com.priberix.mfandroid.util.normalizeHexColor
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.presentation.forgeryTokenRequest
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.priberix.mfandroid.util.parsePrice
import com.priberix.mfandroid.util.setSellerGradeBackground
import com.priberix.mfandroid.util.toHexColor
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.LoopingViewAnimator
import com.priberix.mfandroid.view.product.PdpLastSeenProductsAdapter
import com.priberix.mfandroid.view.product.SkuSelectionContainer
import com.priberix.mfandroid.widget.AddToCartLimitationDialog
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.CustomTypefaceSpan
import com.priberix.mfandroid.widget.ImportProductLogisticInfoBottomSheet
import com.priberix.mfandroid.widget.MyWishListsDialog
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.PlusEighteenDialog
import com.priberix.mfandroid.widget.ProductDetailAttributeDetailBottomSheet
import com.telnenix.sdk.Telnenix
import java.math.BigDecimal
import java.util.HashMap
import java.util.Locale
import kotlin.text.indexOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.lang.StringUtils

/**
 * Results from several flows come back into this one fragment through its interfaces: the SKU
 * dialog calls onSkuSelection, pages opened for result call onResult, the login flow calls
 * resumeAfterLogin, and the adult-content dialog calls onButtonClicked or
 * onPlusEighteenDialogClosed. The product getter throws until the first merged load, so every
 * section builder must run from fillViews or a later callback.
 */
class ProductDetailsFragment :
    BaseFragment(),
    SkuSelectionDialog.Listener,
    OnFragmentResultListener<Any?>,
    LoginRequiredFragment,
    PlusEighteenDialog.PlusEighteenCallback {

    /**
     * Both the campaigns row adapter and the campaign bottom sheet receive this lambda, so a
     * campaign tap from either view goes through campaignClicked with the button name that view
     * supplies; the row passes "available_campaigns".
     */
    private val onCampaignClicked: (CampaignModel, String) -> Unit = { campaign: CampaignModel, pdpButtonName: String ->
        campaignClicked(this, campaign, pdpButtonName)
    }

    /**
     * Holds the merged product model. It stays null until
     * handleGetPersonalizedProductDetailResponse builds it from both detail responses, and each
     * later load replaces it. Code that can run before the first load, such as
     * onCreateOptionsMenu, openProductReviewsPage and the import logistics sheet, reads this field
     * directly instead of the product getter, which would throw.
     */
    private var _product: ProductModel? = null
    /**
     * One first-visibility tracker for each recommendation scenario. initRecoProductArea replaces
     * the matching tracker each time its widget is built, and disposeItemVisibilityTrackers
     * releases all four when the view is destroyed.
     */
    private var aDetAlsoLookedItemVisibilityTracker: FirstSeenTracker? = null
    private var aDetIntItemVisibilityTracker: FirstSeenTracker? = null
    private var aDetLastvItemVisibilityTracker: FirstSeenTracker? = null
    private var aDetOtherStoreItemVisibilityTracker: FirstSeenTracker? = null
    /**
     * Lateinit, assigned only in onCreateOptionsMenu. startAddToCartBadgeAnimation checks
     * isInitialized first, so an add to cart that finishes before the menu exists just skips the
     * badge animation instead of throwing.
     */
    private lateinit var basketBadgeActionView: ViewGroup
    internal var categoryId: Long? = null
    /**
     * Favorite count shown in favoritesCountTV. initToolbar seeds it from the product on every
     * fill, the add-to-watch-list handlers add one, the remove handlers subtract one, and
     * setFavoriteButtonState writes it to the label only while it is zero or more.
     */
    private var countOfFavorites: Long = 0L
    /**
     * Custom text values keyed by option id as a string, for example {"12": "Ali"}. It comes from
     * the "selectedCustomOptions" argument or is rebuilt from rememberCustomTextValueMap after a
     * reload. Every updateFinalSku call overwrites it, and callers that pass no map set it to
     * null.
     */
    private var customTextValueMap: HashMap<String, String>? = null
    private var favoriteActionView: ViewGroup? = null
    private var favoriteItem: MenuItem? = null

    /*-------------------------(Event Logging)-------------------------*/
    /*-------------------------[Data (marketing)]-------------------------*/
    private var finalSku: SkuDTO? = null

    /**
     * Group id from the "gi" argument, sent with both detail requests. onSkuSelection replaces it
     * with the chosen custom product's group, and picking another product in the attribute group
     * clears it so the next load is not tied to the old group.
     */
    private var groupId: Long? = null
    /**
     * fillCouponView sets it when the product has coupon items. getProductViewerCount, which
     * fillViews calls afterwards, reads it once, resets it to false and shows the coupon message
     * in the viewer count slot instead of requesting the count.
     */
    private var hasCouponProduct: Boolean = false
    internal var influencerAdId: String? = null
    private var isAdBidding: Boolean = false
    private var isAddToBasket: Boolean = false
    /**
     * Records whether the screen capture callback is registered, so onResume registers it only
     * once and onPause unregisters only what was registered.
     */
    private var isCaptureObserverRegistered: Boolean = false
    /**
     * Keeps showErrorMessageDialog from stacking dialogs: while it is true a second error shows
     * nothing, and the dialog's OK button sets it back to false.
     */
    private var isDialogVisible: Boolean = false
    /**
     * Mirrors the last state passed to setFavoriteButtonState; onFavoriteButtonClick reads it to
     * choose between a remove request and an add request.
     */
    private var isFavoriteButtonFilled: Boolean = false
    /**
     * Null until the non-personalized detail arrives; setupQuestionSection treats null as enabled
     * when it decides whether the ask button shows.
     */
    private var isProductQuestionEnabled: Boolean? = null
    private var isSkuSelectedByUser: Boolean = false
    private var listActionView: ViewGroup? = null
    private var listItem: MenuItem? = null
    private var loopingViewAnimator: LoopingViewAnimator? = null
    private lateinit var n11AnalyticsManager: N11AnalyticsManager
    /**
     * The last selection model, either returned by the SKU dialog or built in prepareSkus and
     * selectDefaultSkuOnUnification. It is handed back to the dialog so earlier choices reappear,
     * its custom text count is checked by isCustomTextSelectionRequired, and its custom texts go
     * into the add-to-cart request.
     */
    private var newSkuSelectionHistory: NewSkuSelectionModel? = null
    /**
     * Read from the "openSkuSelectionForAddToCart" argument. initSkus consumes it once, and only
     * when the product is AVAILABLE, by setting it back to false and starting the add-to-cart
     * flow.
     */
    private var openSkuSelectionForAddToCart: Boolean = false
    /**
     * Variant id from the "pims_id" argument. Unification pages fill it from defaultPimsId when it
     * is null or 0, a dialog choice replaces it with the chosen SKU's value, and it goes with the
     * detail requests, the SKU dialog and analytics.
     */
    private var pimsId: Long? = null
    /**
     * Bottom sheet that lists the same campaigns as the campaigns row. initCampaignsArea builds a
     * new instance on every fill, the highlight banner opens it, and campaign taps dismiss it when
     * it is added.
     */
    private var productCampaignBottomSheet: ProductCampaignBottomSheet? = null
    private var productCouponsAdapter: ProductCouponsAdapter? = null
    /**
     * The action card's list of frequently bought products. This page has no action card view yet,
     * so nothing sets it and the SKU reload's update of it does nothing.
     */
    private var adapterForActionCardRecommendation: ProductRecommendationListAdapter? = null

    /**
     * The "also looked" scenario result from the last recommendation load. The recommendation
     * dialog shown after add to cart lists these products, and its product clicks are resolved by
     * index into this result's productCardDTOs.
     */
    private var productDetailAlsoLookedRecommendationResult: RecommendationWidgetResultDto? =
        null

    internal var productId: Long? = null
    private var productRecoDialog: ProductRecoDialog? = null
    /**
     * Recommendation card and adapter saved when adding the card to favorites needs a login;
     * resumeAfterLogin replays onAddProductToWatchList with them for
     * RECO_PRODUCT_ADD_TO_WATCH_LIST.
     */
    private var recoAdapterToUseAfterLogin: ProductRecommendationListAdapter? = null
    private var recoProductToUseAfterLogin: ProductCardDTO? = null
    /**
     * Index from the "reelsIndex" argument, posted back in VideoPlayerResumeEvent when this view
     * is destroyed.
     */
    private var reelsIndex: Int = 0
    /**
     * Custom text values keyed by option name instead of id, for example {"Name": "Ali"}.
     * onSkuSelection fills it before reloading, and handleGetPersonalizedProductDetailResponse
     * re-keys it with the option ids found in the freshly loaded product.
     */
    private var rememberCustomTextValueMap: HashMap<String, String>? = null
    private var reviewStatisticsModel: ReviewStatisticsModel? = null
    /**
     * Lateinit, assigned only on Android 14 (API 34) and newer in setScreenCapture; onResume and
     * onPause touch it only behind the same version check, so older devices never read it.
     */
    private lateinit var screenCaptureCallback: Activity.ScreenCaptureCallback
    /**
     * Set when a new vehicle comes back through onResult; initGarageRowIfPartFinder scrolls to the
     * garage row once after the reload and sets it back to false.
     */
    private var scrollToVehicleRow: Boolean = false
    private var sellerId: Long? = null
    private var shareActionView: ViewGroup? = null
    private var shareItem: MenuItem? = null
    /**
     * Rebuilt by prepareSkus on every fill. finalSkuSelected on it shows the chosen SKU, and its
     * skuName is sent as the variant name to partner analytics.
     */
    private var skuSelectionContainerView: SkuSelectionContainer? = null
    private var vehicleCompatibility: VehicleCompatibility? = null
    /**
     * Vehicle from the "vehicleDTO" argument or a part finder result. Its typeKey and
     * vehicleInfoId go with the non-personalized request, so compatibility comes back with the
     * product, and its defaultName fills the garage row.
     */
    private var vehicleDTO: VehicleDTO? = null

    val binding: ProductDetailsFragmentBinding by viewBinding(ProductDetailsFragmentBinding::bind)

    /**
     * The action the SKU dialog was opened for. openSkuSelection sets it, onSkuSelection upgrades
     * it to ADD_TO_BASKET when the dialog asks to add, and the reload callback runs the pending
     * favorites or basket action and resets it to DEFAULT_SKU_SELECTION so the action runs once.
     */
    private var skuSelectionType: SkuSelectionDialog.ActionType = SkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION

    /**
     * Warranty product chosen in the warranties row; blank means none. fillProductGuarantee resets
     * it on every fill, and sendAddToCartRequest sends it as compProductId only when it is not
     * blank.
     */
    private var complementaryProductId: String = ""

    /**
     * Ad type and seller shop from the arguments; the ad type goes to the SKU dialog and the
     * reviews page, and the seller shop goes with both detail requests.
     */
    private var adType: String? = ""
    private var sellerShop: String? = ""

    /**
     * Campaigns shown in the campaigns row. initCampaignsArea clears it and adds the campaigns
     * that come with the product; getProductCampaignInfo later appends remote campaigns to this
     * same list and notifies the row's adapter.
     */
    private var campaignsList: ArrayList<CampaignModel> = ArrayList()

    /**
     * List name from the "ITEM_LIST_NAME" argument or from a ProductDetailResultModel result; it
     * is sent as subChannel with add to cart and as the list name in analytics events.
     */
    private var itemListName: String = ""

    private var pdpButtonName: String = ""

    private var promotionId: String = ""

    private var fromDynamicComponent: String = ""

    /**
     * Product service shared by the detail, campaign, viewer count, installment and other seller
     * requests; other methods build their own service instances with the same interceptor and
     * decorator setup.
     */
    private val service =
        RetrofitApi
            .provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                ),
            ).create(
                ProductService::class.java,
            )

    /**
     * Product ids already reported as viewed, one set for each recommendation scenario.
     * onRecommendationListItemIsVisible reports a card only when add returns true, so each card is
     * reported once until initRecoProductArea clears the sets.
     */
    private val sentADetLastvRecommendationCardViewItemIdList = mutableSetOf<Long>()
    private val sentADetAlsoLookedRecommendationCardViewItemIdList = mutableSetOf<Long>()
    private val sentADetIntRecommendationCardViewItemIdList = mutableSetOf<Long>()
    private val sentADetOtherStoreRecommendationCardViewItemIdList = mutableSetOf<Long>()

    /**
     * Partner configuration decides whether recommendations load through the partner repository
     * below and how the view and click events are tagged.
     */
    private val partnerConfig = PartnerConfigRepositoryImpl
    internal val recommendationsRepository =
        PartnerPreviewRecommendationsRepositoryImpl(
            RecommendationsDataSource(RecommendationsRetrofitFactory.recommendationsApiService),
            PartnerRecommendationsProductToN11Mapper(),
        )

    /**
     * Shows at most two badges. The loop bound is capped before the loop, so with three entries
     * only indexes 0 and 1 are examined; a null entry or one without an image URL is skipped but
     * still uses one of the two slots. The 10 dp top margin depends on the index, not on how many
     * views were already added.
     */
    private fun addBadges(productBadgeDTOList: List<ProductBadgeDTOListModel?>) {
        var badgeCount = productBadgeDTOList.count().getOrZero()
        if (badgeCount > 2) {
            badgeCount = 2
        }
        for (i in 0 until badgeCount) {
            if (productBadgeDTOList[i] != null && !productBadgeDTOList[i]?.badgeImageUrl.isNullOrEmpty()
            ) {
                val view: View =
                    LayoutInflater
                        .from(binding.layoutBadge.context)
                        .inflate(
                            R.layout.layout_badge_image_view,
                            binding.layoutBadge,
                            false,
                        )
                val badgeImageView = view.findViewById<ImageView>(R.id.badge)
                badgeImageView.load(productBadgeDTOList[i]?.badgeImageUrl)
                if (i > 0) {
                    view.setMargins(0, getDp2px(10), 0, 0)
                }
                binding.layoutBadge.addView(view)
            }
        }
    }

    /**
     * Adds one unit of a recommended product chosen in the recommendation dialog. Success updates
     * the cart count, badge and analytics through handleAddToCartResponse and tells the dialog
     * which card was added; failure shows the add-to-cart limitation dialog and sends a failed
     * add-to-cart event for the SKU with quantity 1.
     */
    private fun addRecoProductToBasket(
        productId: Long,
        skuId: Long,
        position: Int,
        productCardDTO: ProductCardDTO,
    ) {
        val saveBinding =
            HashMap<String, Any>().apply {
                put("quantity", 1)
                put("productId", productId)
                put("skuId", skuId)
            }
        val service =
            RetrofitApi
                .provideRetrofit(
                    RetrofitApi.provideHttpClient(
                        N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                    ),
                ).create(
                    CartService::class.java,
                )
        sendRequest(
            { service.addToCart(saveBinding) },
            {
                handleAddToCartResponse(it, skuId)
                productRecoDialog?.onProductAddedToBasket(position, productCardDTO)
            },
            {
                Utils.showAddToCartLimitationDialog(
                    baseActivity,
                    it?.errorType,
                    it?.message,
                )
                sendAddToCartFailEventToAthena(skuId, 1)
            },
        )
    }

    /**
     * Adds another seller's product straight to the basket without opening its page; goToBasket is
     * false and showToast is true, and no custom text history is sent. A null model sends nothing.
     */
    private fun addUniqueProductToBasket(selectedUniqueProductModel: OtherSellersProductModel?) {
        selectedUniqueProductModel?.let {
            sendAddToCartRequest(
                selectedUniqueProductModel.skuId,
                selectedUniqueProductModel.productId,
                false,
                true,
            )
        }
    }

    /**
     * Styles the sticky add-to-cart bar for test variants B and C: white background, the given
     * button background and dark price colors. Below Android 15 (API 35) it also paints the
     * navigation bar white so it matches the bar.
     */
    private fun applyStickyModuleVariantStyle(addToCartButtonBackground: Int) {
        val stickyBinding = binding.llAddToCartAndBuyNowLayout
        stickyBinding.root.setBackgroundColor(
            ContextCompat.getColor(stickyBinding.root.context, R.color.white),
        )
        stickyBinding.pdpAddToCartButton.setBackgroundResource(addToCartButtonBackground)
        stickyBinding.finalPriceTV.setTextColor(
            ContextCompat.getColor(stickyBinding.root.context, R.color.N80),
        )
        stickyBinding.oldPriceTV.setTextColor(
            ContextCompat.getColor(stickyBinding.root.context, R.color.N80),
        )
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            baseActivity.window.setNavigationBarColor(
                ContextCompat.getColor(baseActivity, R.color.white),
            )
        }
    }

    /**
     * Opens the SKU dialog for add to basket when the page was opened with "openSkuSelection" true
     * and the product is in stock. fillViews runs this on every load, and onPause removes that
     * argument, so loads after the page has paused do not reopen the dialog.
     */
    private fun checkSkuSelectionASAP() {
        arguments?.let {
            if (it.containsKey("openSkuSelection") && it.getBoolean("openSkuSelection")) {
                product.product?.let { product ->
                    if (!product.outOfStock) {
                        openSkuSelection(SkuSelectionDialog.ActionType.ADD_TO_BASKET)
                    }
                }
            }
        }
    }

    /**
     * Empties all four sent-id sets, so every recommendation card can be reported as viewed again.
     */
    private fun clearSentRecommendationCardViewItemIdLists() {
        sentADetLastvRecommendationCardViewItemIdList.clear()
        sentADetAlsoLookedRecommendationCardViewItemIdList.clear()
        sentADetIntRecommendationCardViewItemIdList.clear()
        sentADetOtherStoreRecommendationCardViewItemIdList.clear()
    }

    /**
     * Decides whether to show the adult-content dialog. A guest viewing an adult product is asked
     * unless the stored timestamp is non-zero and under a day old. A logged-in user not marked
     * adult reaches showPlusEighteenDialog for every product, but that method shows the dialog
     * only when isAdult is true.
     */
    private fun controlAdultProduct() {
        if (isUserGuest(baseActivity)) {
            product.product?.let { product ->
                if (product.isAdult) {
                    try {
                        val now = System.currentTimeMillis()
                        // The timestamp is written by onButtonClickedSuccess after a confirmation;
                        // a stored 0 means no confirmation yet, so the guest is always asked.
                        val timeStamp =
                            SharedPrefHelper.getLongFromShared(
                                requireContext(),
                                "GuestAdultControlTimestamp",
                            )

                        // A guest is asked again only after one day has passed
                        if (timeStamp.toInt() != 0 && now - timeStamp <= 86_400_000L) {
                            return
                        }

                        // Errors while reading the timestamp are caught and logged, and then no
                        // dialog is shown.
                        showPlusEighteenDialog(this.product.product?.isAdult ?: false)
                    } catch (e: Exception) {
                        L.e(e.message)
                    }
                }
            }
        } else {
            if (!ClientManager.clientData.isBuyerAdult) {
                showPlusEighteenDialog(product.product?.isAdult ?: false)
            }
        }
    }

    /**
     * Auto-selects the only SKU so the user needs no dialog. The container is updated only when a
     * final SKU exists, while handleSkuSelection refreshes stock, price and favorite state in both
     * cases.
     */
    private fun controlOnlyOneSkuItemOption() {
        if (product.product?.skus.orEmpty().size == 1) {
            product.product?.skus?.first()?.let { skuDTO ->
                updateFinalSku(skuDTO)
            }
            // The container is told only when updateFinalSku produced a final SKU; handleSkuSelection
            // runs either way.
            finalSku?.let { sku ->
                skuSelectionContainerView?.finalSkuSelected(sku)
            }
            handleSkuSelection()
        }
    }

    /**
     * Shows the SKU container only for products with custom text options; otherwise it stays
     * hidden even after a default SKU was set.
     */
    private fun controlSkuContainerAvailability() {
        binding.skuMainContainer.visibility =
            if (product.product?.isProductHaveCustomTextOptionValue() == true) View.VISIBLE else View.GONE
    }

    private fun decideTargetUrl(campaignInfoDTO: CampaignInfoDTO): String? {
        return when {
            campaignInfoDTO.checkoutDeeplinkUrl.isNullOrBlank().not() -> campaignInfoDTO.checkoutDeeplinkUrl
            campaignInfoDTO.deepLink.isNullOrBlank().not() -> campaignInfoDTO.deepLink
            else -> null
        }
    }

    /**
     * Releases the four first-visibility trackers; onDestroyView calls it so they do not outlive
     * the recycler views they observe.
     */
    private fun disposeItemVisibilityTrackers() {
        aDetIntItemVisibilityTracker?.dispose()
        aDetLastvItemVisibilityTracker?.dispose()
        aDetAlsoLookedItemVisibilityTracker?.dispose()
        aDetOtherStoreItemVisibilityTracker?.dispose()
    }

    companion object {
        /**
         * Bottom padding used by every AlertView on this page, so alerts sit above the sticky
         * add-to-cart bar.
         */
        const val ALERT_VIEW_BOTTOM_PADDING = 100
        private const val MIN_VISIBLE_FRACTION = 0.50f
        /**
         * Pause in milliseconds between highlight views in the looping animator.
         */
        private const val DELAY_BETWEEN_VIEWS = 3000L

        const val PAGE_NAME = "pdp"
        const val INF_SHORT_LINK_URL_PDP = "PDP"
        private const val PAGE_TYPE = "Product Detail Page"
        private const val BUNDLE = "bundle"
        private const val PROMOTIONS = "promotions"
        private const val SELECT_DELIVERY_ADDRESS = "selectDeliveryAddress"
        private const val AVAILABLE_CAMPAIGN = "available_campaigns"
        private const val SELLER_SHOP = "sellershop"

        /**
         * Reports the also-looked card at position once through onRecommendationListItemIsVisible
         * and returns true; a position past the list, or a missing list, returns false without
         * reporting. The two functions below do the same with the bought-with and other-store
         * sets.
         */
        private fun RecommendationWidgetResultDto.isAlsoLookedRecoItemVisible(
            productDetailsFragment: ProductDetailsFragment,
            position: Int,
        ): Boolean = this
            .productCardDTOs
            ?.getOrNull(position)
            ?.let { productCardDTO ->
                productDetailsFragment.onRecommendationListItemIsVisible(
                    productCardDTO = productCardDTO,
                    sentRecommendationCardViewItemIdList =
                        productDetailsFragment.sentADetAlsoLookedRecommendationCardViewItemIdList,
                    recommendationTitle = recommendationTemplateDTO?.recommendationTitle
                )
                true
            }
            ?: false

        private fun RecommendationWidgetResultDto.isIntRecoItemVisible(
            productDetailsFragment: ProductDetailsFragment,
            position: Int,
        ): Boolean = this
            .productCardDTOs
            ?.getOrNull(position)
            ?.let { productCardDTO ->
                productDetailsFragment.onRecommendationListItemIsVisible(
                    productCardDTO = productCardDTO,
                    sentRecommendationCardViewItemIdList =
                        productDetailsFragment.sentADetIntRecommendationCardViewItemIdList,
                    recommendationTitle = recommendationTemplateDTO?.recommendationTitle
                )
                true
            }
            ?: false

        private fun RecommendationWidgetResultDto.isOtherStoreRecoItemVisible(
            productDetailsFragment: ProductDetailsFragment,
            position: Int,
        ): Boolean = this
            .productCardDTOs
            ?.getOrNull(position)
            ?.let { productCardDTO ->
                productDetailsFragment.onRecommendationListItemIsVisible(
                    productCardDTO = productCardDTO,
                    sentRecommendationCardViewItemIdList =
                        productDetailsFragment.sentADetOtherStoreRecommendationCardViewItemIdList,
                    recommendationTitle = recommendationTemplateDTO?.recommendationTitle
                )
                true
            }
            ?: false

        /**
         * Runs after the adult confirmation succeeds: marks the client adult, flags search and
         * watch list data for refresh, stores the current time so a guest is not asked again for a
         * day, reloads the product (with 0 when productId is null) and closes the dialog.
         */
        private fun onButtonClickedSuccess(
            fragment: ProductDetailsFragment,
            dialog: PlusEighteenDialog,
            baseResponse: BaseResponse
        ) {
            ClientManager.clientData.apply {
                isSearchPlusEighteenRequestNeeded = true
                isWatchListRequestNeeded = true
                isBuyerAdult = true
            }

            SharedPrefHelper.putLongToShared(
                fragment.requireContext(),
                "GuestAdultControlTimestamp",
                System.currentTimeMillis()
            )
            fragment.getProductDetail(fragment.productId ?: 0L)
            dialog.dismiss()
        }

        /**
         * On failure the dialog is closed first and the server message is shown as a toast.
         */
        private fun onButtonClickedFailure(
            dialog: PlusEighteenDialog,
            fragment: ProductDetailsFragment,
            errorMessage: ErrorMessage?
        ) {
            dialog.dismiss()
            fragment.printToastMessage(errorMessage?.message)
        }
    }

    // Pads the page for the system bars and sizes the navigation bar scrim to the bottom inset.
    private fun ensureNavScrimOverlay() {
        // Works only when the fragment already has a view. The listener pads the root for the
        // status bar and the loading views and sticky bar for the navigation bar, sizes the scrim
        // to the bottom inset, and returns the insets unchanged so child views still receive them.
        view?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                binding.root.updatePadding(top = systemBars.top)
                binding.navigationBarScrim.updateLayoutParams {
                    height = systemBars.bottom
                }
                binding.lnrTopLoading.updatePadding(bottom = systemBars.bottom)
                binding.lnrBottomLoading.updatePadding(bottom = systemBars.bottom)
                binding.llAddToCartAndBuyNowLayout.root.updatePadding(bottom = systemBars.bottom)
                insets
            }
        }
    }

    /**
     * Shows the coupon area when coupons exist or the voucher text is enabled, and records in
     * hasCouponProduct whether there are coupon items, which later takes over the viewer count
     * slot. The adapter is rebuilt on every fill. A reward tap sends guests to login; logged-in
     * users fetch a forgery token, download the coupon and send a coupon click event.
     */
    private fun fillCouponView(product: ProductModel) {
        binding.run {
            val voucherAreaTextInfoDto = product.voucherAreaTextInfoDto
            if (product.availableProductCouponExists == true || voucherAreaTextInfoDto?.enabled == true) {
                productDetailsCouponArea.root.visibility = View.VISIBLE
                hasCouponProduct = !product.productCoupons.isNullOrEmpty()
                productDetailsCouponArea.productCouponsRV.run {
                    removeItemDecorations()
                    addItemDecoration(
                        HorizontalSpacingDecoration(
                            0,
                            context.dimensInPx(R.dimen.unit8)
                        )
                    )
                    visibility = if (hasCouponProduct) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)

                    // Opening a coupon's products follows its redirect URL only when one is
                    // present; the all-items coupon click event is sent in every case.
                    productCouponsAdapter = ProductCouponsAdapter(
                        onOpenProductsClick = { voucherSpecModel, redirectUrl ->
                            if (!redirectUrl.isNullOrEmpty()) {
                                DeepLinkHelper.openPageFromSchemaUrl(baseActivity, redirectUrl)
                            }
                            val productDto = product.product
                            FirebaseEventHelper.sendAllItemsCouponClickEvent(
                                requireContext(),
                                couponScore = voucherSpecModel.advantage,
                                couponName = voucherSpecModel.couponName,
                                valueLimit = voucherSpecModel.couponLowerLimit,
                                pageType = "PDP",
                                itemName = productDto?.title,
                                affiliation = productDto?.seller?.nickName,
                            )
                        },
                        onRewardButtonClick = { voucherSpecModel ->
                            if (!isUserLogin(binding.root.context)) {
                                forceUserToLogin(
                                    this@ProductDetailsFragment,
                                    LoginRequiredTransaction.Type.PRODUCT_DETAIL_COUPON
                                )
                            } else {
                                // The adapter's current list is passed on so
                                // downloadProductCoupons can replace the tapped coupon in it; a
                                // coupon without an id starts no download but still sends the
                                // click event.
                                productCouponsAdapter?.currentList?.let { couponList ->
                                    voucherSpecModel.id?.let {
                                        generateForgeryToken(couponList, voucherSpecModel)
                                    }
                                }
                                sendCouponClickEventToAthena(voucherSpecModel)
                            }
                        }
                    )
                    adapter = productCouponsAdapter
                    productCouponsAdapter?.submitList(product.productCoupons)
                }
                productDetailsCouponArea.alerterAdvantageousProduct.run {
                    visibility =
                        if (product.voucherAreaTextInfoDto?.enabled.orFalse()) View.VISIBLE else View.GONE
                    setText(product.voucherAreaTextInfoDto?.text)
                    setIcon(product.voucherAreaTextInfoDto?.imageUrl)
                    // Icon size in dp: 36 when the voucher badge holder is used, otherwise 24;
                    // width and height get the same converted value.
                    val mod =
                        if (product.voucherAreaTextInfoDto?.useVoucherBadgeHolder.orFalse()) 36
                        else 24
                    setIconSize(
                        mod.dp2px,
                        mod.dp2px,
                    )
                }
            }
        }
    }

    /**
     * Builds the warranties row when the product has warranty info or is flagged as a campaign
     * phone product. The chosen warranty is cleared first, so a reload never keeps a warranty from
     * the previous product; picking one stores its id and posts a full adapter refresh so the row
     * redraws the selection.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun fillProductGuarantee() {
        complementaryProductId = ""
        if (!product.product?.warrantyInfo.isNullOrEmpty() || product.isEasycepCampaingProduct) {
            product.let { productRo ->
                binding.productWarrantiesRV.run {
                    removeItemDecorations()
                    val horizontalSpacing = context.dimensInPx(R.dimen.unit16)
                    addItemDecoration(
                        HorizontalSpacingDecoration(
                            horizontalSpacing,
                            context.dimensInPx(R.dimen.unit10)
                        )
                    )
                    layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = ProductWarrantiesAdapter(
                        activity = baseActivity,
                        productModel = productRo,
                        onAddWarrantyClicked = { complementaryProductId ->
                            post {
                                binding.productWarrantiesRV.adapter?.notifyDataSetChanged()
                            }
                            this@ProductDetailsFragment.complementaryProductId = complementaryProductId
                        },
                        onAddEasyCepClicked = {
                            baseActivity.openFragment(
                                PageManagerFragment.EASYCEP_HOME,
                                Animation.OPEN_FROM_RIGHT,
                                false,
                                Bundle(),
                            )
                        }
                    )
                    binding.productDetailsWarrantyCL.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Rebuilds the whole page from product in a fixed order. resetPage runs first so the previous
     * SKU and scroll position are cleared before initSkus picks a new SKU; fillCouponView precedes
     * getProductViewerCount because it sets hasCouponProduct; checkSkuSelectionASAP follows
     * initSkus so the SKU state exists. onLoadingStateChanged(false) reveals the page while the
     * campaign, viewer count, installment and recommendation requests still fill their sections
     * later.
     */
    private fun fillViews() {
        resetPage()
        initToolbar()
        initImages()
        initTitle()
        initTopCatalogAttributes()
        initBadges()
        initProductVideo()
        fillCouponView(product)
        initPrice()
        initRating()
        initSkus()
        initCommentsAndQuestions()
        initProductSellerSection()
        fillProductGuarantee()
        initCampaignsArea()
        initCargoInfoArea()
        initProductAttributes()
        initProductFeatures()
        initPaymentOptions()
        initProductInstallmentDetail()
        handleCartLimitation()
        prepareRelatedCategoriesView()
        getProductCampaignInfo(productId = productId)
        getProductViewerCount(productId = productId)
        getProductRecommendationCards(productId = productId)
        initLastViewedProducts()
        prepareOtherSellersUnification()
        refreshSponsoredProductList()
        controlAdultProduct()
        setPriceDown()
        setOptionsMenuItemVisibilities()
        initGarageRowIfPartFinder()
        checkSkuSelectionASAP()
        initFreeShippingABTesting()
        onLoadingStateChanged(false)
        initBuyItNowLayoutAbTest()
    }

    /**
     * Downloads one coupon for this product with the forgery token and device id. A response with
     * zero downloaded vouchers shows the coupon limit alert, any other count a success alert; in
     * both cases the tapped coupon is replaced by a copy carrying the new issuable flag, so its
     * button updates. A null result from sendRequest, or a coupon without an id, shows the generic
     * error alert.
     */
    private fun downloadProductCoupons(
        couponList: List<VoucherSpecModel>,
        forgeryToken: String,
        deviceId: String,
        voucherSpecModel: VoucherSpecModel
    ) {
        voucherSpecModel.id?.let { couponId ->
            val param = linkedMapOf<String, Any>()
            param["productId"] = product.product?.id ?: 0L
            param["couponId"] = couponId.toLong()
            param["_forgeryToken"] = forgeryToken
            param["_deviceId"] = deviceId
            val service = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                    )
                )
            ).create(ProductService::class.java)
            if (
                sendRequest(
                    request = { service.downloadProductCoupons(param) },
                    { response ->
                        if (response.downloadedVoucherCount == 0) {
                            AlertView.make(
                                binding.loadedView,
                                3000,
                                ALERT_VIEW_BOTTOM_PADDING,
                                AlertView.AlertType.ALERT_ERROR,
                            ).setMessage(
                                context?.resources?.getString(R.string.seller_coupon_limit)?.toSpanned()
                            ).show()
                        } else {
                            AlertView.make(
                                binding.loadedView,
                                3000,
                                ALERT_VIEW_BOTTOM_PADDING,
                                AlertView.AlertType.ALERT_SUCCESS,
                            ).setTitle(resources.getString(R.string.seller_coupon_earned).toSpanned()).show()
                        }

                        val mutableList = couponList.toMutableList()
                        // Replacing by index keeps the list order, and submitList gets a new list
                        // instance so the adapter diffs it against the old one.
                        mutableList[mutableList.indexOf(voucherSpecModel)] = voucherSpecModel.copy(issuable = response.issuable)
                        productCouponsAdapter?.submitList(mutableList.toList())
                    },
                ) == null
            ) {
                AlertView.make(
                    binding.loadedView,
                    0,
                    ALERT_VIEW_BOTTOM_PADDING,
                    AlertView.AlertType.ALERT_ERROR,
                ).setMessage(context?.resources?.getString(R.string.error_occurred_msg)?.toSpanned()).show()
            }
        }
            ?: run {
                AlertView.make(
                    binding.loadedView,
                    0,
                    ALERT_VIEW_BOTTOM_PADDING,
                    AlertView.AlertType.ALERT_ERROR,
                ).setMessage(context?.resources?.getString(R.string.error_occurred_msg)?.toSpanned()).show()
            }
    }

    /**
     * Non-null view of _product; reading it before the first merged load throws
     * NullPointerException, which is why section builders run only from fillViews or later
     * callbacks.
     */
    internal val product: ProductModel
        get() = _product!!
    /**
     * First step of a load. Vehicle ids go with the request so part finder compatibility comes
     * back with the product. On success it stores the question flag and seller id, starts the
     * personalized request with this response, records the product as recently viewed and fills
     * the badge guide from the non-personalized data. On error it hides the loading dialog and
     * shows an error dialog unless handleNotFoundError handled it.
     */
    private fun getNonPersonalizedProductDetail(productId: Long?, onResult: () -> Unit) {
        val vehicleTypeKey = vehicleDTO?.typeKey
        val vehicleInfoId = vehicleDTO?.vehicleInfoId

        sendRequest(
            {
                service.getProductNonPersonalizedDetails(
                    productId,
                    vehicleInfoId,
                    vehicleTypeKey,
                    "N11",
                    groupId,
                    pimsId,
                    sellerShop,
                    sellerId,
                    "N11",
                    null,
                    isAdBidding,
                    categoryId
                )
            },
            onSuccess = { product ->
                isProductQuestionEnabled = product.isProductQuestionEnabled
                sellerId = product.product?.seller?.id
                getPersonalizedProductDetail(productId, product, onResult)
                setLastViewProduct(product)
                setBadgeGuideArea(product.product?.productBadgeGuideDTO)
            },
            onError = { error ->
                dismissLoadingDialog()
                if (!handleNotFoundError(error)) {
                    showErrorMessageDialog(error?.message)
                }
            },
            loginStateVerification = false
        )
    }

    /**
     * Second step of a load. The merged model is built and the page filled, then the caller's
     * onResult runs, which onSkuSelection uses to resume its pending action against the reloaded
     * product, and only then is the loading dialog dismissed. Errors are handled as in the first
     * step.
     */
    private fun getPersonalizedProductDetail(
        productId: Long?,
        nonPersonalizedProduct: NonPersonalizedProductDetailModel?,
        onResult: () -> Unit
    ) {
        sendRequest(
            {
                service.getProductPersonalizedDetails(productId, "N11", groupId, pimsId, sellerShop,null,categoryId, sellerId )
            },
            onSuccess = { personalizedProduct ->
                handleGetPersonalizedProductDetailResponse(
                    productId, personalizedProduct, nonPersonalizedProduct
                )
                product.product?.let { product ->
                    setScreenNameToTelnenix(product)
                }
                onResult()
                dismissLoadingDialog()
            },
            onError = { error ->
                dismissLoadingDialog()
                if (!handleNotFoundError(error)) {
                    showErrorMessageDialog(error?.message)
                }
            },
            loginStateVerification = false
        )
    }

    /**
     * Fetches a forgery token and downloads the tapped coupon with it and the device id; a token
     * failure falls to sendRequest's default error handling and downloads nothing.
     */
    private fun generateForgeryToken(couponList: List<VoucherSpecModel>, item: VoucherSpecModel) {
        val authService =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
            ).create(AuthService::class.java)

        sendRequest({ forgeryTokenRequest(authService) }, onSuccess = { token: Token ->
            downloadProductCoupons(
                couponList, token.forgeryToken, DEVICE_ID(), item
            )
        })

    }

    // Returns null when the highlight item cannot be set up (e.g. an invalid color code).
    private fun getHighlightViewItem(
        parentView: ViewGroup,
        iconUrl: String?,
        title: String?,
        backgroundColorCode: String?,
        textColorCode: String?,
        iconDrawable: Int,
        action: (() -> Unit)? = null
    ): View? {
        // Inflated without attaching to the parent; the caller adds the view to the container only
        // when this method returns non-null.
        val bindingHighlightLayout = PdpHighlightLayoutBinding.inflate(
            LayoutInflater.from(binding.root.context), parentView, false
        )
        try {
            bindingHighlightLayout.productCampaignHighlightLayout.setOnClickListener {
                action?.invoke()
            }
            bindingHighlightLayout.productCampaignHighlightIconImageView.let { imageView ->
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(iconUrl)
                        .target(imageView)
                        .error(iconDrawable)
                        .build()
                )
            }
            bindingHighlightLayout.productCampaignHighlightTextView.let { textView ->
                textView.text = title
                // Colors are normalized first; a code normalizeHexColor rejects keeps the layout's
                // default color, while an exception anywhere in the setup lands in the catch and
                // the method returns null.
                normalizeHexColor(textColorCode)?.let { validColor ->
                    textView.setTextColor(Color.parseColor(validColor))
                }
            }
            bindingHighlightLayout.productCampaignHighlightLayout.apply {
                normalizeHexColor(backgroundColorCode)?.let { validColor ->
                    backgroundTintList = ColorStateList.valueOf(Color.parseColor(validColor))
                }
            }
            return bindingHighlightLayout.root
        } catch (_: Exception) {
        }
        return null
    }

    /**
     * Picks the id sent with favorites events: the chosen SKU's id, then the product's
     * defaultSkuId, then the product id, else null. Example: no final SKU, defaultSkuId "" and id
     * 42 give 42, because an empty defaultSkuId is skipped.
     */
    private fun getIdForAthenaEvent(): Long? {
        finalSku?.let {
            return it.id!!
        }

        product.product?.let {
            if (!it.defaultSkuId.isNullOrEmpty()) {
                return it.defaultSkuId!!.toLong()
            }
            it.id?.let { id ->
                return id.toLong()
            }
        }
        return null
    }

    /**
     * Loads other sellers' offers for a unification product. A missing pimsId (null or 0), groupId
     * and productId are first filled from the product so onSeeAllSellersClicked can pass them on;
     * the request itself uses the product's own id and defaultPimsId with fixed paging arguments.
     * Errors show a toast.
     */
    private fun getOtherSellerUnificationProducts() {
        if (pimsId == null || pimsId == 0L) {
            pimsId = product.product?.defaultPimsId
        }
        if (groupId == null) {
            groupId = product.product?.groupId
        }
        if (productId == null || productId == 0L) {
            productId = product.product?.id
        }

        sendRequest(
            {
                val productId = product.product?.id ?: 0L
                val groupId = product.product?.defaultPimsId
                val options = HashMap<String, Any>()
                service.otherSellerUnificationProducts(
                    productId, groupId, true, 1, options
                )
            },
            onSuccess = { otherSellerUnificationProductsResponse ->
                handleOtherSellerUnificationProductsResponse(otherSellerUnificationProductsResponse)
            },
            onError = { error ->
                printToastMessage(error?.message)
            }
        )
    }

    /**
     * Loads remote campaign info for the product. It builds the highlight banner from the response
     * and the warehouse detail, appends each campaign that has a discount message to campaignsList
     * (clickable only with a target URL), moves clickable ones to the front, and shows the row
     * when the list is not empty. A null productId sends nothing.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getProductCampaignInfo(productId: Long?) {
        if (productId == null) return
        sendRequest(
            request = { service.getProductCampaignInfo(productId) },
            onSuccess = { campaignInfoResponse ->
                initHighlightLayout(
                    campaignHighlightInfo = campaignInfoResponse.campaignHighlightInfo,
                    product.n11WarehouseShipmentDetail
                )
                campaignInfoResponse.campaigns?.forEach { campaignInfoDTO ->
                    if (!campaignInfoDTO.discountMessage.isNullOrEmpty()) {
                        val targetUrl = decideTargetUrl(campaignInfoDTO)
                        val isClickable = !targetUrl.isNullOrBlank()
                        campaignsList.add(
                            CampaignModel(
                                title = campaignInfoDTO.discountMessage,
                                detailType = CampaignModel.DetailType.PRODUCT_CAMPAIGN,
                                clickable = isClickable,
                                deepLink = targetUrl,
                                promotionId = campaignInfoDTO.promotionId
                            )
                        )
                    }
                }

                val campaignsList = campaignsList
                if (campaignsList.size > 1) {
                    // compareBy on !clickable sorts false, that is clickable, before true, and the
                    // sort is stable, so order within each group stays. Example: [A not clickable,
                    // B clickable] becomes [B, A].
                    campaignsList.sortWith(compareBy { !it.clickable })
                }

                binding.productDetailsCampaignsArea.root.isGone = campaignsList.isEmpty()
                binding.productDetailsCampaignsArea.campaignsRV.adapter?.notifyDataSetChanged()
            }
        )
    }

    /**
     * Loads the recommendation widgets unless the remote flag turns them off (default on) or
     * productId is null. With partner recommendations enabled the partner loader runs; otherwise
     * one request fills all four widgets through initProductRecommendationCards without a spinner.
     */
    private fun getProductRecommendationCards(productId: Long?) {
        val isRecommendationEnabled = FirebaseConfigHelper.getBoolean(
            baseActivity,
            FirebaseConfigHelper.Type.AND_PD_IS_RECOMMENDATION_ENABLED,
            true
        )
        if (!isRecommendationEnabled || productId == null) return

        val api: RetrofitApi = RetrofitApi
        val productService: ProductService =
            api.provideRetrofit(api.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(
                ProductService::class.java
            )
        val watchListService: WatchListService =
            api.provideRetrofit(api.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(
                WatchListService::class.java
            )

        if (partnerConfig.isPartnerProductRecommendationsEnabled()) {
            loadPartnerRecommendations(productId, productService, watchListService)
        } else {
            sendRequest(
                request = {
                    ProductDetailRecommendationCardsCall(service = productService, productId = productId)()
                },
                onSuccess = { recommendationWidgetResponse ->
                    initProductRecommendationCards(recommendationWidgetResponse)
                },
                isSpinnerVisible = false
            )
        }
    }

    /**
     * Loads review statistics and keeps them in reviewStatisticsModel; the comments area is filled
     * only when the first sort type has a key. The view_item event is sent here, after the
     * statistics arrive, so it can carry the satisfy score.
     */
    private fun getProductReviewStatistics(productId: Long) {
        val api: RetrofitApi = RetrofitApi
        val productServiceClient: ProductService =
            api.provideRetrofit(api.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(
                ProductService::class.java
            )
        sendRequest(
            request = {
                fetchReviewStatistics(service = productServiceClient, productId = productId)
            },
            onSuccess = { reviewStatisticsResponse ->
                reviewStatisticsModel = reviewStatisticsResponse
                if (reviewStatisticsResponse.sortTypes?.firstOrNull()?.key != null) {
                    initCommentsAndRatings(reviewStatisticsResponse)
                }
                sendViewItemEventToFirebase()
            },
            onError = { errorMessage ->
                printToastMessage(errorMessage?.message)
            }
        )
    }

    /**
     * Shows either the coupon message or the live viewer count in the same slot. A pending coupon
     * flag wins: it is reset and the coupon text is shown without any request. Otherwise the count
     * is requested only when the remote flag allows it (default on) and productId is set, and
     * shown only when the server says a count exists.
     */
    private fun getProductViewerCount(productId: Long?) {
        val isVisible = FirebaseConfigHelper.getBoolean(
            baseActivity,
            FirebaseConfigHelper.Type.PDP_VIEW_COUNT_ENABLED,
            true
        )

        if (hasCouponProduct) {
            hasCouponProduct = false
            showViewerCount(resources.getString(R.string.pdp_has_coupon_product))
            return
        }

        if (isVisible && productId != null) {
            sendRequest(
                request = {
                    service.getProductViewCount(productId = productId)
                },
                onSuccess = {
                    if (it.isCountExist == true) {
                        it.productViewCount?.let { count -> showViewerCount(viewerCount = count) }
                    }
                }
            )
        }
    }

    /**
     * Loads SKU modal data for a recommended product. Success either adds it directly or opens the
     * SKU dialog; failure shows the limitation dialog and reshows the recommendation dialog, with
     * showNewDialog false so the existing one is reused.
     */
    private fun getRecoSkuModalDetail(
        position: Int,
        productModel: ProductCardDTO,
        isContinueToShoppingButtonVisible: Boolean
    ) {
        val api: RetrofitApi = RetrofitApi
        val cartService: CartService =
            api.provideRetrofit(api.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(
                CartService::class.java
            )
        sendRequest(
            request = {
                fetchRecoSkuModal(cartService, productModel)
            },
            onSuccess = { skuModalResponse ->
                openRecoSkuSelectionModal(
                    skuModalResponse,
                    position,
                    productModel,
                    isContinueToShoppingButtonVisible
                )
            },
            onError = { errorMessage ->
                Utils.showAddToCartLimitationDialog(
                    baseActivity,
                    errorMessage?.errorType,
                    errorMessage?.message
                )
                showProductRecoDialog(false, isContinueToShoppingButtonVisible)
            }
        )
    }

    /**
     * Divides the score by 20 to convert a score out of 100 to a score out of 5.
     */
    private fun getReviewsScoreOutOf5(score: String?): String {
        // Example: "90" becomes 4.5 and is formatted with the score format resource; Locale.US
        // keeps a dot as decimal separator. A null score returns an empty string.
        return score?.let {
            val scoreOutOfFive = score.toDouble() / 20
            return String.format(
                Locale.US,
                baseActivity.getString(R.string.giybi_product_reviews_score_format),
                scoreOutOfFive
            )
        }.orEmpty()
    }

    /**
     * Builds the points message with a bold span over the first occurrence of the bold part.
     * Example: "Earn 50 points now" with bold part "50 points" spans indexes 5 to 14. When the
     * bold part is absent indexOf gives -1, setSpan throws, the exception is logged and the text
     * is returned without bold.
     */
    private fun getUcUcCouponAlerterMessage(product: ProductDTO?): SpannableStringBuilder {
        val couponMessageBeforeBoldText: String =
            product?.pointBalanceEarningDto?.pointBalanceEarningText.orEmpty()
        val couponMessageBoldText: String =
            product?.pointBalanceEarningDto?.boldPointBalanceEarningText.orEmpty()

        val spannableStringBuilder =
            SpannableStringBuilder(couponMessageBeforeBoldText)
        try {
            //bold font start point
            val boldFontStart = couponMessageBeforeBoldText.indexOf(couponMessageBoldText)

            //bold font end point
            val boldFontEnd = boldFontStart + couponMessageBoldText.length
            val typeFaceStyle =
                Typeface.createFromAsset(context?.assets, "font/OpenSans_Bold.ttf")
            spannableStringBuilder.setSpan(
                CustomTypefaceSpan("", typeFaceStyle!!),
                boldFontStart, boldFontEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (exception: Exception) {
            NApplication.exceptionLog(exception)
        }

        return spannableStringBuilder
    }

    /**
     * After add to cart, either opens the basket or, when the remote flag (default on) is off,
     * posts AddToBasketEvent so other screens refresh and shows the added toast.
     */
    private fun goToBasketIfEnabled() {
        val shouldOpenBasketAfterAddToCart = FirebaseConfigHelper.getBoolean(
            baseActivity,
            FirebaseConfigHelper.Type.PDP_SHOULD_OPEN_SHOPPING_CART_AFTER_ADD_CART,
            true
        )

        if (shouldOpenBasketAfterAddToCart)
            gotoBasket(null)
        else {
            BusHelper.getInstance().post(AddToBasketEvent())
            showAddToBasketToast()
        }
    }

    /**
     * Opens another seller's offer of the same product. "pims_id" and "gi" are removed from this
     * fragment's own arguments bundle, which is then passed to the new page, so it does not
     * inherit this page's variant and group. A click event is sent for matching impressions first;
     * nothing happens when there are no arguments.
     */
    private fun goToUniqueProductDetail(
        otherSellersProductModel: OtherSellersProductModel?,
        otherSellerUnificationProductsResponse: OtherSellerUnificationProductsResponse
    ) {
        if (arguments == null) return
        if (arguments?.containsKey("pims_id") == true) {
            arguments?.remove("pims_id")
        }

        if (arguments?.containsKey("gi") == true) {
            arguments?.remove("gi")
        }

        otherSellerUnificationProductsResponse.apply {
            val filteredList =
                unifiedListingAdImpression?.data?.filter {
                    it.productId == otherSellersProductModel?.productId
                }?.toMutableList()

            // A click event is sent only for impressions matching the chosen product. It is sent
            // on a copy of the response's impression, so the stored one keeps its event name and
            // data.
            if (filteredList?.isNotEmpty() == true) {
                this.unifiedListingAdImpression?.let {
                    sendHarvesterUnifiedListingAdImpression(
                        it.copy(
                            eventName = RecommendationHelperNew.EventName.UNIFIED_LISTING_AD_CLICK.value,
                            data = filteredList
                        )
                    )
                }
            }
        }

        ProductHelper.openProductDetailWithModel(
            otherSellersProductModel,
            baseActivity,
            arguments
        )
    }

    /**
     * With isInstant the watch list is only flagged for refresh. Otherwise the count goes up by
     * one, the product is marked watched and the button filled, a snackbar confirms, and the
     * favorites events are sent with the SKU id from the watch model.
     */
    private fun handleAddSkuWatchListResponse(watchModel: WatchModel, isInstant: Boolean) {
        ClientManager.getClientData().isWatchListRequestNeeded = true
        if (isInstant) {
            return
        } else {
            countOfFavorites += 1
            product.let {
                it.isBuyerProductWatched = true
                setFavoriteButtonState(true)
            }
            showInfoSnackBar(getString(R.string.product_details_fragment_added_to_favorites_alert_message), false)
            GsonBuilder.getGsonInstance().toJson(watchModel)
            val activity = this@ProductDetailsFragment.requireContext()
            val listName = this@ProductDetailsFragment.itemListName
            val productDto = this@ProductDetailsFragment.product.product
            FirebaseEventHelper.sendAddToFavoriteEvent(
                activity,
                "PDP",
                listName,
                productDto?.title
            )
            this@ProductDetailsFragment.sendAddToFavoritesEventToAthena(watchModel.skuId, 1)
        }
    }

    /**
     * Chooses what follows a successful add to cart from the remote test case (default A). B and C
     * open a new recommendation dialog, with and without the continue-shopping button; D shows a
     * closable success alert; any other case opens the basket when goToBasket is set or only posts
     * AddToBasketEvent. The case is reported afterwards for every branch.
     */
    private fun handleAddToCardAccordingToABTest(goToBasket: Boolean) {
        val abTestingValue =
            FirebaseConfigHelper.getString(
                baseActivity,
                FirebaseConfigHelper.Type.AB_TESTING_ADD_TO_CARD,
                ABTestingCase.A.value
            )
        when (ABTestingCase.valueOf(abTestingValue)) {
            ABTestingCase.B -> {
                showProductRecoDialog(showNewDialog = true, isContinueToShoppingButtonVisible = true)
            }

            ABTestingCase.C -> {
                showProductRecoDialog(showNewDialog = true, isContinueToShoppingButtonVisible = false)
            }

            ABTestingCase.D -> {
                AlertView.make(
                    binding.loadedView,
                    0,
                    ALERT_VIEW_BOTTOM_PADDING,
                    AlertView.AlertType.ALERT_SUCCESS
                ).setMessage(resources.getString(R.string.pdp_success_basket).toSpanned())
                    .setCloseIcon(true)
                    .show()
            }

            else -> {
                if (goToBasket) {
                    goToBasketIfEnabled()
                } else {
                    BusHelper.getInstance().post(AddToBasketEvent())
                }
            }
        }
        UxCamEventHelper.sendPdpAddToCardEventFor(ABTestingCase.valueOf(abTestingValue))
    }

    // The add-to-cart button stays on the page and shows the added toast; callers that go on
    // to the basket say so.
    private fun handleAddToCardRequest(
        skuId: Long?,
        productId: Long?,
        goToBasket: Boolean = false,
        showToast: Boolean = true,
        fromSkuModal: Boolean = false
    ) {
        // newSkuSelectionHistory is forwarded so the custom text values chosen in the SKU dialog
        // travel with the request.
        sendAddToCartRequest(
            skuId,
            productId,
            goToBasket,
            showToast,
            newSkuSelectionHistory,
            fromSkuModal
        )
    }

    /**
     * Stores the new cart size in shared preferences and client data, flags the basket for
     * refresh, animates and updates the basket badge, then sends add-to-cart analytics with the
     * selected SKU, seller and group (0 when missing). enableClick at the end re-enables the
     * button disabled by disableMultiClick.
     */
    private fun handleAddToCartResponse(response: CardResponse, productSkuId: Long) {
        val cartSize = response.cartSize
        SharedPrefHelper.putStringToShared(requireContext(), "cardItemCount", cartSize.toString())
        ClientManager.getClientData().userBasketItemCount = cartSize
        ClientManager.getClientData().isBasketRequestNeeded = true
        startAddToCartBadgeAnimation()
        updateBasketBadgeCount()

        val productModel = product
        productModel.product?.let { product ->

            FacebookEventHelperNew.logEventAddToCart(
                requireContext(),
                product,
                1,
                productSkuId
            )

            val selectedSkuId = finalSku?.id

            sendAdwordsEvent("add_to_cart")

            productModel.harvesterAnalytics?.let { harvesterAnalytics ->
                sendHarvesterAddToCartEvent(
                    harvesterAnalytics,
                    selectedSkuId ?: 0,
                    sellerId ?: 0,
                    groupId ?: 0
                )
            }

            sendRmAddToCartEvent(product)
        }

        enableClick()
    }

    /**
     * Counts the new favorite, flags the watch list for refresh, fills the button and confirms
     * with a snackbar. The analytics id comes from getIdForAthenaEvent, so no favorites event is
     * sent when it finds none.
     */
    private fun handleAddToWatchListResponse() {
        countOfFavorites++
        ClientManager.getClientData().isWatchListRequestNeeded = true
        setFavoriteButtonState(true)
        product.isBuyerProductWatched = true
        showInfoSnackBar(
            getString(R.string.product_details_fragment_added_to_favorites_alert_message),
            false
        )
        FirebaseEventHelper.sendAddToFavoriteEvent(
            requireContext(),
            "pdp",
            this.itemListName,
            product.product?.title
        )
        getIdForAthenaEvent()?.let { contentId ->
            sendAddToFavoritesEventToAthena(
                contentId,
                1
            )
        }
    }

    /**
     * Shows the minimum cart amount notice only when the seller has one; the selection container
     * is made visible as well because the notice sits inside it.
     */
    private fun handleCartLimitation() {
        product.product?.let { product ->
            with(binding) {
                productDetailsMinCartAmountCL.isVisible =
                    product.sellerHasMinimumCartAmount == true

                if (product.sellerHasMinimumCartAmount == true) {
                    productAttributesSelectionContainerCL.isVisible = true
                    productDetailsMinCartAmountTextView.pdpMinCartLimitationTV.text =
                        product.sellerMinimumCartAmountMessage
                }
            }
        }
    }

    /**
     * Follows or unfollows depending on isFollowed, the state captured before the token request.
     * Unfollow clears the flag, tells an order detail page below this one, and redraws the button.
     * Follow sets the flag, shows the server message or a default, marks the follow-win coupon
     * issued, tells the order detail page and logs the follow event.
     */
    private fun handleFollowSellerAction(
        forgeryToken: String,
        deviceId: String,
        sellerId: Long,
        isFollowed: Boolean
    ) {
        if (isFollowed) {
            val sellerService = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                )
            ).create(SellerService::class.java)
            sendRequest(
                {
                    sellerService.unfollowSeller(forgeryToken, deviceId, sellerId)
                }, {
                    product.isFollowedSeller = false

                    sendFollowSellerBackEvent(
                        FollowSellerBackEvent(
                            isFollowedSeller = false,
                            sellerId = sellerId
                        )
                    )
                    setFollowButtonType()
                },
                isSpinnerVisible = true
            )
        } else {
            val productReviewService = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                )
            ).create(ProductReviewService::class.java)
            sendRequest(
                {
                    productReviewService.followSeller(forgeryToken, deviceId, sellerId)
                },
                {
                    product.isFollowedSeller = true
                    setFollowButtonType()
                    showInfoSnackBar(
                        it.message ?: getString(R.string.started_following_seller),
                        duration = 2000
                    )
                    product.isFollowWinCouponIssued = true
                    sendFollowSellerBackEvent(FollowSellerBackEvent(true, true, sellerId))
                    onSellerFollowFirebaseEvent()
                },
                {
                    product.isFollowedSeller = true
                    setFollowButtonType()
                },
                isSpinnerVisible = true
            )
        }
    }

    /**
     * Builds _product from both responses, adopts the loaded id when the caller passed 0, restores
     * remembered custom texts by option id, fills the page, then loads review statistics and sends
     * the view events. vehicleCompatibility is taken from finalSku before fillViews resets it.
     */
    private fun handleGetPersonalizedProductDetailResponse(
        productId: Long?,
        personalizedProductDetailResponse: PersonalizedProductDetailModel?,
        nonPersonalizedProduct: NonPersonalizedProductDetailModel?
    ) {
        _product =
            ProductHelper.generateProductDetailsMainResponse(
                nonPersonalizedProduct,
                personalizedProductDetailResponse
            )
        vehicleCompatibility = finalSku?.vehicleCompatibility
        if (productId == 0L) {
            this.productId = product.product?.id ?: 0L
        }
        if (!rememberCustomTextValueMap.isNullOrEmpty()) {
            // Re-key remembered custom text values from option names to option ids
            val customTextValueMap: HashMap<String, String> = HashMap()
            // Example: remembered {"Name": "Ali"} and a loaded option named "Name" with id 12 give
            // {"12": "Ali"}; a name with no matching option gives the key "null".
            rememberCustomTextValueMap?.entries?.forEach { entry ->
                val id = product.product?.customTextOptions?.find {
                    it.name == entry.key
                }?.id
                customTextValueMap[id.toString()] = entry.value
            }
            this.customTextValueMap = customTextValueMap
        }
        fillViews()
        getProductReviewStatistics(product.product?.id ?: 0)
        sendProductViewEventToAthena()
        sendViewItemEventToPartner()
        RecommendationManager.getInstance().feedRecommendationEngine(
            RecommendationHelperNew.prepareRecEngineViewEvent(product.harvesterAnalytics)
        )

        CriteoHelper.trackViewProductEvent(
            requireContext(),
            product.product?.skuId ?: product.product?.defaultSkuId,
            DEVICE_ID(),
            product
        )
    }

    /**
     * Sends the ad impression first, then fills the other sellers row. An empty list hides the
     * row, and a null list leaves it untouched.
     */
    private fun handleOtherSellerUnificationProductsResponse(
        otherSellerUnificationProductsResponse: OtherSellerUnificationProductsResponse
    ) {
        otherSellerUnificationProductsResponse.unifiedListingAdImpression?.let { adImpressionModel ->
            sendHarvesterUnifiedListingAdImpression(adImpressionModel)
        }

        otherSellerUnificationProductsResponse.otherSellersProducts?.let { otherSellersProducts ->
            if (otherSellersProducts.isNotEmpty()) {
                with(binding.productDetailsUnificationsArea) {
                    llPdpOtherSellersUnifications.isVisible = true

                    val totalProductCount =
                        otherSellerUnificationProductsResponse.pagination?.totalCount ?: 0L
                    tvShowMoreOtherSellersView.text =
                        resources.getString(R.string.see_all)
                    tvShowMoreOtherSellersView.setOnClickListener {
                        onSeeAllSellersClicked()
                    }

                    // Example: a total count of 12 with 5 offers shown shows the see-all link; a
                    // total of 5 hides it.
                    val showMoreButtonVisible = totalProductCount > otherSellersProducts.size
                    tvShowMoreOtherSellersView.isVisible = showMoreButtonVisible

                    tvSellerSortingInfo.setOnClickListener {
                        sortingInfoView.isVisible = true
                    }
                    infoViewCloseIV.setOnClickListener {
                        sortingInfoView.isVisible = false
                    }

                    otherSellersUnificationRV.apply {
                        removeItemDecorations()
                        addItemDecoration(
                            HorizontalSpacingDecoration(
                                context.dimensInPx(R.dimen.unit16),
                                context.dimensInPx(R.dimen.unit10)
                            )
                        )
                        layoutManager =
                            LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
                        adapter = OtherSellersUnificationProductsAdapter(
                            otherSellersProducts,
                            { dtoDetail: OtherSellersProductModel ->
                                onOtherSellerProductClick(dtoDetail, this@ProductDetailsFragment)
                            },
                            { dtoDetail: OtherSellersProductModel ->
                                onOtherSellerUniqueProductClick(
                                    dtoDetail,
                                    this@ProductDetailsFragment,
                                    otherSellerUnificationProductsResponse
                                )
                            }
                        )
                    }
                }
            } else {
                binding.productDetailsUnificationsArea.llPdpOtherSellersUnifications.isVisible = false
            }
        }
    }

    /**
     * Old badge views are cleared first so reloads do not stack badges, and the row shows only for
     * a non-empty list. The points alerter is shown only when enabled and the built message is not
     * empty.
     */
    private fun initBadges() {
        binding.layoutBadge.removeAllViews()
        product.product?.productBadgeDTOList?.let { productBadgeDTOList ->
            binding.layoutBadge.isVisible = productBadgeDTOList.isNotEmpty()
            addBadges(productBadgeDTOList)
        }
        if (product.product?.pointBalanceEarningDto?.showPointBalancePointsEarning == true) {
            val ucUcCouponAlerterMessage = getUcUcCouponAlerterMessage(product.product)
            if (ucUcCouponAlerterMessage.isNotEmpty()) {
                binding.alerterUcUcCouponInfo.isVisible = true
                binding.ucUcInfoTV.text = ucUcCouponAlerterMessage
            }
        }
    }

    /**
     * Refreshes stock, price and favorite state for the current finalSku; every path that sets a
     * SKU calls it.
     */
    private fun handleSkuSelection() {
        handleStockCount(finalSku)
        initPrice()
        refreshFavoriteButtonState()
    }

    /**
     * Mirrors the add handler: counts down, empties the button, flags wish and watch lists for
     * refresh, sends the removal event when an id is found, and shows a short alert.
     */
    private fun handleRemoveProductWatchListResponse() {
        countOfFavorites--
        setFavoriteButtonState(false)
        product.isBuyerProductWatched = false
        ClientManager.clientData.isWishListRequestNeeded = true
        ClientManager.clientData.isWatchListRequestNeeded = true
        getIdForAthenaEvent()?.let {
            sendRemoveFromFavoritesEventToAthena(skuId = it, 1)
        }

        AlertView.make(
            binding.loadedView,
            Toast.LENGTH_SHORT,
            ALERT_VIEW_BOTTOM_PADDING,
            AlertView.AlertType.ALERT_ERROR
        ).setMessage(getString(R.string.product_details_fragment_remove_from_favorites_alert_message).toSpanned())
            .show()
    }

    /**
     * Same as the product removal handler, except the removal event always uses the given id.
     */
    private fun handleRemoveSkuFromListsResponse(skuId: Long) {
        countOfFavorites--
        setFavoriteButtonState(false)
        sendRemoveFromFavoritesEventToAthena(skuId = skuId, 1)
        ClientManager.clientData.isWishListRequestNeeded = true
        ClientManager.clientData.isWatchListRequestNeeded = true
        AlertView.make(
            binding.loadedView,
            Toast.LENGTH_SHORT,
            ALERT_VIEW_BOTTOM_PADDING,
            AlertView.AlertType.ALERT_ERROR
        ).setMessage(getString(R.string.product_details_fragment_remove_from_favorites_alert_message).toSpanned())
            .show()
    }

    /**
     * Disables the add-to-cart actions when the SKU is null, has no stock, or the product is not
     * buyable. Otherwise it enables them and shows the last-stock warning for 1 to 5 units.
     * Example: stock 3 shows the warning with 3; stock 6 hides it.
     */
    private fun handleStockCount(sku: SkuDTO?) {
        val stockCount = sku?.stock
        if (stockCount == null || stockCount == 0 || product.product != null && !product.product!!.availableToBuy) {
            binding.llAddToCartAndBuyNowLayout
                .setEnabledAddToCartActions(false)

            binding.llAddToCartAndBuyNowLayout.lastStockTV.isVisible = false
        } else {
            binding.llAddToCartAndBuyNowLayout
                .setEnabledAddToCartActions(true)

            binding.llAddToCartAndBuyNowLayout.lastStockTV.isVisible = stockCount in 1..5
            when (stockCount) {
                in 1..5 -> {
                    binding.llAddToCartAndBuyNowLayout.lastStockTV.visibility = View.VISIBLE
                    binding.llAddToCartAndBuyNowLayout.lastStockTV.text =
                        resources.getString(R.string.pdp_stock_warning_text, stockCount)
                }
                else -> {
                    binding.llAddToCartAndBuyNowLayout.lastStockTV.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Runs the action the SKU dialog was opened for once a SKU is set: add to basket and open the
     * basket, through the import logistics sheet for imported products, or add the SKU to
     * favorites. The other action types do nothing here.
     */
    private fun handleSkuSelectionActionType() {
        when (skuSelectionType) {
            ActionType.BUY_NOW -> {
            }
            ActionType.ADD_TO_BASKET -> {
                if (product.product?.isImport == true) {
                    openImportProductLogisticInfoBottomSheet()
                } else {
                    handleAddToCardRequest(
                        finalSku?.id,
                        product.product?.id,
                        goToBasket = true
                    )
                }
            }
            ActionType.ADD_TO_FAVORITE -> {
                prepareWatchModelForSku()?.let { watchModel ->
                    sendAddSkuWatchListRequest(watchModel, false)
                }
            }
            ActionType.SET_PRICE_ALARM -> {
            }
            ActionType.DEFAULT_SKU_SELECTION -> {
            }
        }
    }

    // Adds the other seller's product directly when it has a sku, otherwise opens its detail page with sku selection.
    private fun onOtherSellerProductClick(
        dtoDetail: OtherSellersProductModel,
        fragment: ProductDetailsFragment,
    ): Unit {
        // A null or 0 skuId counts as missing. The page opened for a product without a SKU gets
        // this fragment's arguments bundle with openSkuSelectionForAddToCart added, so it starts
        // the add-to-cart flow once its product is available.
        if ((dtoDetail.skuId ?: 0L) != 0L) {
            fragment.addUniqueProductToBasket(dtoDetail)
        } else {
            FirebaseEventHelper.sendSelectItemEvent(
                fragment.requireContext(),
                dtoDetail.toFirebaseProductModel(
                    itemListName = "Other Merchants"
                )
            )

            ProductHelper.openProductDetailWithModel(
                dtoDetail,
                fragment.baseActivity,
                fragment.arguments?.apply {
                    putBoolean("openSkuSelectionForAddToCart", true)
                }
            )
        }
    }

    /**
     * Opens the other seller's offer page, then logs the select_item event for the "Other
     * Merchants" list.
     */
    private fun onOtherSellerUniqueProductClick(
        dtoDetail: OtherSellersProductModel,
        fragment: ProductDetailsFragment,
        otherUniqueProductsResponse: OtherSellerUnificationProductsResponse,
    ): Unit {
        fragment.goToUniqueProductDetail(
            dtoDetail,
            otherUniqueProductsResponse
        )

        FirebaseEventHelper.sendSelectItemEvent(
            fragment.requireContext(),
            dtoDetail.toFirebaseProductModel(
                itemListName = "Other Merchants"
            )
        )
    }

    /**
     * Fills the installment row from the payment plan. The subtitle shows corporate-only, the
     * minimum amount, or "no installment" with the arrow hidden; only the first two make the row
     * open the payment options page. The interest-free row appears with an interest-free text or
     * more than one installment; example: a max count of 1 and no interest-free text hide it.
     */
    private fun handleProductInstallmentDetail(paymentPlanDTO: PaymentPlanDTO) {
        val installmentText = paymentPlanDTO.minInstallmentAmount

        val hasInstallmentText: Boolean =
            if (paymentPlanDTO.onlyCorpInstallment) true else installmentText?.isNotEmpty() == true

        binding.productDetailsPaymentOptions.installmentOptionsContainerCL.setOnClickListener {
            if (hasInstallmentText) {
                product.product?.let {
                    openPaymentOptionsPage(it)
                }
            }
        }

        when {
            paymentPlanDTO.onlyCorpInstallment == true -> {
                binding.productDetailsPaymentOptions.installmentSubtitleTV.setText(R.string.only_corp_installment)
            }
            !installmentText.isNullOrEmpty() -> {
                updateUIInstallmentInformationText(installmentText)
            }
            else -> {
                binding.productDetailsPaymentOptions.installmentRightArrowIV.invisible()
                binding.productDetailsPaymentOptions.installmentSubtitleTV.setText(R.string.no_installment)
            }
        }

        val hasInterestFreeInstallment = paymentPlanDTO.interestFreeInstallment
            ?.interestFreeInstallmentAmountAndCountText != null
        if (hasInterestFreeInstallment) {
            FirebaseAnalytics.getInstance(requireContext()).logEvent(
                "view_item_installments",
                ParametersBuilder().apply {
                    product.product?.let {
                        param("item_name", it.title.orEmpty())
                        param("item_category", it.category?.name.orEmpty())
                    }
                }.bundle
            )
        }

        binding.interestFreeInstallmentCL.isVisible = hasInterestFreeInstallment ||
            (paymentPlanDTO.installmentCountInfo?.maxInstallmentCount ?: 0L) > 1

        if (hasInterestFreeInstallment) {
            val interestFreeInstallmentText = SpannableString
                .valueOf(paymentPlanDTO.interestFreeInstallment?.interestFreeInstallmentAmountAndCountText ?: return)
            interestFreeInstallmentText.bold(
                requireContext(),
                paymentPlanDTO.interestFreeInstallment?.interestFreeInstallmentCountTextBold
                    .orEmpty()
            )
            interestFreeInstallmentText.semiBold(
                requireContext(),
                paymentPlanDTO.interestFreeInstallment?.interestFreeInstallmentAmountAndCountTextSemiBold
                    .orEmpty()
            )
            binding.interestFreeInstallmentTV.text = interestFreeInstallmentText
        } else if ((paymentPlanDTO.installmentCountInfo?.maxInstallmentCount ?: 0L) > 1) {
            val installmentCountText = SpannableString
                .valueOf(paymentPlanDTO.installmentCountInfo?.installmentCountText.orEmpty())
            installmentCountText.bold(
                requireContext(),
                paymentPlanDTO.installmentCountInfo?.installmentCountTextBold
                    .orEmpty()
            )
            binding.interestFreeInstallmentTV.text = installmentCountText
        }

        binding.interestFreeInstallmentCL.setOnClickListener {
            product.product?.let { selectedProduct ->
                FirebaseAnalytics.getInstance(requireContext()).logEvent(
                    "click_item_installments",
                    ParametersBuilder().apply {
                        product.product?.let {
                            param("item_name", it.title.orEmpty())
                            param("item_category", it.category?.name.orEmpty())
                        }
                    }.bundle
                )

                openPaymentOptionsPage(selectedProduct)
            }
        }
    }

    /**
     * Styles the sticky buy bar only for available products that are in stock, using the remote
     * test case (default A): A only colors the navigation bar below Android 15, while B and C
     * apply their own button backgrounds.
     */
    private fun initBuyItNowLayoutAbTest() {
        if (product.product?.outOfStock == true) return

        if (product.product?.getProductStatus() != ProductStatus.AVAILABLE) return

        // The sticky buy module style depends on the remotely configured A/B test case
        when (
            FirebaseConfigHelper.getString(
                baseActivity,
                FirebaseConfigHelper.Type.AND_AB_TESTING_PDP_STICKY_MODULE,
                ABTestingCase.A.value,
            ).let {
                ABTestingCase.valueOf(it)
            }
        ) {
            ABTestingCase.A -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    baseActivity.window.navigationBarColor =
                        ContextCompat.getColor(baseActivity, R.color.N80)
                }
            }

            ABTestingCase.B -> {
                applyStickyModuleVariantStyle(R.drawable.bg_n80_radius_6)
            }

            ABTestingCase.C -> {
                applyStickyModuleVariantStyle(R.drawable.bg_m50_radius_6)
            }

            else -> Unit
        }
    }

    /**
     * Builds the campaigns that come with the product: bundle, seller shipment note and delivery
     * advantage. The list is cleared first because fillViews runs on every load;
     * getProductCampaignInfo appends remote campaigns later. With more than one entry the list is
     * sorted by detail type order, and the bottom sheet and adapter are recreated over it.
     */
    private fun initCampaignsArea() {
        val productModelLocal = product
        campaignsList.clear()
        val productDTO = productModelLocal.product

        if (productDTO != null) {
            val isBundleContainProduct = productDTO.bundleProduct
            // The bundle entry is clickable only when bundleProduct is set.
            if (productDTO.bundleId != null) {
                val bundleCampaignModel = CampaignModel(
                    productDTO.bundleMessage,
                    CampaignModel.DetailType.BUNDLE_CAMPAIGN,
                    isBundleContainProduct,
                )
                campaignsList.add(bundleCampaignModel)
            }
        }
        if (productDTO != null) {
            val sellerShipmentNote = productDTO.shipmentConditionNote
            if (sellerShipmentNote != null) {
                campaignsList.add(
                    CampaignModel(
                        sellerShipmentNote,
                        CampaignModel.DetailType.SELLER_CAMPAIGN,
                        true,
                    ),
                )
            }
        }
        if (productDTO?.hasAdvantageDeliveryOption == true) {
            if (productDTO.hasAdvantageDeliveryOption) {
                // An empty discount string picks the location discount text, while a null or
                // non-empty discount picks the advantage text. Example: "" gives the discount
                // message and "10" gives the advantage message.
                val locationCampaignValue =
                    if (productDTO.advantageDeliveryDiscount?.length == 0) {
                        resources.getString(R.string.location_discount_message_text)
                    } else {
                        resources.getString(R.string.location_advantage_message)
                    }
                campaignsList.add(
                    CampaignModel(
                        locationCampaignValue,
                        CampaignModel.DetailType.LOCATION_CAMPAIGN,
                        true,
                        false,
                    ),
                )
            }
        }

        if (campaignsList.size > 1) {
            campaignsList.sortBy { it.detailType }
        }

        with(binding.productDetailsCampaignsArea.root) {
            isVisible = if (campaignsList.isNotEmpty()) {
                true
            } else {
                false
            }
        }

        productCampaignBottomSheet = ProductCampaignBottomSheet.newInstance(
            campaignsList,
            this.onCampaignClicked,
        )

        with(binding.productDetailsCampaignsArea.campaignsRV) {
            removeItemDecorations()
            val sidePadding = context.dimensInPx(R.dimen.unit16)
            val betweenSpace = context.dimensInPx(R.dimen.unit8)
            addItemDecoration(HorizontalSpacingDecoration(sidePadding, betweenSpace))
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = CampaignListAdapter(campaignsList, openDetail = {
                onCampaignClicked(it, "available_campaigns")
            })
        }
    }

    /**
     * Wires the return and exchange row and shows the delivery options row only when showShipment
     * is true; its adapter opens cargo details or a web page.
     */
    private fun initCargoInfoArea() {
        val productModelLocal = product

        productModelLocal.product?.let { productDTO ->
            binding.productDetailsReturnExchangeInfoArea.returnExchangeContainerCL.setOnClickListener {
                openReturnExchangePage(productDTO)
            }
        }

        val productNullCheck = productModelLocal.product?.showShipment ?: false

        with(binding.productDetailsSellerArea.shipmentOptionsRV) {
            isVisible = productNullCheck
        }
        if (productNullCheck) {
            with(binding.productDetailsSellerArea.shipmentOptionsRV) {
                removeItemDecorations()

                val sidePadding = context.dimensInPx(R.dimen.unit16)
                val betweenSpace = context.dimensInPx(R.dimen.unit8)
                addItemDecoration(HorizontalSpacingDecoration(sidePadding, betweenSpace))

                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = DeliveryTypeListAdapter(
                    productModelLocal,
                    {
                        openProductCargoDetails()
                    },
                    {
                        openWebView(it)
                    },
                )
            }
        }
    }

    /**
     * Fills the comment count link and the favorites counter. The counter shows only for available
     * products with more than zero favorites; the comment count and its separator show only when
     * commentCount is more than zero.
     */
    private fun initCommentsAndQuestions() {
        product.product?.let { productDTO ->
            binding.productDetailsCommentCountTV.text = getString(
                R.string.product_detail_comment_count,
                productDTO.commentCount,
            )
            binding.productDetailsCommentCountTV.setOnClickListener {
                with(FirebaseAnalytics.getInstance(requireContext())) {
                    logEvent("show_all_reviews") {
                        param("section", "Tüm Değerlendirmeler")
                        param(
                            "review_summarization",
                            (productDTO.reviewSummarize?.isSummarized() == true).toString(),
                        )
                        param("review_count", (productDTO.commentCount ?: 0).toString())
                        param(
                            "item_score",
                            (
                                reviewStatisticsModel?.productReviewStatistics?.satisfyScore ?: 0
                                ).toString(),
                        )
                    }
                }
                openProductReviewsPage()
            }
            binding.productReviewHasPhotoIV.isVisible = productDTO.reviewHasPhotos

            val isProductAvailable = productDTO.getProductStatus() == ProductStatus.AVAILABLE

            val isFavoritesEnabled =
                product.countOfFavorites != null &&
                    product.countOfFavorites!! > 0 && isProductAvailable

            binding.favoritesCountContainerCL.isVisible = isFavoritesEnabled
            binding.favoritesCountContainerCL.setOnClickListener {
                onFavoriteButtonClick()
            }
            if (product.countOfFavorites != null && product.countOfFavorites!! > 0) {
                binding.favoritesCountTV.text = product.countOfFavorites.toString()
            }

            val hasComments = (productDTO.commentCount?.toInt() ?: 0) > 0
            with(binding) {
                commentVerticalSeperator.isVisible = hasComments
                productDetailsCommentCountTV.isVisible = hasComments
            }
        }
    }

    /**
     * Fills the comments and ratings area from review statistics. Zero comments hides the area and
     * stops. With algorithm-picked reviews it adds a "browse all" link using the product's comment
     * count text; InitCommentsAndRatingsAction then fills the review content in lifecycleScope
     * while the score, stars and counts are set here.
     */
    private fun initCommentsAndRatings(reviewStatisticsModel: ReviewStatisticsModel) {
        with(binding.productDetailsCommentsArea) {
            if ((reviewStatisticsModel.productReviewStatistics?.commentCount ?: 0L) == 0L) {
                root.isGone = true
                return
            } else if (!product.product?.reviewsPickedWithAlgorithm.isNullOrEmpty()) {
                root.isVisible = true
                val productCommentCount = product.product?.commentCount ?: ""
                productDetailsAllReviewsTV.text = if (productCommentCount.isEmpty()) {
                    resources.getString(R.string.pdp_browse_all_reviews_zero)
                } else {
                    resources.getString(R.string.pdp_browse_all_reviews, productCommentCount)
                }
                allReviewsContainer.setOnClickListener {
                    initCommentsAndRatingsClick(
                        productCommentCount,
                        reviewStatisticsModel,
                    )
                }
            } else {
                root.isVisible = true
            }
            lifecycleScope.launch {
                InitCommentsAndRatingsAction(this@with, this@ProductDetailsFragment, reviewStatisticsModel)()
            }

            reviewStatisticsModel.productReviewStatistics?.apply {
                ratingTV.text = (satisfyScore ?: 0).toString()
                reviewScoreRB.rating = (satisfyScore ?: 0.0).toFloat()
                val countOfReviewString = (this.totalReviewCountWithNullContent ?: 0).toString()
                setSpannableText(
                    countOfReviewString,
                    R.string.pdp_number_of_reviews,
                    this@with.numberOfReviewsTV,
                )
                setSpannableText(
                    (commentCount ?: 0).toString(),
                    R.string.pdp_number_of_comments,
                    this@with.numberOfCommentsTV,
                )
            }
        }
    }

    //endregion

    //region UI Setup
    /**
     * Logs the "show all reviews" event with the review count and satisfy score,
     * then opens the product reviews page.
     *
     * @param reviewCount
     * @param cc02ReviewSummarizeDTO
     */
    private fun initCommentsAndRatingsClick(
        reviewCount: String,
        cc02ReviewSummarizeDTO: ReviewStatisticsModel
    ) {
        product.product?.let { product ->
            FirebaseAnalytics.getInstance(requireContext()).run {
                val params = ParametersBuilder().apply {
                    param("section", "Tüm Yorumları Gör")
                    param(
                        "review_summarization",
                        (product.reviewSummarize?.isSummarized() == true).toString()
                    )
                    param("review_count", reviewCount)
                    param(
                        "item_score",
                        (cc02ReviewSummarizeDTO.productReviewStatistics?.satisfyScore ?: 0)
                            .toString()
                    )
                }.bundle
                logEvent("show_all_reviews", params)
            }
            openProductReviewsPage()
        }
    }

    /**
     * Sets up the free delivery badge (AB test)
     *
     */
    private fun initFreeShippingABTesting() {
        // Runs when shippingFree is true or null. Cases B and C show the free shipping sticky area
        // with the same green text, any other case hides it, and the case is reported in every
        // branch. A product with shippingFree false leaves the area as it was.
        if (product.product?.shippingFree != false) {
            val cargoABTestingCaseString =
                FirebaseConfigHelper.getString(
                    baseActivity,
                    FirebaseConfigHelper.Type.AB_TESTING_PDP_FREE_CARGO,
                    ABTestingCase.A.value
                )

            val cargoABTestingCase = ABTestingCase.valueOf(cargoABTestingCaseString)
            if (cargoABTestingCase == ABTestingCase.B) {
                binding.freeShippingStickyAreaCL.visibility = View.VISIBLE

                binding.freeShippingStickyTV.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.G60)
                )
            } else if (cargoABTestingCase == ABTestingCase.C) {
                binding.freeShippingStickyAreaCL.visibility = View.VISIBLE
                binding.freeShippingStickyTV.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.G60)
                )
            } else {
                binding.freeShippingStickyAreaCL.visibility = View.GONE
            }
            UxCamEventHelper.sendPdpFreeShippingEventFor(cargoABTestingCase)
        }
    }

    /**
     * Sets up the garage row and click listener
     *
     */
    private fun initGarageRowIfPartFinder() {
        // Shows the garage row for part finder products. Without a vehicle name it shows the
        // no-vehicle state; a tap opens vehicle info for result with the current vehicle, and the
        // chosen vehicle returns through onResult. After a vehicle change the page scrolls once to
        // 100 dp above the row.
        if (product.isPartFinderProduct) {
            binding.productDetailsPartFinderArea.run {
                root.visibility = View.VISIBLE
                if (vehicleDTO?.defaultName.isNullOrEmpty()) {
                    setVehicleCompatibilityRow(VehicleCompatibility.NO_VEHICLE_INFO)
                }

                InstrumentationCallbacks.setOnClickListenerCalled(
                    binding.productDetailsPartFinderArea.root,
                    object : View.OnClickListener {
                        override fun onClick(view: View) {
                            val args = Bundle().apply {
                                vehicleDTO?.let {
                                    putSerializable("vehicle", it)
                                }
                            }
                            baseActivity.openFragmentForResult(
                                PageManagerFragment.PART_FINDER_VEHICLE_INFO,
                                Animation.UNDEFINED,
                                args,
                                this@ProductDetailsFragment
                            )
                        }
                    }
                )

                if (scrollToVehicleRow) {
                    binding.productDetailsNSV.scrollTo(
                        0,
                        root.top - getDp2px(100)
                    )
                    scrollToVehicleRow = false
                }
            }
        }
    }

    /**
     * Initiates the highlight layout for campaigns and warehouse information.
     *
     * This function is responsible for setting up the animator that will cycle
     * through available highlight views, such as campaign banners and warehouse notice.
     *
     * @param campaignHighlightInfo Information about the product campaign (e.g., icon, text, colors).
     * @param n11WarehouseShipmentDetail Shipment details if the product is from n11 warehouse.
     */
    private fun initHighlightLayout(
        campaignHighlightInfo: CampaignHighlightInfoDTO?,
        n11WarehouseShipmentDetail: N11WarehouseShipmentDetail?
    ) {
        // The animator is rebuilt on every campaign info response; the previous one is stopped
        // first so two animators never cycle the same container.
        val loopingViews = mutableListOf<View>()

        loopingViewAnimator?.stop(false)
        loopingViewAnimator = LoopingViewAnimator(
            context = binding.root.context,
            views = loopingViews,
            delayBetween = DELAY_BETWEEN_VIEWS
        )

        if (campaignHighlightInfo != null) {
            val campaignBannerView =
                getHighlightViewItem(
                    binding.highlightLayoutContainerRL,
                    campaignHighlightInfo.iconUrl,
                    campaignHighlightInfo.campaignText,
                    campaignHighlightInfo.backgroundColorCode,
                    campaignHighlightInfo.textColorCode,
                    R.drawable.ic_campaign_white
                ) {
                    sendGreenCampaignBadgeClickEvent(campaignHighlightInfo.campaignText.orEmpty())

                    productCampaignBottomSheet?.show(
                        baseActivity.supportFragmentManager,
                        ProductCampaignBottomSheet::class.simpleName
                    )
                }
            if (campaignBannerView != null) {
                binding.highlightLayoutContainerRL.addView(
                    campaignBannerView
                )
                loopingViews.add(campaignBannerView)
            }
        }

        // Warehouse
        if (n11WarehouseShipmentDetail?.n11Warehouse == true) {
            val n11WarehouseContainer =
                getHighlightViewItem(
                    binding.highlightLayoutContainerRL,
                    n11WarehouseShipmentDetail.imageUrl,
                    n11WarehouseShipmentDetail.messageText,
                    toHexColor(ContextCompat.getColor(requireContext(), R.color.M05)),
                    toHexColor(ContextCompat.getColor(requireContext(), R.color.N80)),
                    R.drawable.ic_logo_placeholder
                )

            if (n11WarehouseContainer != null) {
                binding.highlightLayoutContainerRL.addView(
                    n11WarehouseContainer
                )
                loopingViews.add(n11WarehouseContainer)
            }
        }

        // Start the animation for multiple views
        if (loopingViews.isNotEmpty() && loopingViews.size > 1) {
            // A single highlight view stays static; the animator runs only when two or more views
            // were added.
            loopingViewAnimator?.start(CoroutineScope(Dispatchers.Main.immediate))
        }
    }

    /**
     * Shows the product images for the current screen density. Previous fling and scroll listeners
     * are removed first: attachToRecyclerView throws when a different fling listener is already
     * set, and old scroll listeners would keep driving the indicator after a reload. The snap
     * helper and indicator are added only for more than one image.
     */
    private fun initImages() {
        val density = ClientManager.clientData.metrics.densityDpi
        product.product?.let {
            val images: List<String> = getProductDetailImages(it, density)

            val imagesReVi = binding.productImagesRV
            val layoutManager = LinearLayoutManager(
                baseActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            imagesReVi.layoutManager = layoutManager

            binding.imgSkeletonLoading.visibility = View.GONE

            imagesReVi.adapter = ProductDetailsImageAdapter(images,
                isAdultProduct = it.isAdult,
                openFullImageClickListener = { position ->
                    openFullProductImagesPage(images, position.toInt())
                }
            )
            binding.imgLoading.visibility = View.GONE
            imagesReVi.onFlingListener = null
            imagesReVi.clearOnScrollListeners()

            binding.productImagesIndicatorRoot.visibility = View.GONE
            if (images.size > 1) {
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(imagesReVi)
                binding.productImagesIndicator.run {
                    binding.productImagesIndicatorRoot.visibility = View.VISIBLE
                    createIndicators(images.size, 0)
                }

                // Keeps the page indicator in sync with the visible image
                val onScrolledListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                            if (position in images.indices) {
                                binding.productImagesIndicator.animatePageSelected(position)
                            }
                        }
                    }
                }

                imagesReVi.addOnScrollListener(onScrolledListener)
            }
        }
    }

    /**
     * Initialise recently viewed products
     * Populates up to 4 products.
     * Recently viewed products that are the same as this product are ignored
     */
    private fun initLastViewedProducts() {
        // Reads the stored recently viewed items; a null result counts as empty and hides the
        // section.
        val recentlyViewedItems =
            ProductDBHelper.getRecentlyViewedItems(null)
                ?.items ?: ArrayList()

        // Find if there are recently seen products, that are not this product
        val currentProductId: Number = productId ?: 0
        val hasRecentlySeenProducts =
            !recentlyViewedItems.isNullOrEmpty() &&
                recentlyViewedItems.any {
                    it.id != currentProductId
                }

        binding.productDetailsLastSeenProductsArea.root.visibility = if (hasRecentlySeenProducts) View.VISIBLE else View.GONE
        if (!hasRecentlySeenProducts) return

        // Limit items to 4
        recentlyViewedItems
            .filter { it.id != currentProductId }
            .take(4)
            .toMutableList()
            .let { limitedItems ->
                // Setup
                val adapter = PdpLastSeenProductsAdapter(
                    productList = limitedItems
                ) { clickedProductItem, _ ->
                    openProductDetailFragment(
                        productCardDTO = clickedProductItem,
                        itemListName = "widget-" + binding.productDetailsLastSeenProductsArea.recommendationProductTitleTV.text
                    )
                }

                binding.productDetailsLastSeenProductsArea.run {
                    recommendationProductsRV.apply {
                        removeItemDecorations()
                        addItemDecoration(
                            HorizontalSpacingDecoration(
                                requireContext().dimensInPx(R.dimen.unit16),
                                requireContext().dimensInPx(R.dimen.unit8)
                            )
                        )
                        layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
                        this.adapter = adapter
                    }

                    recommendationProductTitleTV.text = getString(R.string.last_viewed_recommendation)

                    // The see-all link counts every stored item, the current product included.
                    // Example: 5 stored items with the current one among them show 4 cards and the
                    // link.
                    browseAllRecommendationProductsTV.visibility = if (recentlyViewedItems.size > 4) View.VISIBLE else View.GONE
                    InstrumentationCallbacks.setOnClickListenerCalled(
                        browseAllRecommendationProductsTV,
                        object : View.OnClickListener {
                            override fun onClick(view: View) {
                                val args = Bundle()
                                args.putString(
                                    "ITEM_LIST_NAME",
                                    "widget-" + binding.productDetailsLastSeenProductsArea.recommendationProductTitleTV.text
                                )

                                baseActivity.openFragment(
                                    PageManagerFragment.RECENTLY_VIEWED_PRODUCTS,
                                    Animation.UNDEFINED,
                                    false,
                                    args
                                )
                            }
                        }
                    )
                }
            }
    }

    /**
     * The bank badge shows only when both the remote flag (default on) and the product's own flag
     * allow it; a tap opens the campaign only when the product has a campaign id.
     */
    private fun initPaymentOptions() {
        var isShowFibaBadge =
            FirebaseConfigHelper.getBoolean(
                baseActivity,
                FirebaseConfigHelper.Type.SHOW_FIBABANK_BADGE_ON_PD,
                true
            )
        if (isShowFibaBadge) {
            isShowFibaBadge = product.showFibaBankBadge
        }

        binding.productDetailsPaymentOptions.run {
            fibaBankContainerCL.isVisible = isShowFibaBadge
            InstrumentationCallbacks.setOnClickListenerCalled(
                fibaBankContainerCL,
                object : View.OnClickListener {
                    override fun onClick(v: View?) = onFibaCampaignClicked()
                }
            )

            fibaBankBadgeTitleTV.text = product.fibaBankBadgeTitle
            fibaBankBadgeSubtitleTV.text = product.fibaBankBadgeSubtitle
        }
    }
    //endregion


    private fun initPrice() {
        // Fills the sticky bar's price, price badge and old price from getShowPriceResult. A badge
        // without a color code gets white text. An empty old price returns from initPrice at once;
        // otherwise it is struck through only when mustStrikeThrough is set.
        product.product?.run {
            with(binding.llAddToCartAndBuyNowLayout) {
                this@run.getShowPriceResult().let { showPriceResult ->
                    finalPriceBadgeTV.text = showPriceResult.priceBadge
                    finalPriceBadgeTV.isGone = showPriceResult.priceBadge.isNullOrEmpty()
                    showPriceResult.priceBadgeColorCode?.let {
                        finalPriceBadgeTV.setTextColor(Color.parseColor(showPriceResult.priceBadgeColorCode))
                    } ?: kotlin.run {
                        finalPriceBadgeTV.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.white
                            )
                        )
                    }


                    binding.llAddToCartAndBuyNowLayout.finalPriceTV.text = showPriceResult.price
                    oldPriceTV.isGone = showPriceResult.oldPrice.isNullOrEmpty()

                    showPriceResult.oldPrice?.let {
                        if (it.isEmpty()) return
                        if (showPriceResult.mustStrikeThrough) {
                            with(SpannableString(it)) {
                                setSpan(StrikethroughSpan(), 0, it.length, 0)
                                oldPriceTV.text = this
                            }
                        } else {
                            oldPriceTV.text = it
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the attribute group row when the group has products. Tapping one loads that product in
     * place: productId is replaced, groupId and pimsId are cleared so the load is not bound to the
     * old variant, and the page scrolls to the top. The value label shows the out-of-stock text,
     * or this product's value for the group attribute.
     */
    private fun initProductAttributes() {
        binding.productAttributesCL.visibility = View.GONE

        product.productAttributeGroup?.run {
            if (!products.isNullOrEmpty()) {
                binding.productAttributesCL.visibility = View.VISIBLE
                binding.productAttributesSelectionContainerCL.visibility = View.VISIBLE

                binding.productAttributesTitleTV.text = baseActivity.getString(
                    R.string.pdp_group_attribute_name, product.productAttributeGroup?.groupAttributeName
                )

                with(binding.productsAttributesRV) {
                    removeItemDecorations()
                    val horizontalSpacing = (baseActivity.dimensInPx(R.dimen.unit16))
                    addItemDecoration(HorizontalSpacingDecoration(horizontalSpacing,baseActivity.dimensInPx(R.dimen.unit12)))
                    layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
                    adapter =
                        ProductDetailsAttributesAdapter(this@run.products, product.product?.id ?: 0, onClick = { productItem ->
                            productId = productItem.productId
                            groupId = null
                            pimsId = null
                            binding.productDetailsNSV.scrollTo(0, 0)
                            getProductDetail(productItem.productId)
                        })
                }

                binding.productAttributesValueTV.setTextColor(resources.getColor(if (product.product?.outOfStock == true) R.color.Error50 else R.color.N80))
                if (product.product?.outOfStock == true) {
                    binding.productAttributesValueTV.text = resources.getString(R.string.product_grouping_out_of_stock_text)
                } else {
                    product.product?.productAttributes?.forEach {
                        if (it.key == product.productAttributeGroup?.groupAttributeName) {
                            binding.productAttributesValueTV.text = it.value
                            // return leaves initProductAttributes at the first attribute whose key
                            // matches the group attribute name.
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds up to five feature rows: domestic products get four attributes plus a domestic entry,
     * others five attributes. Example: 7 attributes on a domestic product give 4 attribute rows
     * and the domestic row. With no rows only the arrow shows and the container opens the
     * description page.
     */
    private fun initProductFeatures() {
        val productAttributes = product.product?.productAttributes ?: listOf()
        val productFeatures = mutableListOf<ProductFeatureModel>()
        if (product.isDomesticProduct) {
            productAttributes.take(4).forEach {
                productFeatures.add(ProductFeatureModel(it, ProductFeatureType.STANDART))
            }
            productFeatures.add(ProductFeatureModel(null, ProductFeatureType.DOMESTIC))
        } else {
            productAttributes.take(5).forEach {
                productFeatures.add(ProductFeatureModel(it, ProductFeatureType.STANDART))
            }
        }
        val isProductFeaturesVisible = productFeatures.size > 0

        with(binding) {
            productFeaturesRightArrowIV.isVisible = !isProductFeaturesVisible
            productFeaturesRV.isVisible = isProductFeaturesVisible
            productFeaturesSeperatorLine.isVisible = isProductFeaturesVisible
            productDetailsAllProductFeaturesTV.isVisible = isProductFeaturesVisible

            if (!isProductFeaturesVisible) {
                productFeaturesContainerCL.setOnClickListener {
                    val bundle = Bundle().apply {
                        putLong("productId", product.product?.id ?: 0L)
                        if (product.isUnificationProduct){
                            putString("catalogDescription", product.product?.catalogDescription ?: "")
                        }
                        putString("productTitle", product.product?.title ?: "")
                    }
                    baseActivity.openFragment(
                        PageManagerFragment.PRODUCT_DESCRIPTION, Animation.OPEN_FROM_BOTTOM, false, bundle
                    )
                }
            }

            // Keep the domestic entry and every feature whose attribute has a key
            val filteredProductFeatures = productFeatures.filter {
                it.productFeatureType == ProductFeatureType.DOMESTIC ||
                    !it.productAttribute?.key.isNullOrEmpty() &&
                    it.productAttribute?.key?.length ?: 0 > 0
            }

            productFeaturesRV.run {
                val adapter = ProductFeaturesListAdapter(filteredProductFeatures) { position ->
                    val item = filteredProductFeatures[position]
                    // Only features with a seo name open a listing, filtered by "key[-]value"
                    // within the product's category.
                    if (!item.productAttribute?.seoName.isNullOrEmpty()) {
                        ListingHelper.openListingCommon(
                            baseActivity = baseActivity,
                            categoryId = product.product?.category?.id,
                            searchKey = product.product?.category?.name,
                            attribute = "${item.productAttribute?.key}[-]${item.productAttribute?.value}",
                        )
                    }
                }
                layoutManager = LinearLayoutManager(baseActivity)
                this.adapter = adapter
            }

            productAllFeaturesCV.setOnClickListener {
                openProductDescription(true)
            }

            productDetailsAllProductFeaturesTV.setOnClickListener {
                openProductDescription(true)
            }
        }
    }

    /**
     * Loads the installment plan and fills the row only when a payment plan comes back.
     */
    private fun initProductInstallmentDetail() {
        sendRequest(
            {
                service.getProductInstallmentDetail(productId = product.product?.id ?: 0L)
            },
            {
                it.paymentPlan?.let { paymentPlan -> handleProductInstallmentDetail(paymentPlan) }
            }
        )
    }

    /**
     * Fills the four recommendation widgets from one response, each picking its own scenario. The
     * also-looked result is also kept for the recommendation dialog and pushed into it when one
     * exists.
     */
    fun initProductRecommendationCards(recommendationWidgetResponse: RecommendationWidgetResponse) {
        binding.productDetailsItemsDidYouSeeTheseRecoArea.initRecoProductArea(
            recommendationWidgetResponse,
            ProductDetailRecoType.A_DET_ALSO_LOOKED,
        )
        binding.productDetailsItemsBoughtWithRecoArea.initRecoProductArea(
            recommendationWidgetResponse,
            ProductDetailRecoType.A_DET_INT,
        )
        binding.productDetailsItemsAddedToBasketWithRecoArea.initRecoProductArea(
            recommendationWidgetResponse,
            ProductDetailRecoType.A_DET_LASTV,
        )
        binding.productDetailsSellersOtherItemsRecoArea.initRecoProductArea(
            recommendationWidgetResponse,
            ProductDetailRecoType.A_DET_OTHER_STORE,
        )

        val recommendationResultList =
            recommendationWidgetResponse.recommendationResult?.firstOrNull {
                it.recommendationTemplateDTO?.scenarioName == ProductDetailRecoType.A_DET_ALSO_LOOKED.typeName
            }

        productDetailAlsoLookedRecommendationResult = recommendationResultList
        productRecoDialog?.updateRecommendations(productDetailAlsoLookedRecommendationResult)
    }

    /**
     * Hides the seller area when there is no product DTO; otherwise fills the seller info when a
     * seller exists, then the question section and the seller grade.
     */
    private fun initProductSellerSection() {
        val productDTO = product.product
        if (productDTO == null) {
            binding.productDetailsSellerArea.sellerViewContainer.visibility = View.GONE
            return
        }
        binding.productDetailsSellerArea.sellerViewContainer.visibility =
            View.VISIBLE
        productDTO.seller?.let { setupSellerInfo(it) }
        setupQuestionSection(productDTO)
        setupSellerGrade(productDTO)
    }

    /**
     * The video card shows only when the product has a video banner; a tap opens the reels page
     * for result with the video URL.
     */
    private fun initProductVideo() {
        binding.run {
            val showProductVideoCV = product.hasVideoBanner
            productVideoCardView.isVisible = showProductVideoCV
            val bundle = Bundle()
            val productVideoUrl = product.videoBannerUrl
            bundle.putSerializable("productVideoUrl", productVideoUrl)
            productVideoCardView.setOnClickListener {
                baseActivity.openFragmentForResult(
                    PageManagerFragment.REELS_DETAIL,
                    Animation.UNDEFINED,
                    bundle,
                    this@ProductDetailsFragment,
                )
            }
        }
    }

    /**
     * The score is out of 100 and shown out of 5. Example: "86" shows 4.3 and sets 4.3 stars. A
     * blank or "0" score hides both the label and the stars.
     */
    private fun initRating() {
        product.product?.let {
            if (!it.score.isNullOrBlank() && it.score != "0") {
                binding.productDetailsRatingTV.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.N80,
                    ),
                )
                binding.productDetailsRatingTV.text = getReviewsScoreOutOf5(it.score)
                it.score?.let { score -> binding.productDetailsRB.rating = score.toFloat() / 20 }
            } else {
                binding.productDetailsRatingTV.visibility = View.INVISIBLE
                binding.productDetailsRB.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Sets up one recommendation widget. It registers the scroll-view event for the scenario, then
     * shows the widget only when its result has at least three cards; example: two cards hide it.
     * A missing result hides it too.
     */
    private fun PdpRecommendationViewBinding.initRecoProductArea(
        recommendationWidgetResponse: RecommendationWidgetResponse,
        productDetailRecoType: ProductDetailRecoType,
    ) {
        val recommendationResultList =
            recommendationWidgetResponse.recommendationResult
                ?.firstOrNull {
                    it.recommendationTemplateDTO?.scenarioName == productDetailRecoType.typeName
                }
        onScrollToRecoProductArea(this, recommendationWidgetResponse, productDetailRecoType)

        if (recommendationResultList == null) {
            root.visibility = View.GONE
        } else {
            val showRecoArea =
                !recommendationResultList.productCardDTOs.isNullOrEmpty() &&
                    (
                        (
                            recommendationResultList.productCardDTOs?.size
                                ?: 0
                        ) >= 3
                    )
            root.isVisible = showRecoArea
            if (!showRecoArea) return

            recommendationProductTitleTV.text =
                recommendationResultList.recommendationTemplateDTO
                    ?.recommendationTitle

            browseAllRecommendationProductsTV.setOnClickListener {
                recommendationResultList.recommendationTemplateDTO?.let { template ->
                    product.product?.let { prod: ProductDTO ->
                        Utils.sendHarvesterRecoEvent(
                            prod.id,
                            prod.seller?.id,
                            prod.groupId,
                            template,
                            RecommendationHelper.EventName.SEE_MORE_RECO_CLICK,
                        )
                        baseActivity.n11Application.athena.sendEvent(
                            AthenaEventFactory.generateEvent(
                                SeeMoreRecommendationNew(prod, template),
                            ),
                        )
                    }
                }

                // The other store widget's see-all opens the seller's listing; the others open the
                // recommendation list page with the scenario name and its params as JSON.
                if (productDetailRecoType == ProductDetailRecoType.A_DET_OTHER_STORE) {
                    ListingHelper.openListingCommon(
                        baseActivity,
                        sellerId = product.product?.seller?.id,
                        itemListName = "widget-${recommendationProductTitleTV.text}",
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putString("recoScenarioName", recommendationResultList.recommendationTemplateDTO?.scenarioName)
                    bundle.putString("recoParams", GsonBuilder.getGsonInstance().toJson(recommendationResultList.params))
                    bundle.putString("ITEM_LIST_NAME", "widget-${recommendationProductTitleTV.text}")

                    productId?.let {
                        bundle.putLong("productId", it)
                    }

                    val categoryId = product.product?.category?.id ?: this@ProductDetailsFragment.categoryId

                    bundle.putLong(
                        "categoryId",
                        categoryId ?: 1, // 1 is default category id
                    )
                    baseActivity.openFragment(
                        PageManagerFragment.RECO_LIST,
                        Animation.UNDEFINED,
                        false,
                        bundle,
                    )
                }
            }
            recommendationProductsRV.run {
                removeItemDecorations()
                addItemDecoration(
                    HorizontalSpacingDecoration(
                        requireContext().dimensInPx(R.dimen.unit16),
                        requireContext().dimensInPx(R.dimen.unit8),
                    ),
                )
                layoutManager =
                    LinearLayoutManager(
                        baseActivity,
                        LinearLayoutManager.HORIZONTAL,
                        false,
                    )

                // Each call clears all four sent-id sets before the new adapter and tracker are
                // attached, so cards of a new load count as new views.
                clearSentRecommendationCardViewItemIdLists()

                val isPartnerProductRecommendationEnable =
                    partnerConfig.isPartnerProductRecommendationsEnabled()

                adapter =
                    ProductRecommendationListAdapter(
                        recommendationResultList.productCardDTOs ?: emptyList(),
                        { index: Int ->
                            val productCardDTO = recommendationResultList.productCardDTOs?.get(index)
                            productCardDTO?.let { clickedRecoProduct ->
                                openProductDetailFragment(
                                    clickedRecoProduct,
                                    itemListName = "widget-${recommendationProductTitleTV.text}",
                                )
                                sendRecoClickEvent(
                                    clickedRecoProduct,
                                    recommendationResultList.recommendationTemplateDTO,
                                )
                            }
                        },
                        { product: ProductCardDTO, param: (ProductCardDTO) -> Unit ->
                            onRemoveProductFromWatchList(product, param)
                        },
                        onAddProductToWatchList = { product: ProductCardDTO, param: (ProductCardDTO) -> Unit ->
                            onAddProductToWatchList(
                                product,
                                recommendationResultList.recommendationTemplateDTO?.recommendationTitle,
                                param,
                                adapter = recommendationProductsRV.adapter as ProductRecommendationListAdapter,
                            )
                        },
                        isPartnerEnabled =
                            isPartnerProductRecommendationEnable,
                    )

                // Each scenario keeps its tracker in its own field so
                // disposeItemVisibilityTrackers can release it; the callback returns true once the
                // card at index exists and was reported, false for an index past the list.
                when (productDetailRecoType) {
                    ProductDetailRecoType.A_DET_ALSO_LOOKED -> {
                        aDetAlsoLookedItemVisibilityTracker =
                            recommendationProductsRV.observeFirstVisibility(0.5f) { index ->
                                recommendationResultList.productCardDTOs
                                    ?.getOrNull(index)
                                    ?.let { productCard ->
                                        onRecommendationListItemIsVisible(
                                            productCardDTO = productCard,
                                            sentRecommendationCardViewItemIdList = sentADetAlsoLookedRecommendationCardViewItemIdList,
                                            recommendationTitle = recommendationResultList.recommendationTemplateDTO?.recommendationTitle,
                                        )
                                        true
                                    } ?: false
                            }
                    }

                    ProductDetailRecoType.A_DET_INT -> {
                        aDetIntItemVisibilityTracker =
                            recommendationProductsRV.observeFirstVisibility(0.5f) { index ->
                                recommendationResultList.productCardDTOs
                                    ?.getOrNull(index)
                                    ?.let { productCard ->
                                        onRecommendationListItemIsVisible(
                                            productCardDTO = productCard,
                                            sentRecommendationCardViewItemIdList = sentADetIntRecommendationCardViewItemIdList,
                                            recommendationTitle = recommendationResultList.recommendationTemplateDTO?.recommendationTitle,
                                        )
                                        true
                                    } ?: false
                            }
                    }

                    ProductDetailRecoType.A_DET_LASTV -> {
                        aDetLastvItemVisibilityTracker =
                            recommendationProductsRV.observeFirstVisibility(0.5f) { index ->
                                recommendationResultList.productCardDTOs
                                    ?.getOrNull(index)
                                    ?.let { productCard ->
                                        onRecommendationListItemIsVisible(
                                            productCardDTO = productCard,
                                            sentRecommendationCardViewItemIdList = sentADetLastvRecommendationCardViewItemIdList,
                                            recommendationTitle = recommendationResultList.recommendationTemplateDTO?.recommendationTitle,
                                        )
                                        true
                                    } ?: false
                            }
                    }

                    ProductDetailRecoType.A_DET_OTHER_STORE -> {
                        aDetOtherStoreItemVisibilityTracker =
                            recommendationProductsRV.observeFirstVisibility(0.5f) { index ->
                                recommendationResultList.productCardDTOs
                                    ?.getOrNull(index)
                                    ?.let { productCard ->
                                        onRecommendationListItemIsVisible(
                                            productCardDTO = productCard,
                                            sentRecommendationCardViewItemIdList = sentADetOtherStoreRecommendationCardViewItemIdList,
                                            recommendationTitle = recommendationResultList.recommendationTemplateDTO?.recommendationTitle,
                                        )
                                        true
                                    } ?: false
                            }
                    }
                }
            }
        }
    }


    /**
     * Sets the buy bar by product status. CLOSED and SOLD_OUT hide the SKU container and disable
     * buying; sold out shows its message only when the attribute group has no other products.
     * AVAILABLE enables buying and shows the last-stock warning for 1 to 5 units. prepareSkus runs
     * for every status.
     */
    private fun initSkus() {
        product.product?.let { catalog ->
            when (catalog.getProductStatus()) {
                ProductStatus.CLOSED -> {
                    binding.apply {
                        skuMainContainer.visibility = View.GONE

                        llAddToCartAndBuyNowLayout.setEnabledAddToCartActions(isEnabled = false)
                        llAddToCartAndBuyNowLayout.productClosedForSaleTV.text = resources.getText(R.string.pdp_closed_for_sale)
                        llAddToCartAndBuyNowLayout.productClosedForSaleTV.visibility = View.VISIBLE
                    }.also { refreshFavoriteButtonState() }
                }
                ProductStatus.SOLD_OUT -> {
                    binding.apply {
                        skuMainContainer.visibility = View.GONE

                        llAddToCartAndBuyNowLayout.setEnabledAddToCartActions(isEnabled = false)
                        val hasReplacements = product.productAttributeGroup?.products?.isNotEmpty() == true
                        if (hasReplacements) {
                            llAddToCartAndBuyNowLayout.productClosedForSaleTV.visibility = View.GONE
                        } else {
                            llAddToCartAndBuyNowLayout.productClosedForSaleTV.text = resources.getText(R.string.pdp_out_of_stock)
                            llAddToCartAndBuyNowLayout.productClosedForSaleTV.visibility = View.VISIBLE
                            llAddToCartAndBuyNowLayout.productClosedForSaleTV.setTextColor(ContextCompat.getColor(requireContext(), R.color.Error50))
                        }
                    }.also { refreshFavoriteButtonState() }
                }
                ProductStatus.AVAILABLE -> {
                    binding.apply {
                        llAddToCartAndBuyNowLayout.setEnabledAddToCartActions(isEnabled = true)
                        llAddToCartAndBuyNowLayout.productClosedForSaleTV.visibility = View.GONE
                        val stock = catalog.stock ?: 0
                        val isLastStockAlert = stock in 1..5
                        llAddToCartAndBuyNowLayout.lastStockTV.isVisible = isLastStockAlert
                        if (isLastStockAlert) {
                            llAddToCartAndBuyNowLayout.lastStockTV.text = resources.getString(R.string.pdp_stock_warning_text, stock)
                        }
                    }
                    // A pending add-to-cart request from the arguments is consumed here once,
                    // after buying was enabled.
                    if (openSkuSelectionForAddToCart) {
                        openSkuSelectionForAddToCart = false
                        onAddToCartButtonClick()
                    }
                }
            }
            prepareSkus()
        }
    }

    private fun initTitle() {
        product.product?.let {
            binding.productDetailsTitleTV.text = it.title ?: ""
        }
    }


    /*-------------------------[Initializers]-------------------------*/

    private fun initToolbar() {
        // Seeds the favorite count, hides the real app bar until the page scrolls, wires the fake
        // toolbar's buttons and sets the basket badge and list button.
        countOfFavorites = product.countOfFavorites ?: 0L
        binding.appbar.isVisible = false

        // The real toolbar replaces the fake one once the content is scrolled past 100px
        binding.productDetailsNSV.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            (binding.productDetailsNSV.scrollY > 100).let { isTopHeaderVisible ->
                binding.appbar.isVisible = isTopHeaderVisible
                binding.fakeToolbarCL.isVisible = binding.productDetailsNSV.scrollY <= 100
                // While the app bar shows, the capture overlay moves below it so the bar does not
                // cover it.
                binding.screenCaptureLayout.setMargins(
                    top = if (isTopHeaderVisible) binding.appbar.height
                    else 0
                )
            }
        }

        binding.backButtonCV.setOnClickListener {
            baseActivity.finishCurrentFragment()
        }
        binding.favoriteButtonCV.setOnClickListener {
            onFavoriteButtonClick()
        }
        binding.shareButtonCV.setOnClickListener {
            share()
        }
        binding.basketButtonCV.setOnClickListener {
            gotoBasket(null)
        }
        binding.addToListButtonCV.setOnClickListener {
            onAddToListButtonClick()
        }

        updateBasketBadgeCount()
        setAddToListButtonState(product.inWishList)
    }

    /**
     * Initializes the "details" part in the top of details screen.
     */
    private fun initTopCatalogAttributes() {
        // Shows the top attribute chips when the list is non-empty. The brand chip with a deep
        // link opens that link, a guarantee attribute opens a bottom sheet, and any other chip
        // opens its HTML detail when it has one. A chip's row action scrolls down to the features
        // section.
        val isTopCatalogAttributesAreaVisible =
            product.topAttributeValues?.isEmpty() == false
        binding.productDetailsTopAttributesArea.root.isVisible =
            isTopCatalogAttributesAreaVisible

        binding.productDetailsTopAttributesArea.topAttributesRV.apply {
            removeItemDecorations()
            addItemDecoration(
                HorizontalSpacingDecoration(
                    spacing = context.dimensInPx(com.priberix.mfandroid.R.dimen.unit16),
                    padding = context.dimensInPx(com.priberix.mfandroid.R.dimen.unit8)
                )
            )
            layoutManager =
                LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = TopCatalogAttributesAdapter(
                topCatalogAttributes = product.topAttributeValues ?: emptyList(),
                goToAttributesRow = { scrollToAllFeature() },
                openAttributeDetail =  { catalogAttributeModel ->
                    val isBrand = catalogAttributeModel.attribute.equals(TopCatalogAttributesAdapter.BRAND, false) &&
                            catalogAttributeModel.deeplink.isNullOrEmpty().not()
                    when {
                        isBrand -> {
                            DeepLinkHelper.openPageFromSchemaUrl(
                                baseActivity,
                                catalogAttributeModel.deeplink
                            )
                        }

                        catalogAttributeModel.guaranteeTypeAttribute == true -> {
                            openGuaranteeAttributeBottomSheet(catalogAttributeModel)
                        }

                        else -> {
                            catalogAttributeModel.attributeDetail?.let { desc ->
                                openAttributeDetail(desc)
                            }
                        }
                    }
                }
            )
        }
    }
    /*-------------------------(Initializers)-------------------------*/

    private fun isCustomTextSelectionRequired(): Boolean {
        // Compares the number of filled custom texts with the number of options. Example: 2
        // options and 1 filled value return true; an empty option list returns false. When both
        // counts are null they are equal and the result is false.
        return if (product.product?.customTextOptions?.isEmpty() == true) {
            false
        } else {
            val selectedCustomTextOptionCount: Int? =
                newSkuSelectionHistory?.customTextOptionValueMap?.size
            val totalCustomTextOptionCount: Int? =
                product.product?.customTextOptions?.size

            selectedCustomTextOptionCount != totalCustomTextOptionCount
        }
    }

    private fun isSkuSelectionRequired(): Boolean {
        // Selection is required when the product has SKUs and none is chosen, or when custom texts
        // are still missing.
        return (product.hasProductSku() && finalSku == null)
                || isCustomTextSelectionRequired()
    }

    /**
     * Sizes the image list and its placeholders to the device aspect ratio, then shows the
     * listing's image from "productImageUrl" while loading, or the skeleton when none was passed.
     */
    private fun loadInitialLoadingImageWithRatios() {
        lifecycleScope.launch {
            setViewRatioDynamically(binding.imgLoading)
            setViewRatioDynamically(binding.imgSkeletonLoading)
            setViewRatioDynamically(binding.productImagesRV)
            val productImageUrl = arguments?.getString("productImageUrl") ?: ""
            if (productImageUrl.isNotBlank()) {
                binding.imgLoading.visibility = View.VISIBLE
                binding.imgSkeletonLoading.visibility = View.GONE
                ViewHelper.setProductImage(
                    productImageUrl,
                    binding.imgLoading,
                    null
                )
            } else {
                binding.imgLoading.visibility = View.GONE
                binding.imgSkeletonLoading.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Loads partner recommendations while the view is at least STARTED; repeatOnLifecycle cancels
     * the load when the view stops and runs it again when it restarts.
     */
    private fun loadPartnerRecommendations(
        productId: Long,
        service: ProductService,
        watchListService: WatchListService
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                PartnerRecommendationsLoader(
                    this@ProductDetailsFragment, productId, service, watchListService
                ).load()
            }
        }
    }

    /**
     * Adds a recommendation card to favorites. Without an access token it saves the card and
     * adapter and asks for login, and resumeAfterLogin replays it. Otherwise a forgery token is
     * fetched and then the product added; success marks the card favorite, calls
     * onProductCardUpdate, refreshes the saved adapter and logs the event. Already-added marks the
     * card favorite; the limit error shows a toast.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onAddProductToWatchList(
        productCardDTO: ProductCardDTO,
        title: String?,
        onProductCardUpdate: (ProductCardDTO) -> Unit,
        adapter: ProductRecommendationListAdapter?
    ) {
        if (StringUtils.isEmpty(ACCESS_TOKEN())) {
            recoProductToUseAfterLogin = productCardDTO
            recoAdapterToUseAfterLogin = adapter
            forceUserToLogin(this, LoginRequiredTransaction.Type.RECO_PRODUCT_ADD_TO_WATCH_LIST)
            return
        }
        productCardDTO.id?.toLong()?.let { productId ->
            val authServiceWithExceptions: AuthService = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    ))
                )
            ).create(AuthService::class.java)

            val addToFavoriteWatchListService: WatchListService =
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false
                        )
                    ))
                ).create(WatchListService::class.java)

            baseActivity.showLoadingDialog()
            sendRequest(
                baseActivity,
                request = { addProductWatchListForgeryToken(authServiceWithExceptions) },
                onSuccess = { checkCitizenshipAndAddProduct ->
                    sendRequest(
                        baseActivity,
                        request = {
                            addProductWatchList(
                                addToFavoriteWatchListService,
                                checkCitizenshipAndAddProduct,
                                productId
                            )
                        },
                        onSuccess = {
                            ClientManager.clientData.isWatchListRequestNeeded = true
                            productCardDTO.apply {
                                isInFavorite = true
                            }.also { productCardDTO ->
                                onProductCardUpdate.invoke(productCardDTO)
                                recoAdapterToUseAfterLogin?.notifyDataSetChanged()
                            }
                            FirebaseEventHelper.sendAddToFavoriteEvent(
                                requireContext(),
                                "PDP-recommendation widget",
                                itemListName,
                                productCardDTO.title
                            )
                        },
                        onError = { errorMessage ->
                            when {
                                errorMessage?.errorType?.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true) == true -> {
                                    productCardDTO.apply {
                                        isInFavorite = true
                                    }.also {
                                        onProductCardUpdate.invoke(productCardDTO)
                                    }
                                }
                                errorMessage?.errorType?.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", true) == true -> {
                                    baseActivity.printToastMessage(errorMessage?.message)
                                }
                            }
                        }
                    )
                },
                onError = { errorMessage ->
                    baseActivity.dismissLoadingDialog()
                    when {
                        errorMessage?.errorType?.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true) == true -> {
                            productCardDTO.apply {
                                isInFavorite = true
                            }.also {
                                onProductCardUpdate.invoke(productCardDTO)
                            }
                        }
                        errorMessage?.errorType?.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", true) == true -> {
                            baseActivity.printToastMessage(errorMessage?.message)
                        }
                    }
                },
                false
            )
        }
    }

    /**
     * Decides what the add-to-cart button does; disableMultiClick drops repeated taps. When a
     * selection is still needed it opens the SKU dialog, as a plain selection only when custom
     * texts are missing on a non-unification product with SKUs, otherwise for add to basket.
     * Imported products go through the logistics sheet; any other case adds one unit of finalSku.
     */
    internal fun onAddToCartButtonClick(): Unit = with(binding.llAddToCartAndBuyNowLayout.pdpAddToCartButton) {
        if (disableMultiClick(this)) return
        when {
            isSkuSelectionRequired() -> {
                when {
                    isCustomTextSelectionRequired() -> {
                        when {
                            !product.hasProductSku() -> {
                                openSkuSelection(SkuSelectionDialog.ActionType.ADD_TO_BASKET)
                            }
                            product.isUnificationProduct -> {
                                openSkuSelection(SkuSelectionDialog.ActionType.ADD_TO_BASKET)
                            }
                            else -> {
                                openSkuSelection(SkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION)
                            }
                        }
                    }
                    else -> {
                        openSkuSelection(SkuSelectionDialog.ActionType.ADD_TO_BASKET)
                    }
                }
            }
            product.product?.isImport == true -> {
                openImportProductLogisticInfoBottomSheet()
            }
            else -> {
                handleAddToCardRequest(skuId = finalSku?.id, productId = product.product?.id)
            }
        }
    }

    /**
     * Guests go to login with ADD_TO_LIST, which resumeAfterLogin replays; logged-in users get the
     * wish list dialog.
     */
    private fun onAddToListButtonClick() {
        when {
            ACCESS_TOKEN().isEmpty() -> {
                forceUserToLogin(this, LoginRequiredTransaction.Type.ADD_TO_LIST)
            }
            else -> {
                showMyWishListDialog()
            }
        }
    }

    /**
     * Handles a campaign tap by type. Each type sends the click event with its source view and
     * closes the campaign sheet when it is added, then opens the special delivery address page for
     * result, the seller page, the bundle listing, or the campaign's deep link with tracking
     * parameters appended. A seller campaign without a seller id and a product campaign without a
     * deep link only send the event.
     */
    private fun campaignClicked(fragment: ProductDetailsFragment, campaign: CampaignModel, pdpButtonName: String) {
        var sourceView: String? = null
        val product = fragment.product

        when (campaign.detailType) {
            CampaignModel.DetailType.LOCATION_CAMPAIGN -> {
                sourceView = "selectDeliveryAddress"
                sendClickedAvailableCampaignsEvent(fragment, campaign, pdpButtonName, sourceView)

                fragment.productCampaignBottomSheet?.run {
                    if (isAdded) dismiss()
                }

                val arguments = Bundle()
                arguments.putSerializable("specialDeliveryPageType", SpecialDeliveryAddressFragment.Type.PRODUCT_DETAIL)
                fragment.productId?.let { arguments.putLong("productId", it) }
                arguments.putString("pdpButtonName", pdpButtonName)
                arguments.putString("promotionId", campaign.promotionId.toString())
                arguments.putString("source_view", sourceView)

                fragment.baseActivity.openFragmentForResult(PageManagerFragment.SPECIAL_DELIVERY_ADDRESS, Animation.UNDEFINED, arguments, fragment)
            }

            CampaignModel.DetailType.SELLER_CAMPAIGN -> {
                sourceView = "sellershop"
                sendClickedAvailableCampaignsEvent(fragment, campaign, pdpButtonName, sourceView)
                product.product?.seller?.id?.toLong()?.let { sellerId ->

                    fragment.productCampaignBottomSheet?.run {
                        if (isAdded) {
                            dismiss()
                        }
                    }

                    fragment.openSellerPage(sellerId, pdpButtonName, campaign.promotionId.toString())
                }
            }
            CampaignModel.DetailType.BUNDLE_CAMPAIGN -> {
                sourceView = "bundle"
                sendClickedAvailableCampaignsEvent(fragment, campaign, pdpButtonName, sourceView)
                fragment.productCampaignBottomSheet?.run {
                    if (isAdded) dismiss()
                }
                val cid = product.product?.bundleId ?: 0L
                ListingHelper.openListingWithBundleId(
                        fragment.baseActivity,
                        cid.toString(),
                        "bundle",
                        campaign.title,
                        pdpButtonName,
                        campaign.promotionId.toString(),
                        "PDP"
                )
            }
            CampaignModel.DetailType.PRODUCT_CAMPAIGN -> {
                sourceView = "promotions"
                sendClickedAvailableCampaignsEvent(fragment, campaign, pdpButtonName, sourceView)
                campaign.deepLink?.let { deepLink ->
                    fragment.productCampaignBottomSheet?.run {
                        if (isAdded) dismiss()
                    }

                    var deepLinkUrl = deepLink
                    deepLinkUrl += "&source_view=$sourceView"
                    deepLinkUrl += "&pdpButtonName=$pdpButtonName"
                    deepLinkUrl += "&promotionIdBundleProduct=${campaign.promotionId}"
                    deepLinkUrl += "&campaignName=${campaign.title}"
                    DeepLinkHelper.openPageFromSchemaUrl(fragment.baseActivity, deepLinkUrl)
                }
            }
            // A campaign without a detail type opens nothing.
            null -> Unit
        }
    }

    /**
     * The seller id is sent as a string and becomes "null" when the product has no seller; the
     * promotion id is the string form of the model's value.
     */
    private fun sendClickedAvailableCampaignsEvent(
            fragment: ProductDetailsFragment,
            model: CampaignModel,
            pdpButtonName: String,
            sourceView: String?
    ) {
        fragment.sendClickedAvailableCampaignsEventToFirebase(
                campaignName = model.title,
                pdpButtonName = pdpButtonName,
                itemListName = sourceView,
                sellerId = fragment.product.product?.seller?.id.toString(),
                promotionId = model.promotionId.toString()
        )
    }

    private fun favoriteMenuClick(fragment: ProductDetailsFragment, view: View) {
        fragment.onFavoriteButtonClick()
    }

    private fun addToListMenuClick(fragment: ProductDetailsFragment, view: View) {
        fragment.onAddToListButtonClick()
    }

    private fun shareMenuClick(fragment: ProductDetailsFragment, view: View) {
        fragment.share()
    }

    /**
     * With a filled button it removes: unification products with SKUs remove the SKU entry, every
     * other product the product entry. With an empty button unification products need a login and
     * add the SKU, or the whole product when it cannot be bought; other products add the product
     * entry.
     */
    private fun onFavoriteButtonClick() {
        if (isFavoriteButtonFilled) {
            if (product.hasProductSku()) {
                if (product.isUnificationProduct) sendRemoveSkuFromWatchListRequest()
                else sendRemoveProductWatchListRequest()
            } else sendRemoveProductWatchListRequest()
        } else {
            if (product.isUnificationProduct) {
                val isUserLoggedIn = ACCESS_TOKEN().isNotEmpty()
                if (isUserLoggedIn) {
                    product.product?.run {
                        if (outOfStock || !availableToBuy) {
                            // Add product to watch list when the product is not available to buy
                            sendAddProductToWatchListRequest()
                        } else {
                            prepareWatchModelForSku()?.let {
                                sendAddSkuWatchListRequest(it, false)
                            }
                        }
                    }
                } else {
                    forceUserToLogin(this, LoginRequiredTransaction.Type.SKU_ADD_TO_WATCH_LIST)
                }
            } else {
                sendAddProductToWatchListRequest()
            }
        }
    }

    /**
     * Opens the bank campaign only when the product has a non-zero campaign id.
     */
    private fun onFibaCampaignClicked() {
        if (product.fibaBankBadgeCampaignId.isNotZero()) {
            val arguments = Bundle()
            arguments.putLong("campaignId", product.fibaBankBadgeCampaignId ?: 0)
            arguments.putString(
                    "campaignType",
                    "CAMPAIGN"
            )
            baseActivity.openFragment(
                    PageManagerFragment.CAMPAIGN,
                    Animation.UNDEFINED,
                    false,
                    arguments
            )
        }
    }

    /**
     * Switches between the loading and loaded views; the image skeleton follows the loading state.
     */
    private fun onLoadingStateChanged(isLoading: Boolean) {
        binding.imgSkeletonLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        if (isLoading) {
            binding.loadedView.visibility = View.GONE
            binding.loadingView.visibility = View.VISIBLE
        } else {
            binding.loadedView.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
        }
    }

    /**
     * Example: card 42 seen first is added to the set and reported; seen again after scrolling
     * back, add returns false and nothing is sent. A card without an id is never reported.
     */
    private fun onRecommendationListItemIsVisible(
            productCardDTO: ProductCardDTO,
            sentRecommendationCardViewItemIdList: MutableSet<Long>,
            recommendationTitle: String?
    ) {
        productCardDTO.id?.toLong()?.also {
            if (sentRecommendationCardViewItemIdList.add(it)) {
                sendViewItemInListEventToPartner(productCardDTO, recommendationTitle)
            }
        }
    }

    /**
     * Removes a recommendation card from favorites after a forgery token; success clears the
     * card's favorite flag, passes it to param and flags the watch list for refresh. Guests are
     * sent to login first.
     */
    private fun onRemoveProductFromWatchList(productCardDTO: ProductCardDTO, param: (ProductCardDTO) -> Unit) {
        val isUserLoggedIn = ACCESS_TOKEN().isNotEmpty()
        if (!isUserLoggedIn) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.RECO_PRODUCT_REMOVE_FROM_WATCH_LIST)
            return
        }

        productCardDTO.id?.toLong()?.also { productId ->
            val decorator = N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
            val interceptor = N11Interceptor(decorator)
            val oAuthService = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(interceptor)).create(AuthService::class.java)

            val decorator2 = N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
            val interceptor2 = N11Interceptor(decorator2)
            val watchListService = RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(interceptor2)).create(WatchListService::class.java)
            showLoadingDialog()
            sendRequest(
                    { removeProductWatchListForgeryToken(oAuthService) },
                    { token ->
                        sendRequest(
                                { removeProductWatchList(watchListService, token, productId) },
                                { response ->
                                    if (response.isSuccess) {
                                        productCardDTO.isInFavorite = false
                                        param.invoke(productCardDTO)
                                        ClientManager.getClientData().isWatchListRequestNeeded = true
                                    }
                                },
                                { e -> printToastMessage(e?.message) }
                        )
                    },
                    {
                        dismissLoadingDialog()
                        printToastMessage(it?.message)
                    },
                    false
            )
        }
    }

    /**
     * Sends the widget's scroll-view event each time it scrolls into view. The visible band runs
     * from the app bar height to the screen height minus the sticky bar height, measured when the
     * listener is added; isVisible keeps the previous state, so only the change from hidden to
     * visible sends an event.
     */
    private fun onScrollToRecoProductArea(
            pdpRecommendationViewBinding: PdpRecommendationViewBinding,
            recommendationWidgetResponse: RecommendationWidgetResponse,
            productDetailRecoType: ProductDetailRecoType
    ) {
        var isVisible = false

        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels

        val myRect = Rect(
                0,
                binding.appbar.height,
                screenWidth,
                screenHeight - binding.llAddToCartAndBuyNowLayout.root.height
        )

        val pdpWidgetResultDto = recommendationWidgetResponse.recommendationResult?.find {
            it.recommendationTemplateDTO?.scenarioName == productDetailRecoType.typeName
        }

        // Sends the view event each time the widget scrolls into the area between the app bar and the bottom bar
        binding.mainContainer.viewTreeObserver.addOnScrollChangedListener {
            val rect = Rect()
            val isVisibleView = pdpRecommendationViewBinding.root.getGlobalVisibleRect(rect)
            val localVisible = isVisibleView && Rect.intersects(rect, myRect)

            if (!isVisible && localVisible) {
                sendRecoScrollViewEvents(pdpWidgetResultDto)
            }

            isVisible = localVisible
        }
    }

    /**
     * Opens the full other sellers list with the product id and pimsId, each only when set.
     */
    private fun onSeeAllSellersClicked() {
        val arguments = Bundle()
        productId?.let {
            arguments.putLong("productId", it)
        }
        pimsId?.let {
            arguments.putLong("pims_id", it)
        }
        baseActivity.openFragment(
                PageManagerFragment.OTHER_SELLER_PRICE_LIST_PAGE,
                Animation.OPEN_FROM_RIGHT,
                false,
                arguments
        )
    }

    private fun onSellerFollowFirebaseEvent() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
                "follow_store",
                ParametersBuilder().apply {
                    param(
                            "page_type",
                            "Product Detail Page"
                    )
                }.bundle
        )
    }

    /**
     * Both refresh helpers refresh stock, price and favorite state and then run the action stored
     * in skuSelectionType.
     */
    private fun refreshSkuAfterSelection(fragment: ProductDetailsFragment) {
        fragment.handleSkuSelection()
        fragment.handleSkuSelectionActionType()
    }

    private fun refreshSkuAfterSelectionAction(fragment: ProductDetailsFragment) {
        fragment.handleSkuSelection()
        fragment.handleSkuSelectionActionType()
    }

    /**
     * Opens the web view page with the attribute's HTML as content and an empty title.
     */
    private fun openAttributeDetail(attributeDetail: String) {
        val arguments = Bundle()
        arguments.putSerializable("htmlContent", attributeDetail)
        arguments.putSerializable("webViewTitle", "")
        baseActivity.openFragment(PageManagerFragment.WEBVIEW, Animation.UNDEFINED, false, arguments)
    }

    private fun openCampaignDetailPageForBadgeGuide(badgeGuideTemplateId: Long) {
        val arguments = Bundle()
        arguments.putLong("campaignId", badgeGuideTemplateId)
        arguments.putString(
                "campaignType",
                "CAMPAIGN"
        )
        baseActivity.openFragment(
                PageManagerFragment.CAMPAIGN,
                Animation.UNDEFINED,
                false,
                arguments
        )
    }

    private fun openFullProductImagesPage(images: List<String>, position: Int) {
        val arguments = Bundle()
        arguments.putInt("position", position)
        arguments.putStringArrayList("images", ArrayList(images))
        baseActivity.openFragment(
                PageManagerFragment.PRODUCT_DETAILS_FULL_IMAGES_PAGE,
                Animation.OPEN_FROM_BOTTOM,
                false,
                arguments
        )
    }

    private fun openGuaranteeAttributeBottomSheet(catalogAttributeModel: CatalogAttributeModel) {
        ProductDetailAttributeDetailBottomSheet.newInstance(
                catalogAttributeModel.title,
                catalogAttributeModel.content
        ).show(childFragmentManager, "javaClass")
    }

    private fun openImportProductLogisticInfoBottomSheet() {
        val abroadDeliveryInfo: AbroadDeliveryInfo? = _product?.product?.deliveryTypes?.firstOrNull()?.abroadDeliveryInfo
        // Accepting the import logistics sheet adds to the basket without asking again;
        // dismissing it only re-enables clicks so the user can try again.
        ImportProductLogisticInfoBottomSheet.newInstance(abroadDeliveryInfo, {
            handleAddToCardRequest(finalSku?.id, product.product?.id)
        }, {
            enableClick()
        }).show(
            baseActivity.supportFragmentManager,
            ImportProductLogisticInfoBottomSheet::class.java.simpleName
        )
    }

    /**
     * The installment page URL is the mobile web base, then "product-installment/", then the
     * product id.
     */
    private fun openPaymentOptionsPage(product: ProductDTO) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("view_item_w_installments", ParametersBuilder().bundle)
        var bundle = Bundle()
        bundle.putString("webViewUrl", MobileProfile.getInstance().mWebUrl + "product-installment/" + product.id)
        bundle.putString("webViewTitle", resources.getString(R.string.product_installment_title))
        bundle.putString("SCREEN_NAME", "product-detail-installment")
        baseActivity.openFragment(PRODUCT_WEBVIEW, Animation.OPEN_FROM_RIGHT, false, bundle)
    }

    private fun openProductCargoDetails() {
        Bundle().apply {
            putLong("productId", product.product?.id ?: 0)
            baseActivity.openFragment(
                PRODUCT_CARGO_DETAILS,
                Animation.OPEN_FROM_RIGHT,
                false, this
            )
        }
    }

    private fun openProductDescription(isFromAllFeatures: Boolean?) {
        Bundle().apply {
            putLong("productId", product.product?.id ?: 0)
            putString("productTitle", product.product?.title ?: "")
            if (product.isUnificationProduct) {
                putString("catalogDescription", product.product?.catalogDescription ?: "")
            }
            if (isFromAllFeatures == true) {
                putBoolean("isFromAllFeatures", isFromAllFeatures)
            }
            baseActivity.openFragment(PRODUCT_DESCRIPTION, Animation.OPEN_FROM_BOTTOM, false, this)
        }
    }

    /**
     * Opens another product's page with its image as a preview while loading and the list name for
     * analytics.
     */
    private fun openProductDetailFragment(
        productCardDTO: ProductCardDTO,
        itemListName: String
    ) {
        Bundle().apply {
            if (productCardDTO.id != null) putLong("productId", productCardDTO.id!!)
            putString("ITEM_LIST_NAME", itemListName)
            openProductDetailWithOptionalImage(
                productCardDTO.id,
                productCardDTO.isAdult,
                listOf(productCardDTO.imagePath),
                this,
                baseActivity
            )
        }
    }

    /**
     * Passes the whole selection state, including final SKU, history, custom texts, warranty,
     * vehicle, ad and list data, to the reviews page so it can act on the same selection, then
     * sends the all-reviews click event.
     */
    private fun openProductReviewsPage() {
        val bundle = ProductReviewBundle(
            product = _product,
            productFinalPrice = _product?.product?.finalPrice,
            skuDefinitions = _product?.product?.skuDefinitions,
            customTextOptions = _product?.product?.customTextOptions,
            isUnificationProduct = _product?.isUnificationProduct ?: false,
            isImport = _product?.product?.isImport ?: false,
            finalSku = finalSku,
            newSkuSelectionHistory = newSkuSelectionHistory,
            id = _product?.product?.id,
            isAdBidding = isAdBidding,
            adType = adType,
            sellerShop = sellerShop,
            itemScore = reviewStatisticsModel?.productReviewStatistics?.satisfyScore,
            pimsId = pimsId,
            customTextValueMap = customTextValueMap,
            abroadDeliveryInfo = _product?.product?.deliveryTypes?.firstOrNull()?.abroadDeliveryInfo,
            complementaryProductId = complementaryProductId,
            vehicleTypeKey = vehicleDTO?.typeKey,
            vehicleInfoId = vehicleDTO?.vehicleInfoId,
            itemListName = itemListName,
            pdpButtonName = pdpButtonName,
            promotionId = promotionId,
            fromDynamicComponent = fromDynamicComponent,
            pageType = "Product Detail Page",
            sellerId = sellerId,
            reviewSummarize = product.product?.reviewSummarize,
            reviewCount = product.product?.commentCount?.toLongOrNull()
        )
        val reviewsPageBundle = Bundle().apply {
            putSerializable("productBundle", bundle)
        }
        baseActivity.openFragmentWithTransitionAnimation(
            PRODUCT_REVIEWS_PAGE,
            Animation.OPEN_FROM_RIGHT,
            false,
            reviewsPageBundle
        )
        sendAllReviewClickEvent()
    }


    /**
     * Maps the modal response to a product model and takes the SKU whose productId matches the
     * product as main SKU. A single SKU without custom texts is added directly; otherwise the
     * recommendation dialog is closed and the SKU dialog opened, whose choice reopens the
     * recommendation dialog and adds the chosen SKU. A missing product or SKU id is sent as -1,
     * and without a fragment manager nothing is shown.
     */
    private fun openRecoSkuSelectionModal(
        skuModalResponse: SkuModalResponse,
        position: Int,
        productCardDTO: ProductCardDTO,
        isContinueToShoppingButtonVisible: Boolean
    ) {
        val productCardSkusModal = SkuModalMapper.getProductCardSkusModal(
            skuModalResponse = skuModalResponse,
            productCardDTO = productCardDTO
        )
        val detailType = ProductDetailType.N11
        val mainSkuDTO =
            productCardSkusModal.product?.skus?.find { it.productId == productCardSkusModal.product?.id }

        // A single SKU without custom text options goes straight to the basket
        if (productCardSkusModal.product?.skus?.size == 1 && productCardSkusModal.product?.let {
                !it.isProductHaveCustomTextOptionValue()
            } == true
        ) {
            val skuDTO =
                productCardSkusModal.product?.skus?.first()
            addRecoProductToBasket(
                skuDTO?.productId ?: -1,
                skuDTO?.id ?: -1,
                position,
                productCardDTO
            )
        } else {
            productRecoDialog?.dismiss()
            val modal = SkuSelectionDialog.newInstance(
                productCardSkusModal,
                false,
                detailType,
                null,
                null,
                false,
                null,
                mainSkuDTO
            )
            modal.listener =
                object : SkuSelectionDialog.Listener {
                    override fun onSkuSelection(skuSelectionModel: NewSkuSelectionModel, addToBasket: Boolean
                    ) {
                        showProductRecoDialog(false,isContinueToShoppingButtonVisible)
                        addRecoProductToBasket(
                            skuSelectionModel.finalSku?.productId ?: -1,
                            skuSelectionModel.finalSkuId ?: -1,
                            position,
                            productCardDTO
                        )
                    }
                }
            modal.show(fragmentManager ?: return, SkuSelectionDialog.toString())
        }

    }

    private fun openReturnExchangePage(product: ProductDTO) {
        Bundle().apply {
            putLong("productId", product.id ?: 0L)
            putString("info", product.refundChangeInfo)
            putString("detailType", "N11")
            baseActivity.openFragment(
                PRODUCT_REFUND_CHANGE_INFO_DESCRIPTION,
                Animation.OPEN_FROM_RIGHT,
                false, this
            )
        }
    }

    /*
    * Open review summarize information bottom sheet
    * */
    internal fun openReviewSummarizeInfoBottomSheet(
        type: WhatPeopleSayType,
        reviewSummarize: ReviewSummarize?
    ) {
        // Opens the review summary sheet with the given section type and summary.
        WhatUserSayBottomSheet.newInstance(
            WhatPeopleSayState(
                type = type,
                title = getString(R.string.pdp_reviews_what_user_say),
                reviewSummarize = reviewSummarize
            )
        ).show(requireActivity().supportFragmentManager, WhatUserSayBottomSheet::class.java.simpleName)
    }


    /**
     * Sends the seller shop view event, then opens the seller page for result, so a follow change
     * made there comes back to onResult as a FollowSellerEvent.
     */
    private fun openSellerPage(sellerID: Long?,pdpButtonName: String?,promotionId: String?) {
        val athenaEvent: AthenaEvent = AthenaEventFactory.generateEvent(
            SellerShopViewEvent(
                sellerShopId = sellerID?.toString() ?: "",
                productId = productId,
                groupIdString = groupId.toString()
            )
        )
        baseActivity.n11Application.athena.sendEvent(athenaEvent)
        var bundle = Bundle()
        bundle.putLong("sellerId", sellerID ?: 0L)
        bundle.putBoolean("isFeedback", false)
        bundle.putString("pdpButtonName", pdpButtonName)
        bundle.putString("promotionId", promotionId)
        baseActivity.openFragmentForResult(
            PageManagerFragment.SELLER_PAGE,
            Animation.OPEN_FROM_RIGHT,
            bundle,
            this
        )
    }

    /**
     * Opens questions and answers for the product; setupQuestionSection passes askQuestion true
     * only when the product has no questions yet.
     */
    private fun openSellerQAPage(product: ProductDTO, askQuestion: Boolean) {
        var bundle = Bundle()
        bundle.putLong("productId", product.id ?: 0)
        bundle.putBoolean("ASK_QUESTION", askQuestion)
        product.seller?.id?.let { bundle.putLong("sellerId", it) }
        product.groupId?.let { bundle.putLong("gi", it) }
        baseActivity.openFragment(
            PageManagerFragment.PRODUCT_DETAILS_QUESTION_AND_ANSWER,
            Animation.OPEN_FROM_RIGHT,
            false, bundle
        )
    }

    /**
     * Opens the size chart only when productId is set.
     */
    private fun openSizeChart() {
        productId?.let {
            Bundle().apply {
                putLong("productId", it)
                baseActivity.openFragment(
                    PageManagerFragment.GIYBI_SIZE_CHART_PAGE,
                    Animation.OPEN_FROM_RIGHT,
                    false,
                    this
                )
            }
        }
    }

    /**
     * openSkuSelection with SkuSelectionDialog.ActionType on SkuSelectionDialog
     * @param skuSelectionType
     */
    private fun openSkuSelection(skuSelectionType: SkuSelectionDialog.ActionType) {
        // Stores the requested action first, because onSkuSelection and its reload callback read
        // it. The dialog gets the previous history, final SKU, pimsId and custom texts so earlier
        // choices reappear, and reports back to onSkuSelection. enableClick re-enables the
        // add-to-cart button disabled by disableMultiClick.
        this.skuSelectionType = skuSelectionType
        val sku = SkuSelectionDialog.newInstance(
            product,
            true,
            ProductDetailType.N11,
            null,
            adType,
            isAdBidding,
            newSkuSelectionHistory,
            finalSku,
            pimsId,
            customTextValueMap
        )
        sku.listener = this
        sku.show(childFragmentManager, SkuSelectionDialog.toString())
        enableClick()
    }

    private fun openWebView(url: String?) {
        var bundle = Bundle()
        bundle.putSerializable("webViewUrl", url)
        baseActivity.openFragment(
            PageManagerFragment.WEBVIEW,
            Animation.UNDEFINED,
            false,
            bundle
        )
    }

    /**
     * The body holds the forgery token, device id, the watch model serialized to JSON, and
     * isInstant; alarmPrice is added only when a price is given.
     */
    private fun prepareAddSkuWatchListRequestParams(
        forgeryToken: String,
        watchModel: WatchModel,
        isInstant: Boolean,
        setPriceValue: Double?
    ): Map<String, Any> {
        val deviceId = DEVICE_ID()
        val watchModelJsonObject = GsonBuilder.getGsonInstance().toJson(watchModel)
        val requestParams: MutableMap<String, Any> =
            HashMap()
        requestParams["_forgeryToken"] = forgeryToken
        requestParams["_deviceId"] = deviceId
        requestParams["watchModel"] = watchModelJsonObject
        requestParams["isInstant"] = isInstant
        setPriceValue?.let {
            requestParams["alarmPrice"] = it
        }
        return requestParams
    }

    /**
     * Converts the dialog's option-id keys to strings. Example: {3: "Ali"} gives {"3": "Ali"},
     * which sendAddToCartRequest sends as customTextOption3. Keys with null values are dropped.
     */
    private fun prepareCustomTextMap(newSkuSelectionModel: NewSkuSelectionModel?): Map<String, String> {
        val customTextOptionValueMap = HashMap<String, String>()
        newSkuSelectionModel?.customTextOptionValueMap?.keys?.forEach { key ->
            newSkuSelectionModel.customTextOptionValueMap[key]?.let {
                customTextOptionValueMap[key.toString()] = it
            }
        }
        return customTextOptionValueMap
    }

    /**
     * Builds a view bundle with id, title, quantity 1, category, price and TRY currency; the brand
     * goes in only when it is not blank, and an exception leaves the bundle as filled up to that
     * point.
     */
    private fun prepareEventBundleForFirebase(): Bundle {
        val bundle = Bundle()
        try {
            product.product?.let {
                val productPrice = it.displayPriceNumber?.toDouble() ?: 0.0
                bundle.run {
                    putLong(FirebaseAnalytics.Param.ITEM_ID, it.id?.toLong() ?: 0)
                    putString(FirebaseAnalytics.Param.ITEM_NAME, it.title)
                    putInt(FirebaseAnalytics.Param.QUANTITY, 1)
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it.category?.name)
                    putDouble(FirebaseAnalytics.Param.VALUE, productPrice)
                    putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
                    it.productBrand?.let { brand ->
                        if (brand.isNotBlank()) {
                            putString(FirebaseAnalytics.Param.ITEM_BRAND, brand)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

        return bundle
    }

    /**
     * Other sellers' offers are loaded only for unification products.
     */
    private fun prepareOtherSellersUnification() {
        if (product.isUnificationProduct) {
            getOtherSellerUnificationProducts()
        }
    }

    /**
     * Lists the breadcrumb categories. A breadcrumb with a bookmarkable URL opens the sub category
     * page; any other opens the category listing.
     */
    private fun prepareRelatedCategoriesView() {
        product.product?.breadcrumb?.let { list ->
            binding.productDetailsRelatedCategories.apply {
                root.isVisible = list.isNotEmpty()

                if (list.isNotEmpty()) {
                    relatedCategoriesRV.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = RelatedCategoriesListAdapter(list) { breadcrumb, hasBookMarkableUrl ->
                            if (hasBookMarkableUrl) {
                                val pageManagerData = Bundle().apply {
                                    putString(
                                        "subCategoryData",
                                        breadcrumb.bookmarkableUrl
                                    )
                                }
                                baseActivity.openFragment(
                                    PageManagerFragment.SUB_CATEGORY,
                                    Animation.UNDEFINED,
                                    false,
                                    pageManagerData
                                )
                            } else {
                                ListingHelper.openListingCommon(
                                    baseActivity = baseActivity,
                                    categoryId = breadcrumb.id,
                                    categoryName = breadcrumb.name
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the SKU container and picks a SKU. Products with SKUs or custom texts show the
     * container: unification products select the default variant or build a SKU from the product's
     * defaults, others auto-select a single SKU. Products without either get a SKU built from the
     * defaults, so finalSku is set and add to cart can proceed. A pending add-to-basket request
     * from the arguments then opens the dialog once.
     */
    private fun prepareSkus() {
        binding.skuMainContainer.removeAllViews()
        skuSelectionContainerView = SkuSelectionContainer(
            baseActivity,
            product.showSizeChart,
            { openSkuSelection(SkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION) },
            { openSizeChart() },
            product.product
        )
        binding.skuMainContainer.addView(skuSelectionContainerView?.binding?.root)

        binding.skuMainContainer.isVisible = false

        when {
            product.hasProductSku() || product.product?.isProductHaveCustomTextOptionValue() == true -> {
                binding.skuMainContainer.isVisible = true
                binding.productAttributesSelectionContainerCL.isVisible = true
                if (product.isUnificationProduct) {
                    if (product.hasProductSku()) {
                        selectDefaultSkuOnUnification()
                    } else {
                        product.product?.let {
                            val skuDTO = SkuDTO(
                                id = it.defaultSkuId?.toLong() ?: 0L,
                                displayPriceNumber = it.displayPriceNumber
                                    ?: BigDecimal.ZERO,
                                stock = it.stock ?: 0,
                                discountRate = it.discountRate
                            )
                            updateFinalSku(skuDTO, customTextValueMap)
                            val newSelection = NewSkuSelectionModel().apply {
                                finalSku = skuDTO
                                finalSkuId = skuDTO.id
                                isHasCustomText = !customTextValueMap.isNullOrEmpty()
                                if (!customTextValueMap.isNullOrEmpty()) {
                                    customTextOptionValueMap =
                                        customTextValueMap?.mapKeys { it.key.toInt() } as HashMap<Int, String>
                                }
                            }
                            newSkuSelectionHistory = newSelection
                            skuSelectionContainerView?.finalSkuSelected(newSelection)
                            controlSkuContainerAvailability()
                            handleSkuSelection()
                        }
                    }
                } else {
                    controlOnlyOneSkuItemOption()
                }
                refreshFavoriteButtonState()
            }

            else -> {
                product.product?.let {
                    val skuDTO = SkuDTO(
                        id = it.defaultSkuId?.toLong() ?: 0L,
                        displayPriceNumber = it.displayPriceNumber
                            ?: BigDecimal.ZERO,
                        stock = it.stock ?: 0,
                        discountRate = it.discountRate,
                        vehicleCompatibility = it.vehicleCompatibility
                    )
                    updateFinalSku(skuDTO)
                    controlSkuContainerAvailability()
                    handleSkuSelection()
                }
            }
        }

        binding.llAddToCartAndBuyNowLayout.pdpAddToCartButton.setOnClickListener { onAddToCartButtonClick() }

        if (isAddToBasket) {
            openSkuSelection(SkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION)
            isAddToBasket = false
        }
    }

    /**
     * Returns a watch model carrying the final SKU's id for unification products; it returns null
     * for other products or when no SKU id is known, and callers then send nothing.
     */
    private fun prepareWatchModelForSku(): WatchModel? {
        if (!product.isUnificationProduct) return null

        return finalSku?.let { finalSku ->
            finalSku.id?.let {
                WatchModel().apply {
                    skuId = it
                }
            }
        }
    }

    private fun refreshFavoriteButtonState() {
        setFavoriteButtonState(product.isBuyerProductWatched)
        setAddToListButtonState(product.inWishList)
    }

    /**
     * Gives the sponsored product list the activity, product and list name of this load.
     */
    private fun refreshSponsoredProductList() {
        binding.sponsoredProductListLayout.apply {
            setBaseActivity(this@ProductDetailsFragment.baseActivity)
            setProduct(this@ProductDetailsFragment.product)
            setItemListName(this@ProductDetailsFragment.itemListName)
        }
    }

    /**
     * Clears the previous selection and scrolls to the top; fillViews calls it first so SKU logic
     * starts clean.
     */
    private fun resetPage() {
        newSkuSelectionHistory = null
        finalSku = null
        binding.productAttributesSelectionContainerCL.isVisible = false
        binding.productDetailsNSV.scrollTo(0, 0)
    }

    /**
     * Scrolls so the features container sits near the top. Example: grandparent top 1000,
     * container bottom 400 and height 300 scroll to 1000 + 400 - 500 = 900.
     */
    private fun scrollToAllFeature() {
        val productFeaturesPositionY = (binding.productFeaturesContainerCL.parent.parent as View)
            .top + binding.productFeaturesContainerCL.bottom
        binding.productDetailsNSV.smoothScrollTo(
            0,
            productFeaturesPositionY - (binding.productFeaturesContainerCL.height + 200)
        )
    }

    /**
     * Sets pimsId to the product's default when none was passed, then selects each SKU whose
     * pimsId equals that default; with several matches the last one stays selected. Custom texts
     * become the history's option map, and the container shows the resulting history.
     */
    private fun selectDefaultSkuOnUnification() {
        val defaultSkuPimsId: Long = product.product?.defaultPimsId ?: 0L
        if ((pimsId ?: 0L) == 0L) {
            pimsId = defaultSkuPimsId
        }
        product.product?.skus?.forEach { skuDTO ->
            if (skuDTO.pimsId != null && skuDTO.pimsId == defaultSkuPimsId) {
                newSkuSelectionHistory = NewSkuSelectionModel().apply {
                    finalSku = skuDTO
                    finalSkuId = skuDTO.id
                    isHasCustomText = !customTextValueMap.isNullOrEmpty()
                    if (!customTextValueMap.isNullOrEmpty()) {
                        // Keys that are not numeric are skipped
                        customTextOptionValueMap = HashMap(
                            customTextValueMap?.mapNotNull { (key, value) ->
                                key.toIntOrNull()?.let { it to value }
                            }?.toMap() ?: emptyMap()
                        )
                    }
                }
                updateFinalSku(skuDTO, customTextValueMap)
                handleSkuSelection()
            }
        }

        newSkuSelectionHistory?.let {
            skuSelectionContainerView?.finalSkuSelected(it)
        }
    }

    /**
     * Adds the whole product to the watch list: login check, forgery token, then the add request
     * in onAddProductToWatchListToken; errors of either step are sorted by type.
     */
    private fun sendAddProductToWatchListRequest() {
        if (ACCESS_TOKEN().isEmpty()) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST)
            return
        }
        product.let { productModel ->
            productModel.product?.let {
                baseActivity.showLoadingDialog()

                val service = RetrofitApi
                    .provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            n11Interceptor = N11Interceptor(requestDecorator = N11RequestDecorator(authorizationParamGenerator = AuthorizationParamGeneratorImpl(), false))
                        )
                    )
                    .create(AuthService::class.java)

                it.id?.let { productId ->
                    val watchListService = RetrofitApi
                        .provideRetrofit(
                            RetrofitApi.provideHttpClient(
                                n11Interceptor = N11Interceptor(requestDecorator = N11RequestDecorator(authorizationParamGenerator = AuthorizationParamGeneratorImpl(), false))
                            )
                        )
                        .create(WatchListService::class.java)

                    sendRequest(
                        { sendAddProductForgeryToken(service) },
                        { token ->
                            onAddProductToWatchListToken(watchListService, productId, token)
                        },
                        {
                            onAddProductToWatchListError(it)
                        }
                    )
                }
            }
        }
    }

    /**
     * Second step of the product add; already-added fills the button and the limit error shows a
     * toast.
     */
    private fun onAddProductToWatchListToken(
        service: WatchListService,
        productId: Long,
        token: Token
    ) {
        baseActivity.sendRequest(
            { sendAddProductWatchList(service, token, productId) },
            { handleAddToWatchListResponse() },
            {
                if (it?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true)) {
                    setFavoriteButtonState(true)
                } else if (it?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", true)) {
                    printToastMessage(it?.message)
                }
            },
        )
    }

    /**
     * Failure of the token step hides the loading dialog and handles the same two error types.
     */
    private fun onAddProductToWatchListError(errorMessage: ErrorMessage?) {
        baseActivity.dismissLoadingDialog()
        when {
            errorMessage?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true) -> {
                setFavoriteButtonState(true)
            }

            errorMessage?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", true) -> {
                printToastMessage(errorMessage?.message)
            }
        }
    }

    /**
     * Adds one SKU to the watch list after a forgery token; isInstant and setPriceValue go into
     * the request body. Already-added fills the button; any other error shows a toast.
     */
    private fun sendAddSkuWatchListRequest(
        watchModel: WatchModel,
        isInstant: Boolean = false,
        setPriceValue: Double? = null
    ) {
        if (ACCESS_TOKEN().isEmpty()) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.SKU_ADD_TO_WATCH_LIST)
            return
        }
        showLoadingDialog()
        val service = RetrofitApi
            .provideRetrofit(
                RetrofitApi.provideHttpClient(
                    n11Interceptor = N11Interceptor(requestDecorator = N11RequestDecorator(authorizationParamGenerator = AuthorizationParamGeneratorImpl(), false))
                )
            )
            .create(AuthService::class.java)

        sendRequest(
            { sendAddSkuForgeryToken(service) },
            { token ->
                val addProductToSkuWatchListService = RetrofitApi
                    .provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            n11Interceptor = N11Interceptor(requestDecorator = N11RequestDecorator(authorizationParamGenerator = AuthorizationParamGeneratorImpl(), false))
                        )
                    )
                    .create(WatchListService::class.java)

                val forgeryToken = token.forgeryToken
                val requestBody = prepareAddSkuWatchListRequestParams(forgeryToken, watchModel, isInstant = isInstant, setPriceValue)

                sendRequest({ sendAddSkuWatchList(addProductToSkuWatchListService, requestBody) },
                    { handleAddSkuWatchListResponse(watchModel, isInstant) },
                    {
                        if (it?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true)) {
                            setFavoriteButtonState(true)
                        } else {
                            printToastMessage(it?.message)
                        }
                    }
                )
            },
            {
                dismissLoadingDialog()
                printToastMessage(it?.message)
            },
            false
        )
    }

    /**
     * Each athena helper below builds one event from the product DTO with page detail "pdp" and
     * sends it; nothing is sent while the product has no DTO.
     */
    private fun sendAddToCartEventToAthena(skuId: Long, quantity: Int) {
        product.product?.let {
            val event = AthenaEventFactory.generateEvent(
                AddToCartNew(
                    product = it,
                    skuId = skuId,
                    quantity = quantity,
                    pageDetail = "pdp"
                )
            )
            baseActivity.n11Application.athena.sendEvent(event)
        }
    }

    /**
     * Logs add to cart to the partner analytics with the chosen SKU name as variant.
     */
    private fun sendAddToCartEventToPartner() {
        product.product?.let { productDetailModel ->
            n11AnalyticsManager.logAddToCartEvent(
                productDetailModel.toPartnerAddToCartLogEventParam(
                    skuSelectionContainerView?.skuName
                )
            )
        }
    }

    private fun sendAddToCartFailEventToAthena(skuId: Long, quantity: Int) {
        product.product?.let {
            val event = AthenaEventFactory.generateEvent(
                AddToCartFailNew(
                    product = it,
                    skuId = skuId,
                    quantity = quantity,
                    pageDetail = "pdp"
                )
            )
            baseActivity.n11Application.athena.sendEvent(event)
        }
    }

    private fun sendAddToCartFirebaseAnalytics(skuId: Long?, fromSkuModal: Boolean) {
        product.product?.let {
            FirebaseEventHelper.sendAddToCartFirebaseAnalytics(
                context = requireContext(),
                product = it,
                itemListName = itemListName,
                fromDynamicComponent = fromDynamicComponent,
                pdpButtonName = pdpButtonName,
                sellerId = sellerId,
                promotionId = promotionId,
                skuId = skuId,
                fromSkuModal = fromSkuModal,
                pimsId = pimsId,
                pageType = "Product Detail Page",
                itemScore = reviewStatisticsModel?.productReviewStatistics?.satisfyScore.toString()
            )
        }
    }

    /**
     * Sends one unit to the cart; a null SKU or product id sends nothing. Example body: skuId 7,
     * productId 42, quantity 1, subChannel "widget-x", plus customTextOption3 "Ali" and
     * compProductId "99" only with custom texts and a chosen warranty. The cart-limit error opens
     * the limitation dialog, other errors an alert; both send a fail event and re-enable the
     * button.
     */
    private fun sendAddToCartRequest(
        skuId: Long?,
        productId: Long?,
        goToBasket: Boolean,
        showToast: Boolean,
        newSkuSelectionHistory: NewSkuSelectionModel? = null,
        fromSkuModal: Boolean = false
    ) {
        if (skuId == null || productId == null) {
            return
        }
        val quantity = 1
        val addToCartParameters = HashMap<String, Any>()
        addToCartParameters["skuId"] = skuId
        addToCartParameters["productId"] = productId
        addToCartParameters["quantity"] = quantity
        addToCartParameters["subChannel"] = itemListName
        newSkuSelectionHistory?.let { skuSelection ->
            prepareCustomTextMap(skuSelection).forEach { (key: String, value) ->
                addToCartParameters["customTextOption$key"] = value ?: ""
            }
        }
        if (complementaryProductId.isNotBlank()) {
            addToCartParameters["compProductId"] = complementaryProductId
        }

        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                n11Interceptor = N11Interceptor(requestDecorator = N11RequestDecorator(authorizationParamGenerator = AuthorizationParamGeneratorImpl(), false))
            )
        ).create(CartService::class.java)

        sendRequest(
            { service.addToCart(addToCartParameters) },
            { response ->
                onAddToCartSuccess(showToast, skuId, quantity, addToCartParameters, fromSkuModal, goToBasket, response)
            },
            {
                it?.message?.let { message ->
                    if (StringUtils.equalsIgnoreCase("CART_MAX_ITEM_EXCEED", it.errorType)) {
                        AddToCartLimitationDialog(baseActivity, message).show()
                    } else {
                        AlertView.make(
                            binding.loadedView,
                            0,
                            ALERT_VIEW_BOTTOM_PADDING,
                            AlertView.AlertType.ALERT_ERROR
                        ).setMessage(it.message?.toSpanned()).setCloseIcon(true).show()
                    }
                }
                sendAddToCartFailEventToAthena(skuId, quantity)
                enableClick()
            }
        )
    }

    /**
     * Success runs in this order: optional toast, add-to-cart events, cart state and badge through
     * handleAddToCartResponse, the test-case follow-up, the tracking event and partner analytics.
     */
    private fun onAddToCartSuccess(
        showToast: Boolean,
        skuId: Long,
        quantity: Int,
        addToCartParameters: java.util.HashMap<String, Any>,
        fromSkuModal: Boolean,
        goToBasket: Boolean,
        response: CardResponse
    ) {
        if (showToast) {
            showAddToBasketToast()
        }
        sendAddToCartEventToAthena(skuId, quantity)
        sendAddToCartFirebaseAnalytics(addToCartParameters["skuId"] as? Long, fromSkuModal)
        handleAddToCartResponse(response, skuId)
        handleAddToCardAccordingToABTest(goToBasket)
        sendAdjustEvent(skuId)
        sendAddToCartEventToPartner()
    }

    private fun sendAddToFavoritesEventToAthena(skuId: Long, quantity: Int) {
        product.product?.let {
            val event = AthenaEventFactory.generateEvent(
                AddToFavoritesNew(
                    product = it,
                    skuId = skuId,
                    quantity = quantity,
                    pageDetail = "pdp"
                )
            )
            baseActivity.n11Application.athena.sendEvent(event)
        }
    }

    /**
     * Logs add_to_wishlist with the product as the only item, its price to two decimals and TRY as
     * currency.
     */
    internal fun sendAddToWishListEventToFirebase() {
        product.product?.let {
            val item = it.toFirebaseProductModel(itemListName = itemListName).toBundle()
            FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST) {
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
                param(FirebaseAnalytics.Param.VALUE, FirebaseEventHelper.getPriceTwoDecimal(it.displayPriceNumber?.toDouble()))
                param(FirebaseAnalytics.Param.CURRENCY, "TRY")
            }
        }
    }

    /**
     * Sends the add-to-cart tracking event with quantity "1"; any failure is only logged.
     */
    private fun sendAdjustEvent(skuId: Long) {
        try {
            product.product?.let {
                CriteoHelper.trackAddToCardEvent(
                    requireContext(),
                    skuId.toString(),
                    it.price,
                    it.title,
                    "1",
                    it.category?.id?.toString(),
                    DEVICE_ID(),
                    it.toAdjustItem()
                )
            }
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    /**
     * Sends the ad conversion event with the product id, 0 when missing.
     */
    private fun sendAdwordsEvent(actionType: String) {
        val adWordsMap: MutableMap<String, Any?> = mutableMapOf()
        adWordsMap["app_event"] = actionType
        adWordsMap["item_id"] = product.product?.id ?: 0L
        AdWordsHelper.trackEvent(baseActivity, adWordsMap)
    }

    private fun sendAllReviewClickEvent() {
        product.product?.let {
            val event = AthenaEventFactory.generateEvent(
                ProductAllCommentClickEvent(
                    productId = it.id,
                    groupId = it.groupId,
                    sellerId = it.seller?.id
                )
            )
            baseActivity.n11Application.athena.sendEvent(event)
        }
    }

    private fun sendClickedAvailableCampaignsEventToFirebase(
        campaignName: String?,
        pdpButtonName: String?,
        itemListName: String?,
        sellerId: String,
        promotionId: String?
    ) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("available_campaigns_click") {
            param("campaign_name", campaignName.orEmpty())
            param("pdp_button_name", pdpButtonName.orEmpty())
            param("item_list_name", itemListName.orEmpty())
            param("seller_id", sellerId)
            param("promotion_id", promotionId.orEmpty())
        }
    }

    private fun sendCouponClickEventToAthena(voucherSpecModel: VoucherSpecModel?) {
        product.product?.let {
            val event = AthenaEventFactory.generateEvent(
                ProductCouponClickEvent(
                    productId = it.id,
                    voucherSpecModel = voucherSpecModel,
                    groupId = it.groupId,
                    sellerId = it.seller?.id
                )
            )
            baseActivity.n11Application.athena.sendEvent(event)
        }
    }

    /**
     * Sets a result only when the fragment just below the top of the activity's fragment list is
     * the order detail page, so that page learns the new follow state.
     */
    private fun sendFollowSellerBackEvent(followSellerBackEvent: FollowSellerBackEvent) {
        val lastFragmentManager = baseActivity.supportFragmentManager.fragments
        val findFragment = lastFragmentManager.getOrNull(lastFragmentManager.lastIndex - 1)
        if (findFragment != null && findFragment is NewOrderDetailFragment) {
            setResult(followSellerBackEvent)
        }
    }

    private fun sendGreenCampaignBadgeClickEvent(campaignName: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val params = ParametersBuilder().apply {
            param("campaign_name", campaignName)
        }
        firebaseAnalytics.logEvent(
            "green_campaign_badge_click",
            params.bundle
        )
    }

    private fun sendHarvesterAddToCartEvent(
        harvesterAnalyticsDTO: HarvesterAnalyticsModel,
        skuId: Long,
        sellerId: Long,
        groupId: Long
    ) {
        val event =
            RecommendationHelperNew.prepareRecEngineAddToBasketEvent(harvesterAnalyticsDTO, skuId, sellerId, groupId, "pdp")
        RecommendationManager.getInstance().feedRecommendationEngine(event)
    }

    private fun sendHarvesterUnifiedListingAdImpression(adImpressionModel: AdImpressionModel) {
        val eventData = RecommendationHelperNew.prepareRecEngineUnifiedListingAdImpression(adImpressionModel)
        RecommendationManager.getInstance().feedRecommendationEngine(eventData)
    }

    private fun sendProductViewEventToAthena() {
        product.product?.apply {
            val event = AthenaEventFactory.generateEvent(ProductViewNew(this))
            baseActivity.n11Application.athena.sendEvent(event)
        }
    }

    /**
     * Feeds the recommendation engine only when the template exists and has
     * recommendationProductStatus set; the click event to the event sink is sent for every clicked
     * card.
     */
    @Suppress("NestedBlockDepth")
    private fun sendRecoClickEvent(
        clickedRecoProduct: ProductCardDTO?,
        recommendationTemplateDTO: RecommendationTemplateDTO?
    ) {
        clickedRecoProduct?.let { recoProduct ->
            if (recommendationTemplateDTO != null && recommendationTemplateDTO.recommendationProductStatus) {
                // Harvester event
                val recommendationEvent = RecommendationHelperNew.prepareRecEngineClickEvent(
                    recoProduct.id,
                    recoProduct.sellerId,
                    recoProduct.groupId,
                    RecommendationHelperNew.EventName.PRODUCT_DETAIL_CLICK,
                    recommendationTemplateDTO.templateName,
                    recommendationTemplateDTO.boxName,
                    recommendationTemplateDTO.harvesterInfo,
                    partnerConfig.getPartnerProductRecommendationABGroup()
                )
                RecommendationManager.getInstance().feedRecommendationEngine(recommendationEvent)
            }

            // Athena event
            val athenaEvent =
                AthenaEventFactory.generateEvent(ProductDetailRecommendation(recoProduct, recommendationTemplateDTO))
            baseActivity.n11Application.athena.sendEvent(athenaEvent)
        }
    }

    /**
     * Reports which cards a widget shows, joining ids, prices and SKU ids with "|". Example: two
     * cards with ids 1 and 2, the second without a price, give ids "1|2" and a single price, so
     * the joined lists can differ in length. The same values go to the event sink and the
     * recommendation engine.
     */
    @Suppress("NestedBlockDepth")
    private fun sendRecoScrollViewEvents(recommendationResult: RecommendationWidgetResultDto?) {
        val recoIDs = recommendationResult?.productCardDTOs?.filter { it.id != null }?.map { it.id }
            .orEmpty().joinToString("|")
        val prices = recommendationResult?.productCardDTOs?.filter {
            it.priceDouble!=null
        }?.map {
            it.priceDouble
        }.orEmpty().joinToString("|")
        val variantId =
            recommendationResult?.productCardDTOs?.filter { it.skuId != null }?.map { it.skuId }
                .orEmpty().joinToString("|")
        val boxName = recommendationResult?.recommendationTemplateDTO?.boxName.orEmpty()
        val templateName = recommendationResult?.recommendationTemplateDTO?.templateName.orEmpty()
        val abGroup = recommendationResult?.recommendationTemplateDTO?.harvesterInfo?.get("userGroup").orEmpty()
        val recId = recommendationResult?.recommendationTemplateDTO?.harvesterInfo?.get("recId").orEmpty()
        val recoItemSize = (recommendationResult?.productCardDTOs?.size ?: 0).toString()
        
        val groupId = product.product?.groupId.toString()
        val sellerId=product.product?.seller?.id.toString()
        val athenaEvent =
            AthenaEventFactory.generateEvent(
                RecoScrollView(
                    recoIDs,
                    prices,
                    variantId,
                    boxName,
                    templateName,
                    abGroup,
                    recId,
                    recoItemSize,
                    groupId,
                    sellerId,
                )
            )
        baseActivity.n11Application?.athena?.sendEvent(athenaEvent)

        // UEM EVENT
        val uemEvent: Map<String, Any?> = RecommendationHelperNew.preparePdpRecoScrollView(
            recoIDs,
            prices,
            variantId,
            boxName,
            templateName,
            abGroup,
            recId,
            recoItemSize
        )

        RecommendationManager.getInstance().feedRecommendationEngine(uemEvent)
    }

    private fun sendRemoveFromFavoritesEventToAthena(
        skuId: Long,
        quantity: Int,
    ) {
        product.product?.apply {
            val event = AthenaEventFactory.generateEvent(RemoveFromFavoritesNew(this, skuId, quantity, "pdp"))
            baseActivity.n11Application.athena.sendEvent(event)
        }
    }

    private fun sendRemoveProductWatchListRequest() {
        if (ACCESS_TOKEN().isEmpty()) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST)
            return
        }

        product.product?.id?.let { productId ->
            val longIntervalService = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
            ).create(AuthService::class.java)
            val watchListService = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
            ).create(WatchListService::class.java)
            showLoadingDialog()
            sendRequest(
                {
                    fetchRemoveProductForgeryToken(longIntervalService)
                },
                { token ->
                    sendRequest(
                        { removeProductFromWatchList(watchListService, token, productId) },
                        { successResponse ->
                            if (successResponse.isSuccess) {
                                handleRemoveProductWatchListResponse()
                            }
                        },
                        { error -> printToastMessage(error?.message) },
                    )
                },
                { error ->
                    dismissLoadingDialog()
                    printToastMessage(error?.message)
                },
                false,
            )
        }
    }

    private fun sendRemoveSkuFromWatchListRequest() {
        if (ACCESS_TOKEN().isEmpty()) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.SKU_REMOVE_FROM_WATCH_LIST)
            return
        }

        val longIntervalService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(AuthService::class.java)
        sendRequest(
            { fetchRemoveSkuForgeryToken(longIntervalService) },
            { token ->
                product.product?.id?.let { productId ->
                    val watchListService = RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
                    ).create(WatchListService::class.java)
                    sendRequest(
                        { removeSkuFromWatchList(watchListService, token, productId) },
                        { successResponse ->
                            if (successResponse.isSuccess) {
                                handleRemoveSkuFromListsResponse(productId)
                            }
                        },
                        { error -> printToastMessage(error?.message) },
                    )
                }
            },
            { dismissLoadingDialog() },
        )
    }

    /**
     * Sends the add-to-cart event with the parsed final price, a same-day flag set when any
     * delivery type is same-day courier, same-day advantage or advantage, and whether the points
     * and installment badges are visible.
     */
    private fun sendRmAddToCartEvent(product: ProductDTO) {
        val price = parsePrice(product.finalPrice.orEmpty())
        val hasCargoFragile = product.deliveryTypes?.map {
            it.shipmentDeliveryType
        }.orEmpty().let { types ->
            types.contains(ShipmentDeliveryType.COURIER_SAME_DAY) ||
                types.contains(ShipmentDeliveryType.ADVANTAGE_SAME_DAY) ||
                types.contains(ShipmentDeliveryType.ADVANTAGE)
        }
        FirebaseEventHelper.sendRmAddToCartEvent(
            context = requireContext(),
            referrerPage = "pdp",
            itemId = product.id ?: 0L,
            isSellerShop = false,
            itemName = product.title.orEmpty(),
            price = price,
            isSameDayShipping = hasCargoFragile,
            sellerId = sellerId ?: 0L,
            isPdpBalanceBadge = binding.alerterUcUcCouponInfo.visibility == View.VISIBLE,
            isPdpInstallmentBadge = binding.interestFreeInstallmentCL.visibility == View.VISIBLE
        )
    }

    private fun sendSellerShopCLickFirebaseEvent(sellerName: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val params = ParametersBuilder().apply {
            param("seller_name", sellerName)
            param("page_type", "Product Detail Page")
        }
        firebaseAnalytics.logEvent("seller_shop_click", params.bundle)
    }

    private fun sendViewItemEventToFirebase() {
        product.product?.let {
            FirebaseEventHelper.sendViewItemEvent(
                context = requireContext(),
                product = it,
                itemListName = itemListName,
                fromDynamicComponent = fromDynamicComponent,
                pdpButtonName = pdpButtonName,
                promotionId = promotionId,
                pimsId = pimsId,
                pageType = "Product Detail Page",
                reviewSummarization = (it.reviewSummarize?.isSummarized() == true).toString(),
                reviewCount = (it.commentCount ?: 0).toString(),
                itemScore = (reviewStatisticsModel?.productReviewStatistics?.satisfyScore ?: 0).toString()
            )
        }
    }

    private fun sendViewItemEventToPartner() {
        product.product?.let {
            val variantName = skuSelectionContainerView?.skuName
            n11AnalyticsManager.logViewItemEvent(
                it.toPartnerViewItemLogEventParam(variantName)
            )
        }
    }

    /**
     * The partner flag becomes 1 or 0 in the event, with the widget title as the list type.
     */
    private fun sendViewItemInListEventToPartner(
        productCard: ProductCardDTO, recommendationTitle: String?
    ) {
        val partnerRecommended = PartnerConfigRepositoryImpl.isPartnerProductRecommendationsEnabled()
        n11AnalyticsManager.logViewItemInListEvent(
            productCard.toPartnerViewItemInListLogEventParam(
                if (partnerRecommended) 1 else 0,
                listType = recommendationTitle
            )
        )
    }

    /**
     * Swaps the list icon in both the menu action view, when the menu exists, and the toolbar
     * button.
     */
    fun setAddToListButtonState(isFilled: Boolean) {
        if (isFilled) {
            listActionView?.findViewById<ImageView>(R.id.badgeIV)?.let { imageView ->
                imageView.setImageDrawable(resources.getDrawable(R.drawable.menu_list_on_icon, null))
            }

            binding.addToListButtonIV.apply {
                setImageDrawable(resources.getDrawable(R.drawable.menu_list_on_icon, null))
            }
        } else {
            listActionView?.findViewById<ImageView>(R.id.badgeIV)?.let { imageView ->
                imageView.setImageDrawable(resources.getDrawable(R.drawable.menu_list_off_icon, null))
            }

            binding.addToListButtonIV.apply {
                setImageDrawable(resources.getDrawable(R.drawable.menu_list_off_icon, null))
            }
        }
    }

    /**
     * Shows the badge guide with one 36 dp image per URL, replacing earlier images; a tap opens
     * the guide campaign only when it has a template id.
     */
    private fun setBadgeGuideArea(badgeGuideResponse: ProductBadgeGuideResponse?) {
        badgeGuideResponse?.let { productBadgeGuideResponse ->
            binding.productDetailsBadgeGuideArea.apply {
                badgeGuideImagesIV.removeAllViews()
                productBadgeGuideResponse.badgeImageUrls?.forEach { url ->
                    val imageView = ImageView(context)
                    val layoutParams = LinearLayout.LayoutParams(
                        requireContext().dimensInPx(R.dimen.unit36),
                        requireContext().dimensInPx(R.dimen.unit36),
                    )
                    layoutParams.setMargins(
                        requireContext().dimensInPx(R.dimen.unit4), 0, 0, 0
                    )
                    imageView.layoutParams = layoutParams
                    imageView.load(url)
                    badgeGuideImagesIV.addView(imageView)
                    badgeGuideInfoTV.text = productBadgeGuideResponse.badgeGuideInfoMessage
                }

                root.isVisible = true

                badgeGuideLinearLayoutArea.setOnClickListener {
                    productBadgeGuideResponse.badgeGuideTemplateId?.let { id ->
                        openCampaignDetailPageForBadgeGuide(id)
                    }
                }
            }
        }
    }

    /**
     * Shows either the vehicle with its compatibility message in the given color, text and icon,
     * or the no-vehicle prompt; the resource arguments are used only when isVehicleInfo is true.
     */
    private fun setCompatibilityArea(
        isVehicleInfo: Boolean, textColorRes: Int = 0,
        descMessageRes: Int = 0, imageDrawableRes: Int = 0
    ) {
        binding.productDetailsPartFinderArea.apply {
            pdpPartFinderCarChangeLL.isVisible = isVehicleInfo
            pdpPartFinderNoCarTV.isVisible = isVehicleInfo.not()
            pdpPartFinderTitleTV.isVisible = isVehicleInfo.not()
            productDetailsPriceTrackerDetailIV.isVisible = isVehicleInfo.not()
            pdpCarCompatibilityAreaLL.isVisible = isVehicleInfo
            if (isVehicleInfo) {
                pdpPartFinderCarNameTV.text = vehicleDTO?.defaultName
                pdpCarCompatibilityTextTV.setTextColor(
                    ContextCompat.getColor(
                        baseActivity, textColorRes
                    )
                )
                pdpCarCompatibilityTextTV.text = getText(descMessageRes)
                pdpCarCompatibilityIV.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseActivity, imageDrawableRes
                    )
                )
            }
        }
    }

    /**
     * Sets the favorite icon in the menu, the toolbar, the capture overlay and the counter. For a
     * product that is not AVAILABLE every favorite control is hidden in both states; an empty
     * state on an available product makes them visible.
     */
    private fun setFavoriteButtonState(isFilled: Boolean) {
        isFavoriteButtonFilled = isFilled
        if (countOfFavorites >= 0) {
            binding.favoritesCountTV.text = countOfFavorites.toString()
        }
        if (isFilled) {
            favoriteActionView?.findViewById<ImageView>(R.id.badgeIV)?.let { imageView ->
                imageView.setImageDrawable(resources.getDrawable(R.drawable.menu_favorites_on_icon))
            }

            binding.favoriteIconIV.apply {
                setImageDrawable(resources.getDrawable(R.drawable.menu_favorites_on_icon))
                contentDescription = "favoriteIconSelected"
            }

            binding.screenCaptureFavoriteImageView.apply {
                setImageDrawable(resources.getDrawable(R.drawable.menu_favorites_on_icon))
            }

            binding.favoritesCountIV.setImageResource(R.drawable.icon_product_details_favorites_on)

            product.product?.let {
                val isVisible = it.getProductStatus() == ProductStatus.AVAILABLE
                // Favorite controls of a product that is not available are hidden
                if (!isVisible) {
                    favoriteActionView?.isVisible = isVisible
                    binding.favoriteButtonCV.isVisible = isVisible
                    binding.favoritesCountContainerCL.isVisible = isVisible
                }
            }
        } else {
            product.product?.let {
                val isVisible = it.getProductStatus() == ProductStatus.AVAILABLE
                if (isVisible) {
                    favoriteActionView?.findViewById<ImageView>(R.id.badgeIV)?.let { imageView ->
                        imageView.setImageDrawable(resources.getDrawable(R.drawable.menu_favorites_off_icon))
                    }

                    binding.favoriteIconIV.apply {
                        setImageDrawable(resources.getDrawable(R.drawable.menu_favorites_off_icon))
                        contentDescription = null
                    }

                    binding.screenCaptureFavoriteImageView.apply {
                        setImageDrawable(resources.getDrawable(R.drawable.menu_favorites_off_icon))
                    }

                    binding.favoritesCountIV.setImageResource(R.drawable.icon_product_details_favorites_off)
                } else {
                    favoriteActionView?.findViewById<ImageView>(R.id.badgeIV)?.let { imageView ->
                        imageView.setImageDrawable(resources.getDrawable(R.drawable.menu_favorites_off_icon))
                    }

                    binding.favoriteIconIV.apply {
                        setImageDrawable(resources.getDrawable(R.drawable.menu_favorites_off_icon))
                        contentDescription = null
                    }

                    binding.screenCaptureFavoriteImageView.apply {
                        setImageDrawable(resources.getDrawable(R.drawable.menu_favorites_off_icon))
                    }

                    binding.favoritesCountIV.setImageResource(R.drawable.icon_product_details_favorites_off)
                }
                favoriteActionView?.isVisible = isVisible
                binding.favoriteButtonCV.isVisible = isVisible
                binding.favoritesCountContainerCL.isVisible = isVisible
            }
        }
    }

    /**
     * Chooses the follow button: unfollow text when following, follow-and-win text with the coupon
     * bubble when the seller has a coupon not yet issued, plain follow text otherwise.
     */
    private fun setFollowButtonType() {
        val sellerCouponDTO = product.product?.seller?.let {
            it.sellerCoupon
        }

        val canSellerCouponTaken = product.isFollowWinCouponIssued
        val isFollowedSeller = product.isFollowedSeller
        val hasFollowWinCampaign = sellerCouponDTO != null
        binding.productDetailsSellerArea.apply {
            imgFollowSeller.isVisible = isFollowedSeller
            imgFollowWin.isVisible = !isFollowedSeller && !canSellerCouponTaken && hasFollowWinCampaign
            if (isFollowedSeller) {
                txtFollowSeller.text = getString(R.string.unfollow_seller_button)
                infoBubbleFollowWin.isVisible = false
            } else if (sellerCouponDTO != null && canSellerCouponTaken.not()) {
                txtFollowSeller.text = getString(R.string.follow_seller_win_button)
                infoBubbleFollowWin.isVisible = true
                infoBubbleFollowWin.setText(FollowWinCouponHelper.createFollowWinCouponTitle(
                    requireContext(),
                    sellerCouponDTO.discountAmount,
                    sellerCouponDTO.discountType
                ))
            } else {
                infoBubbleFollowWin.isVisible = false
                txtFollowSeller.text = getString(R.string.follow_seller_button)
            }
        }
    }

    /**
     * Shows "<count> followers" when a count is given; the separator appears only with both the
     * count and the official store label.
     */
    @SuppressLint("SetTextI18n")
    private fun setFollowerCount(followerCount: String?) {
        val isFollowerCountEmpty = followerCount.isNullOrEmpty()
        binding.productDetailsSellerArea.followCountTV.isVisible =
            !isFollowerCountEmpty
        binding.productDetailsSellerArea.separatorOfficialStore.isVisible =
            !isFollowerCountEmpty && binding.productDetailsSellerArea.lnrOfficialStore.isVisible
        if (!isFollowerCountEmpty) {
            binding.productDetailsSellerArea.followCountTV.text =
                "$followerCount ${getString(R.string.follower_of_seller)}"
        }
    }

    /**
     * Only products in stock and buyable are stored as recently viewed.
     */
    private fun setLastViewProduct(nonPersonalizedProduct: NonPersonalizedProductDetailModel?) {
        val product = nonPersonalizedProduct?.product
        if (product != null &&
            !product.outOfStock &&
            product.availableToBuy
        ) {
            ProductDBHelper.productViewed(product)
        }
    }

    /**
     * Shows the price-down badge when it is allowed; a product without badge data leaves the card
     * as it was.
     */
    private fun setPriceDown() {
        product.product?.productMinFinalPriceBadgeDto?.let { productMinFinalPriceBadgeDto ->
            if (productMinFinalPriceBadgeDto.badgeAllowed) {
                binding.llAddToCartAndBuyNowLayout.cvDownPrice.visibility = View.VISIBLE
                binding.llAddToCartAndBuyNowLayout.osTvDownPriceText.text =
                    productMinFinalPriceBadgeDto.text
            } else {
                binding.llAddToCartAndBuyNowLayout.cvDownPrice.visibility = View.GONE
            }
        }
    }

    /**
     * On Android 14 and newer a screenshot shows the share and favorite overlay. Tapping the
     * overlay, its close icon or the page root hides it, while the empty listener on the action
     * layout consumes taps there so they do not reach the overlay's hide listener.
     */
    private fun setScreenCapture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            with(binding) {
                screenCaptureCallback = Activity.ScreenCaptureCallback {
                    screenCaptureLayout.isVisible = true
                    screenCaptureLayout.bringToFront()
                }
                screenCaptureLayout.setOnClickListener {
                    screenCaptureLayout.isVisible = false
                }
                screenCaptureActionLayout.setOnClickListener { }
                screenCaptureShareButton.setOnClickListener {
                    share()
                }
                screenCaptureFavoriteImageView.setOnClickListener {
                    onFavoriteButtonClick()
                }
                screenCaptureCloseImageView.setOnClickListener {
                    binding.screenCaptureLayout.isVisible = false
                }
                root.setOnClickListener {
                    binding.screenCaptureLayout.isVisible = false
                }
            }
        }
    }

    /**
     * Shows the store line for official or authorized sellers, or when there is a follower count.
     * Official and authorized sellers get their icon and label, the latter prefixed with the
     * dealer brand; a seller shown only for a follower count hides the official label and its
     * separator.
     */
    private fun setSellerTypeAndIcon(seller: SellerDTO) {
        val isOfficial: Boolean = seller.sellerType == SellerType.OFFICIAL
        val isAuthorizedSeller: Boolean =
            isOfficial || seller.sellerType == SellerType.AUTHORIZED
        val isAuthorizedBrandEmpty: Boolean = seller.followerCount.isNullOrEmpty()

        val isSellerAuthorized: Boolean = isAuthorizedSeller || !isAuthorizedBrandEmpty

        binding.productDetailsSellerArea.lnrStoreInfo.isVisible = isSellerAuthorized
        binding.productDetailsSellerArea.sellerNameTV.text = seller.nickName.orEmpty()
        if (isSellerAuthorized) {
            if (isAuthorizedSeller) {
                binding.productDetailsSellerArea.lnrOfficialStore.isVisible = true
                binding.productDetailsSellerArea.ivSellerTypeIcon.setImageResource(
                    if (isOfficial) R.drawable.ic_official_seller else R.drawable.ic_authorized_seller,
                )
                binding.productDetailsSellerArea.tvSellerType.text =
                    if (seller.sellerType == SellerType.OFFICIAL) {
                        resString(R.string.official_seller)
                    } else {
                        "${seller.authorizedDealerBrand.orEmpty()} ${resString(R.string.authorized_seller)}"
                    }
            } else {
                binding.productDetailsSellerArea.lnrOfficialStore.isVisible = false
                binding.productDetailsSellerArea.separatorOfficialStore.isVisible = false
            }
        }
    }

    /**
     * Semibolds the first occurrence of spanString in the formatted resource. Example: "120" in
     * "120 reviews" spans indexes 0 to 3.
     */
    private fun setSpannableText(spanString: String, wholeTextResId: Int, textView: TextView) {
        val text = getString(wholeTextResId, spanString)
        val spanTextUzunlugu = text.indexOf(spanString)
        val bitisIndeksi = spanTextUzunlugu + spanString.length
        val fontumuz = Typeface.createFromAsset(baseActivity.assets, "font/OpenSans_Semibold.ttf")
        val boldSpannableText = CustomTypefaceSpan("", fontumuz)
        val spannable = SpannableString(text)
        spannable.setSpan(boldSpannableText, spanTextUzunlugu, bitisIndeksi, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    }

    /**
     * Returns early once the view lifecycle is not at least CREATED; COMPATIBLE, NOT_COMPATIBLE
     * and UNKNOWN_COMPATIBLE show the vehicle with their own color, text and icon, NO_VEHICLE_INFO
     * the prompt, and null leaves the row unchanged.
     */
    private fun setVehicleCompatibilityRow(vehicleCompatibilityEnum: VehicleCompatibility?) {
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        when (vehicleCompatibilityEnum) {
            VehicleCompatibility.COMPATIBLE -> {
                setCompatibilityArea(
                    isVehicleInfo = true,
                    textColorRes = R.color.M50,
                    descMessageRes = R.string.product_detail_garage_compatibility_positive,
                    imageDrawableRes = R.drawable.ic_success_m50,
                )
            }
            VehicleCompatibility.NOT_COMPATIBLE -> {
                setCompatibilityArea(
                    isVehicleInfo = true,
                    textColorRes = R.color.Error50,
                    descMessageRes = R.string.product_detail_garage_compatibility_negative,
                    imageDrawableRes = R.drawable.ic_warning_red,
                )
            }
            VehicleCompatibility.NO_VEHICLE_INFO -> {
                setCompatibilityArea(
                    isVehicleInfo = false,
                )
            }
            VehicleCompatibility.UNKNOWN_COMPATIBLE -> {
                setCompatibilityArea(
                    isVehicleInfo = true,
                    textColorRes = R.color.B50,
                    descMessageRes = R.string.new_or_change_vehicle_unknown_vehicle_text,
                    imageDrawableRes = R.drawable.ic_info_b50,
                )
            }
            else -> {}
        }
    }

    /**
     * Applies the device aspect ratio to a view whose parent is a ConstraintLayout; views with
     * another parent are left alone.
     */
    private suspend fun setViewRatioDynamically(ratioView: View) {
        val parent = ratioView.parent as? ConstraintLayout ?: return
        val constraintSet = ConstraintSet()
        constraintSet.clone(parent)
        val aspectRatio = baseActivity.getDynamicAspectRatio()
        constraintSet.setDimensionRatio(ratioView.id, aspectRatio)
        constraintSet.applyTo(parent)
    }

    /**
     * With no questions the link invites asking, with seller or agent text depending on
     * showShipment, and the ask button follows isProductQuestionEnabled; otherwise it shows the
     * underlined count. The button opens questions in ask mode only when there are none.
     */
    private fun setupQuestionSection(productDTO: ProductDTO) {
        val productQuestionCount = product.productQuestionCount

        with(binding.productDetailsSellerArea) {
            askQuestionEditIconIV.isVisible = productQuestionCount == 0L
            productDetailsQuestionsCountTV.run {
                isVisible = true
                if (productQuestionCount == 0L) {
                    text = productDetailsQuestionsCountTV.resources.getString(
                        if (productDTO.showShipment) {
                            R.string.seller_ask
                        } else {
                            R.string.agent_ask
                        },
                    )
                    btnProductDetailsQuestions.isVisible =
                        isProductQuestionEnabled ?: true
                    setCustomFont(5)
                    paintFlags = paintFlags or Paint.ANTI_ALIAS_FLAG
                } else {
                    text = getString(
                        R.string.product_detail_questions_count,
                        productQuestionCount.toString(),
                    )
                    setCustomFont(1)
                    underline()
                }
            }

            btnProductDetailsQuestions.setOnClickListener {
                openSellerQAPage(
                    productDTO,
                    askQuestion = productQuestionCount == 0L,
                )
            }
        }
    }

    /**
     * Example: a store point of 4.5 shows "4.5" and passes 45 to the grade background; 1 or less,
     * or a missing value, shows "-".
     */
    private fun setupSellerGrade(productDTO: ProductDTO) {
        val storePoint = productDTO.storePoint?.toDouble() ?: 0.0
        with(binding.productDetailsSellerArea) {
            sellerGradeTV.text = if (storePoint <= 1) {
                "-"
            } else {
                storePoint.toString()
            }

            setSellerGradeBackground(sellerGradeTV, (storePoint * 10).toInt(), requireContext())
        }
    }

    /**
     * Fills the seller's type, follow button and follower count; tapping the seller opens its page
     * and logs the seller shop click, and the follow button toggles following.
     */
    private fun setupSellerInfo(seller: SellerDTO) {
        with(binding.productDetailsSellerArea) {
            setSellerTypeAndIcon(seller)
            setFollowButtonType()
            setFollowerCount(seller.followerCount)

            sellerViewContainer.setOnClickListener {
                openSellerPage(seller.id, pdpButtonName, promotionId)
                seller.nickName?.run {
                    sendSellerShopCLickFirebaseEvent(this)
                }
            }

            btnToggleFollowSeller.setOnClickListener {
                toggleFollowSeller()
            }
        }
    }

    /**
     * Influencers share a short link created for this product; an empty key or a failure shows the
     * network error dialog. Everyone else shares the product URL directly.
     */
    private fun share() {
        if (isUserInfluencer(ClientManager.getClientData().buyerVIPStatus)) {
            val retrofit = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false
                        )
                    )
                )
            )
            val shareRequest = retrofit.create(CommonService::class.java)
            sendRequest(
                { createShareShortLink(shareRequest, this@ProductDetailsFragment) },
                onSuccess = {
                    if (it.shortUrlKey.isNullOrEmpty()) {
                        showErrorMessageDialog(getString(R.string.general_network_error_message))
                    } else {
                        product.shareTextUrl(
                            this@ProductDetailsFragment.baseActivity,
                            it.shortUrlKey
                        )
                    }
                },
                onError = {
                    showErrorMessageDialog(getString(R.string.general_network_error_message))
                },
                isSpinnerVisible = true
            )
        } else {
            product.shareTextUrl(
                baseActivity
            )
        }
    }

    private fun showAddToBasketToast() {
        AlertView.make(
            parent = binding.loadedView,
            duration = 0,
            padding = ALERT_VIEW_BOTTOM_PADDING,
            alertType = AlertView.AlertType.ALERT_SUCCESS
        ).setMessage(resources.getString(R.string.pdp_success_basket).toSpanned())
            .show()
    }

    /**
     * A blank message falls back to the default text. OK closes the dialog, goes back and allows
     * the next error dialog; while one is open, later errors show nothing.
     */
    private fun showErrorMessageDialog(errorMessage: String?) {
        var errorMessage = errorMessage
        if (StringUtils.isBlank(errorMessage)) {
            errorMessage = baseActivity.resources.getString(R.string.mp_exception_msg)
        }
        val buttonLabels = arrayOf(
            baseActivity.resources.getString(R.string.Ok_Msg)
        )

        val infoDialog = CustomInfoDialog(
            baseActivity,
            "",
            errorMessage,
            buttonLabels
        ) { dialogId, customDialog ->
            if (dialogId == R.id.customDialogInfoFirstVerticalButton) {
                customDialog.dismiss()
                activity?.onBackPressed()
                isDialogVisible = false
            }
        }
        if (!isDialogVisible) {
            infoDialog.show()
            isDialogVisible = true
        }
    }

    // Shown for 3 seconds unless the caller gives a duration, like the coupon alerts.
    private fun showInfoSnackBar(
        message: String,
        isWarning: Boolean = false,
        duration: Int = 3000
    ) {
        // Success style unless isWarning is set, which uses the info style.
        AlertView.make(
            binding.loadedView,
            duration,
            ALERT_VIEW_BOTTOM_PADDING,
            if (isWarning) AlertView.AlertType.ALERT_INFO else AlertView.AlertType.ALERT_SUCCESS
        )
            .setMessage(message.toSpanned())
            .show()
    }

    /**
     * Loads the user's wish lists, then shows the dialog with them and this product;
     * WishListAddedListener receives the result.
     */
    private fun showMyWishListDialog() {
        val fragmentManager = childFragmentManager
        product.product?.let { productDto ->
            val retrofit = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                )
            )
            val service = retrofit.create(WatchListService::class.java)
            sendRequest(
                { fetchWishLists(service, this@ProductDetailsFragment) },
                onSuccess = {
                    MyWishListsDialog.show(
                        fragmentManager,
                        productDto,
                        it.wishLists ?: listOf(),
                        athenaEventId = getIdForAthenaEvent(),
                        fromProductDetail = true,
                        listener = WishListAddedListener(this@ProductDetailsFragment)
                    )
                },
                onError = { printToastMessage(it?.message) }
            )
        }
    }

    /**
     * Shows the adult dialog only when show is true.
     */
    private fun showPlusEighteenDialog(show: Boolean) {
        if (show)
            PlusEighteenDialog(baseActivity, this).show()
    }

    private fun showProductRecoDialog(
        showNewDialog: Boolean,
        isContinueToShoppingButtonVisible: Boolean
    ) {
        product.product?.let { productDto ->
            //  If product reco not shown once already, create a new one
            //  Else use existing dialog because its list has been updated
            if (showNewDialog || productRecoDialog == null) {
                productRecoDialog = ProductRecoDialog.newInstance(
                    isContinueToShoppingButtonVisible = isContinueToShoppingButtonVisible,
                    product = productDto
                )
                productRecoDialog?.let { productRecoDialog ->

                    productRecoDialog.setOnGoToBasketListener {
                        this.productRecoDialog?.dismiss()
                        goToBasketIfEnabled()
                    }

                    productRecoDialog.setOnContinueToShoppingListener {
                        this.productRecoDialog?.dismiss()
                    }

                    productRecoDialog.setOnProductClickedListener {
                        this.productRecoDialog?.dismiss()
                        productDetailAlsoLookedRecommendationResult?.let { recommendationModel ->
                            recommendationModel.productCardDTOs?.get(it)?.let { clickedProduct ->
                                FirebaseEventHelper.sendSelectItemEvent(
                                    requireContext(),
                                    clickedProduct.toFirebaseProductModel(
                                        itemListName = "widget-${recommendationModel.recommendationTemplateDTO?.recommendationTitle}"
                                    )
                                )
                                openProductDetailFragment(
                                    clickedProduct,
                                    "widget-${recommendationModel.recommendationTemplateDTO?.recommendationTitle}"
                                )
                            }
                        }
                    }
                    productRecoDialog.setOnAddProductToBasketListener { position, productDto ->
                        this.getRecoSkuModalDetail(
                            position,
                            productDto,
                            isContinueToShoppingButtonVisible
                        )
                    }
                }
            }
            // The list is pushed even into a reused dialog, so it always shows the latest
            // also-looked result.
            productRecoDialog?.updateRecommendations(productDetailAlsoLookedRecommendationResult)
            productRecoDialog?.show(childFragmentManager, "")
        }
    }

    /**
     * Fades the viewer count in from 1 s to 2 s and out from 4 s to 5 s, then hides it. fillBefore
     * keeps it transparent before the fade-in, and fillAfter keeps it transparent until
     * onAnimationEnd sets GONE.
     */
    private fun showViewerCount(viewerCount: String) {
        binding.productViewerCountFL.visibility = View.VISIBLE
        binding.productViewerCountTV.text = viewerCount
        val displayAnimation: android.view.animation.Animation = AlphaAnimation(0.0f, 1.0f)
        displayAnimation.duration = 1000
        displayAnimation.startOffset = 1000
        displayAnimation.fillBefore = true
        val hideAnimation: android.view.animation.Animation = AlphaAnimation(1.0f, 0.0f)
        hideAnimation.duration = 1000
        hideAnimation.startOffset = 4000
        hideAnimation.fillAfter = true
        hideAnimation.setAnimationListener(object : android.view.animation.Animation.AnimationListener {

            override fun onAnimationStart(animation: android.view.animation.Animation) {}

            override fun onAnimationRepeat(animation: android.view.animation.Animation) {}

            override fun onAnimationEnd(animation: android.view.animation.Animation) {
                binding.productViewerCountFL.visibility = View.GONE
            }
        })
        val animation = AnimationSet(false)
        animation.addAnimation(displayAnimation)
        animation.addAnimation(hideAnimation)
        binding.productViewerCountFL.startAnimation(animation)
    }

    /**
     * Plays the Lottie badge animation with the new count, then restores the static badge views
     * when it ends; a new listener is added on each call.
     */
    private fun startAddToCartBadgeAnimation() {
        if (!::basketBadgeActionView.isInitialized) return

        val badgeAnimation = basketBadgeActionView.findViewById<LottieAnimationView>(R.id.lavBadge)
        val badgeFL = basketBadgeActionView.findViewById<FrameLayout>(R.id.badgeFL)
        val badgeIV = basketBadgeActionView.findViewById<ImageView>(R.id.badgeIV)
        val badgeCountTV = basketBadgeActionView.findViewById<OSTextView>(R.id.badgeCountTV)

        val basketItemCount = ClientManager.getClientData().getUserBasketItemCount()

        badgeFL.visibility = View.GONE
        badgeIV.visibility = View.GONE
        badgeAnimation.visibility = View.VISIBLE
        badgeCountTV.text = basketItemCount.toString()

        // Restores the static badge once the animation has played
        badgeAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                badgeAnimation.visibility = View.GONE
                badgeFL.visibility = View.VISIBLE
                badgeIV.visibility = View.VISIBLE
            }
        })
        badgeAnimation.playAnimation()
    }


    /**
     * Needs a login. The follow state is read before the token request, so the action matches what
     * the user saw; a product without a seller id shows the default error dialog.
     */
    private fun toggleFollowSeller() {
        val isFollowedSeller = product.isFollowedSeller
        val deviceId = Installation.id(requireContext())

        if (ACCESS_TOKEN().length == 0) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.FOLLOW_SELLER)
            return
        }

        product.product?.seller?.id?.let { sellerId ->
            val retrofitService = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
                )
            ).create(AuthService::class.java)

            sendRequest(
                { toggleFollowSellerForgeryToken(retrofitService, deviceId) },
                onSuccess = { token ->
                    handleFollowSellerAction(token.forgeryToken, deviceId!!, sellerId, isFollowedSeller)
                },
                onError = { showErrorMessageDialog(it?.message) },
                isSpinnerVisible = false
            )
        } ?: run {
            showErrorMessageDialog(null)
        }
    }

    /**
     * The badge is visible only with a positive basket count.
     */
    private fun updateBasketBadgeCount() = with(binding) {
        badgeFL.isVisible = ClientManager.getClientData().userBasketItemCount > 0
        badgeCountTV.text = ClientManager.getClientData().userBasketItemCount.toString()
    }

    /**
     * Sets the SKU and custom texts together and updates the vehicle compatibility row; a caller
     * that omits the map clears customTextValueMap.
     */
    private fun updateFinalSku(finalSku: SkuDTO, customTextValueMap: HashMap<String, String>? = null) {
        this.finalSku = finalSku
        this.customTextValueMap = customTextValueMap
        setVehicleCompatibilityRow(vehicleCompatibilityEnum = finalSku.vehicleCompatibility)
    }

    /**
     * Sends an upvote for a review and reports the server's success flag through onResult; an
     * error reports false and shows a toast.
     */
    fun voteProductReview(reviewId: Long, onResult: (Boolean) -> Unit) {
        val paramMap: MutableMap<String, Any> = HashMap()
        paramMap["vote"] = 1
        paramMap["reviewId"] = reviewId

        val service =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false
                        )
                    )
                )
            )
                .create(ProductService::class.java)

        sendRequest(
            request = {
                service.voteProductReview(paramMap)
            },
            onSuccess = { voteResult ->
                onResult(voteResult.success)
            },
            onError = { errorMessage ->
                onResult(false)
                printToastMessage(errorMessage?.message)
            }
        )
    }

    /**
     * Formats the installment text: the first characters, as many as the amount has, get semibold
     * and the rest regular. Example: amount "150 TL" makes characters 0 to 6 semibold.
     */
    private fun updateUIInstallmentInformationText(minInstallmentAmount: String) {
        val fontRegular = Typeface.createFromAsset(context?.assets, "font/OpenSans_Regular.ttf")
        val fontBold = Typeface.createFromAsset(context?.assets, "font/OpenSans_Semibold.ttf")

        val text =
            getString(R.string.installment_text, minInstallmentAmount)

        val spannable = SpannableStringBuilder(text)
        spannable.setSpan(
            CustomTypefaceSpan("", fontBold), 0,
            minInstallmentAmount.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            CustomTypefaceSpan("", fontRegular), minInstallmentAmount.length,
            text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.productDetailsPaymentOptions.installmentSubtitleTV.text = spannable
    }

    override fun forceUserToLogin(
        fragment: BaseFragment?,
        type: LoginRequiredTransaction.Type?
    ) {
        // Login is handed to FlowManager, which records the type that resumeAfterLogin later
        // reads.
        FlowManager.forceUserToLogin(fragment, type)
    }

    override fun getLayoutID(): Int {
        return R.layout.product_details_fragment
    }

    /**
     * Returns null until the product has a category group URL.
     */
    override fun getPageViewModel(): PageViewModel? {
        val categoryGroupUrl = product.product?.category?.categoryGroupUrl

        return if (categoryGroupUrl == null) {
            null
        } else {
            // Java constructor: screen name, page name, page type.
            PageViewModel(
                AnalyticsConstants.getProductDetailScreenNameByCategory(
                    categoryGroupUrl,
                    false
                ),
                "product-detail",
                "product"
            )
        }
    }

    /**
     * Entry point of every load: shows the loading view, then runs the two-step detail request;
     * onResult runs after the page is filled.
     */
    fun getProductDetail(
        productId: Long?,
        onResult: () -> Unit = {}
    ) {
        onLoadingStateChanged(isLoading = true)
        getNonPersonalizedProductDetail(
            productId = productId,
            onResult = onResult
        )
    }

    /**
     * Consumes back only to close the capture overlay; a detached fragment or any exception
     * returns false.
     */
    override fun onBackPressed(): Boolean {
        return runCatching {
            return if (!isAdded || view == null) {
                false
            } else if (binding.screenCaptureLayout.isVisible) {
                binding.screenCaptureLayout.isVisible = false
                true
            } else {
                false
            }
        }.getOrDefault(false)
    }

    /**
     * Sends the dialog's parameters to confirmAdult. A successful result updates the product model
     * and the list button and closes the dialog; a result without success leaves the dialog open;
     * an error closes it and shows the message.
     */
    override fun onButtonClicked(
        params: Map<String, String>,
        dialog: PlusEighteenDialog
    ) {
        val service =
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(
                            AuthorizationParamGeneratorImpl(),
                            false
                        )
                    )
                )
            )
                .create(ProductService::class.java)
        sendRequest(
            {
                confirmAdult(service, params)
            },
            {
                if (it.isSuccess) {
                    product.product?.purchaseCount = 0L
                    product.inWishList = true
                    setAddToListButtonState(true)
                    dialog.dismiss()
                }
            },
            {
                dialog.dismiss()
                baseActivity.printMessage(
                    getString(R.string.general),
                    it?.message,
                    it?.subMessage
                )
            }
        )
    }

    /**
     * Registers with the event bus; onDestroy unregisters, so the pair spans the fragment's life
     * rather than its view's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BusHelper.getInstance().registerBus(this)
    }

    /**
     * Binds menu action views so their clicks go through onOptionsItemSelected. When the product
     * is already loaded the icons are set here, since the menu can be created after the load.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        basketBadgeActionView = menu.findItem(R.id.ab_basket).actionView as ViewGroup

        favoriteItem = menu.findItem(R.id.ab_favorites)

        favoriteItem?.let {
            favoriteActionView = it.actionView as ViewGroup
            favoriteActionView?.setOnClickListener {
                favoriteItem?.let { item -> onOptionsItemSelected(item) }
            }
        }

        listItem = menu.findItem(R.id.ab_list)
        listItem?.let {
            listActionView = it.actionView as ViewGroup
            listActionView?.setOnClickListener {
                listItem?.let { item -> onOptionsItemSelected(item) }
            }
        }

        shareItem = menu.findItem(R.id.ab_share)
        shareItem?.let {
            shareActionView = it.actionView as ViewGroup
            shareActionView?.setOnClickListener {
                shareItem?.let { item -> onOptionsItemSelected(item) }
            }
        }

        _product?.let {
            setAddToListButtonState(it.inWishList)
            setFavoriteButtonState(it.isBuyerProductWatched)
            setOptionsMenuItemVisibilities()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        pageIndex = PageManagerFragment.PRODUCT_DETAIL
        // The analytics manager is lateinit and must exist before any event, so it is created here
        // before the base class creates the view.
        n11AnalyticsManager = N11AnalyticsManager(requireContext())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        BusHelper.getInstance().unregisterBus(this)
        // keepVisible = true leaves the animated views shown where they stopped instead of hiding
        // them.
        loopingViewAnimator?.stop(keepVisible = true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Tells the reels player to resume at reelsIndex and releases the visibility trackers.
        BusHelper.getInstance().post(VideoPlayerResumeEvent(reelsIndex))
        disposeItemVisibilityTrackers()
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        updateTitle(getPageTitleForABS())
        updateBasketBadgeCount()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val arguments = Bundle()
        // Favorite, list and share items act only when their action views exist; the search and
        // basket items open their pages.
        return when (item.itemId) {
            R.id.ab_search -> {
                arguments.putString("pageType", "pdp")
                baseActivity.openFragment(
                    PageManagerFragment.MAIN_SEARCH_PAGE,
                    Animation.UNDEFINED, false, arguments
                )
                true
            }

            R.id.ab_basket -> {
                baseActivity.openFragment(
                    PageManagerFragment.BASKET,
                    Animation.OPEN_FROM_TOP, false, null
                )
                true
            }

            R.id.ab_favorites -> {
                favoriteActionView?.let { favoriteMenuClick(this, it) }
                true
            }

            R.id.ab_list -> {
                listActionView?.let { addToListMenuClick(this, it) }
                true
            }

            R.id.ab_share -> {
                shareActionView?.let { shareMenuClick(this, it) }
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregisters the capture callback only when registered; the removal of "openSkuSelection"
        // below keeps later loads from reopening the SKU dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && isCaptureObserverRegistered) {
            try {
                requireActivity().unregisterScreenCaptureCallback(screenCaptureCallback)
                isCaptureObserverRegistered = false
            } catch (_: IllegalStateException) {
                // Observer zaten kaldırılmış olabilir.
            }
        }
        arguments?.remove("openSkuSelection")
    }

    override fun onPlusEighteenDialogClosed() {
        baseActivity.finishCurrentFragment()
    }

    override fun onResult(obj: Any?) {
        // Ignores results while the view is below STARTED. A ProductDetailResultModel updates list
        // data and reloads either with a new vehicle, scrolling to the garage row, or when it asks
        // for a reload; AddToCardState.Add restarts add to cart; FollowSellerEvent updates the
        // follow state and passes it to an order detail page.
        if (viewLifecycleOwnerLiveData.value?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) != true) {
            return
        }
        when (obj) {
            is ProductDetailResultModel -> {
                itemListName = obj.itemListName
                pdpButtonName = obj.pdpButtonName
                promotionId = obj.promotionId
                if (obj.vehicleDTO != null) {
                    vehicleDTO = obj.vehicleDTO
                    scrollToVehicleRow = true
                    getProductDetail(productId ?: 0)
                    return
                }
                if (obj.isNeedRequest) {
                    getProductDetail(productId ?: 0)
                }
            }

            is AddToCardState -> when (obj) {
                is AddToCardState.Add -> {
                    onAddToCartButtonClick()
                }

                else -> Unit
            }

            is FollowSellerEvent -> {
                product.isFollowedSeller = obj.isFollowedSeller
                obj.isFollowWinCouponIssued?.let {
                    product.isFollowWinCouponIssued = it
                }
                setFollowButtonType()
                sendFollowSellerBackEvent(
                    FollowSellerBackEvent(
                        product.isFollowedSeller,
                        product.isFollowWinCouponIssued,
                        sellerId
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers the capture callback on Android 14 and newer; the flag stops a second
        // registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !isCaptureObserverRegistered) {
            val executor = ContextCompat.getMainExecutor(requireContext())
            requireActivity().registerScreenCaptureCallback(
                executor,
                screenCaptureCallback
            )
            isCaptureObserverRegistered = true
        }
    }

    override fun onSkuSelection(
        skuSelectionModel: NewSkuSelectionModel,
        addToBasket: Boolean,
    ) {
        // Stores the dialog's choice, remembers custom texts by option name, and reloads the
        // chosen variant. A SKU with a productId reloads that product; otherwise the seller filter
        // is dropped and the load runs without an id. After the reload the pending favorites or
        // basket action runs once and the type resets. Example: choosing a SKU of product 42 with
        // ADD_TO_BASKET reloads 42, then calls onAddToCartButtonClick.
        if (addToBasket)
            skuSelectionType = SkuSelectionDialog.ActionType.ADD_TO_BASKET

        isSkuSelectedByUser = true
        newSkuSelectionHistory = skuSelectionModel
        skuSelectionContainerView?.finalSkuSelected(skuSelectionModel)

        skuSelectionModel.apply {
            val customTextOptionValueMap = this.customTextOptionValueMap
            // Keys are custom text option ids; replace them with the option names
            val customTextOptionNameValueMap = customTextOptionValueMap.mapKeys { entry ->
                val name = this@ProductDetailsFragment.product.product?.customTextOptions?.find {
                    it.id?.toInt() == entry.key
                }
                name?.name.orEmpty()
            }
            rememberCustomTextValueMap = HashMap(customTextOptionNameValueMap)
            this.finalSku?.let {
                updateFinalSku(it, customTextValueMap)
                groupId =
                    this@ProductDetailsFragment.newSkuSelectionHistory?.customProduct?.product?.groupId
                pimsId = it.pimsId

                if (it.productId != null) {
                    productId = it.productId?.toLong()
                    getProductDetail(productId) {
                        skuSelectionContainerView?.finalSkuSelected(this)
                        if (this@ProductDetailsFragment.skuSelectionType == SkuSelectionDialog.ActionType.ADD_TO_FAVORITE) {
                            this@ProductDetailsFragment.skuSelectionType =
                                SkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION
                            onAddToListButtonClick()
                        } else if (this@ProductDetailsFragment.skuSelectionType == SkuSelectionDialog.ActionType.ADD_TO_BASKET) {
                            this@ProductDetailsFragment.skuSelectionType =
                                SkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION
                            onAddToCartButtonClick()
                        }
                        skuSelectionContainerView?.finalSkuSelected(this)
                        // Stock, price and favorite state follow the reloaded SKU.
                        handleSkuSelection()
                        // With free shipping the free-shipping badge shows the delivery info;
                        // otherwise the delivery options are rebuilt for the reloaded SKU.
                        if (this@ProductDetailsFragment.product.product?.isFreeShipping == true) {
                            initFreeShippingABTesting()
                        } else {
                            initCargoInfoArea()
                        }
                        initBadges()
                    }

                } else {
                    // Without a productId the seller id is cleared so the next request is not
                    // limited to the previous seller.
                    sellerId = null
                    getProductDetail(null) {
                        adapterForActionCardRecommendation?.setFrequentlyBought(
                            this@ProductDetailsFragment.product.product?.frequentlyBought ?: arrayListOf()
                        )

                        skuSelectionContainerView?.finalSkuSelected(this)
                        if (this@ProductDetailsFragment.skuSelectionType == SkuSelectionDialog.ActionType.ADD_TO_FAVORITE) {
                            this@ProductDetailsFragment.skuSelectionType =
                                SkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION
                            onAddToListButtonClick()
                        } else if (this@ProductDetailsFragment.skuSelectionType == SkuSelectionDialog.ActionType.ADD_TO_BASKET) {
                            this@ProductDetailsFragment.skuSelectionType =
                                SkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION
                            onAddToCartButtonClick()
                        }
                        handleSkuSelection()
                        if (this@ProductDetailsFragment.product.product?.isFreeShipping == true) {
                            initFreeShippingABTesting()
                        } else {
                            initCargoInfoArea()
                        }
                        initBadges()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the page arguments; a missing key gives null, false or "" as written below. The
        // load starts as soon as the ids and flags are read, and the capture overlay and insets
        // are set up at the end.
        loadInitialLoadingImageWithRatios()
        val arguments = getArguments()
        if (arguments != null) {
            productId = if (arguments.containsKey("productId"))
                arguments.getLong("productId")
            else null
            groupId = if (arguments.containsKey("gi"))
                arguments.getLong("gi")
            else null
            categoryId = if (arguments.containsKey("categoryId"))
                arguments.getLong("categoryId")
            else null
            pimsId = if (arguments.containsKey("pims_id"))
                arguments.getLong("pims_id")
            else null
            sellerShop = if (arguments.containsKey("ss"))
                arguments.getString("ss")
            else null
            isAdBidding = if (arguments.containsKey("isAdBidding"))
                arguments.getBoolean("isAdBidding")
            else false
            adType = if (arguments.containsKey("adType"))
                arguments.getString("adType", "")
            else ""
            openSkuSelectionForAddToCart = if (arguments.containsKey("openSkuSelectionForAddToCart"))
                arguments.getBoolean("openSkuSelectionForAddToCart")
            else false

            vehicleDTO = arguments.getSerializable("vehicleDTO") as VehicleDTO?
            sellerId = if (arguments.containsKey("sellerId"))
                arguments.getLong("sellerId")
            else null
            // The first of the three add-to-basket keys that is present decides the value.
            isAddToBasket = when {
                arguments.containsKey("listingAddToBasket") -> arguments.getBoolean("listingAddToBasket")
                arguments.containsKey("favoritesAddToBasket") -> arguments.getBoolean("favoritesAddToBasket")
                arguments.containsKey("basketAddToBasket") -> arguments.getBoolean("basketAddToBasket")
                else -> false
            }
            getProductDetail(productId ?: 0L)
            setSendPageViewDataOnLoad(false)
            reelsIndex = if (arguments.containsKey("reelsIndex"))
                arguments.getInt("reelsIndex")
            else 0
            itemListName = if (arguments.containsKey("ITEM_LIST_NAME"))
                arguments.getString("ITEM_LIST_NAME", "")
            else ""
            pdpButtonName = if (arguments.containsKey("pdpButtonName"))
                arguments.getString("pdpButtonName", "")
            else ""
            promotionId = if (arguments.containsKey("promotionId"))
                arguments.getString("promotionId", "")
            else ""
            fromDynamicComponent = if (arguments.containsKey("DYNAMIC_COMPONENT_ENUM"))
                arguments.getString("DYNAMIC_COMPONENT_ENUM", "")
            else ""

            customTextValueMap = if (arguments.containsKey("selectedCustomOptions"))
                (arguments.getSerializable("selectedCustomOptions") as? HashMap<String, String>)
            else null

            influencerAdId = if (arguments.containsKey("INFLUENCER_AD_ID"))
                arguments.getString("INFLUENCER_AD_ID", "")
            else null
        }

        setScreenCapture()
        ensureNavScrimOverlay()
    }

    override fun resumeAfterLogin() {
        // Replays the action saved before login. SKU favorites add the whole product when it
        // cannot be bought; recommendation favorites replay the saved card, send its favorites
        // event on success and let the sponsored list resume its own action.
        when (FlowManager.getSelectedLoginRequiredActionType()) {
            LoginRequiredTransaction.Type.DEFAULT -> {
                getProductDetail(productId ?: 0L)
            }
            LoginRequiredTransaction.Type.SKU_ADD_TO_WATCH_LIST -> {
                product.product?.let { productModel ->
                    if (productModel.outOfStock || !productModel.availableToBuy) {
                        // ürün stokta yoksa yapılacak olan istek durumunu sorgulamadan
                        // direk watchlistten de favorilere
                        sendAddProductToWatchListRequest()
                    } else {
                        prepareWatchModelForSku()?.let {
                            sendAddSkuWatchListRequest(it, false)
                        }
                    }
                }
            }
            LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST -> {
                sendAddProductToWatchListRequest()
            }
            LoginRequiredTransaction.Type.RECO_PRODUCT_ADD_TO_WATCH_LIST -> {
                recoProductToUseAfterLogin?.let {
                    onAddProductToWatchList(it, null, { card ->
                        // The card's add-to-favorites event goes to Athena once the deferred add
                        // succeeds.
                        card.toFavoritesEventModel()?.let { model ->
                            baseActivity.n11Application.athena.sendEvent(
                                AthenaEventFactory.generateEvent(
                                    FavoritesEventHome(model, FavoritesActionType.ADD)
                                )
                            )
                        }
                    }, recoAdapterToUseAfterLogin)
                }
                this@ProductDetailsFragment.binding.sponsoredProductListLayout.resumeAfterLogin()
            }
            LoginRequiredTransaction.Type.SKU_REMOVE_FROM_WATCH_LIST -> {
                sendRemoveSkuFromWatchListRequest()
            }
            LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST -> {
                sendRemoveProductWatchListRequest()
            }
            LoginRequiredTransaction.Type.ADD_TO_LIST -> {
                onAddToListButtonClick()
            }
            LoginRequiredTransaction.Type.FOLLOW_SELLER -> toggleFollowSeller()
            else -> {}
        }
    }

    fun setScreenNameToTelnenix(product: ProductDTO?) {
        // Reports the screen to the navigation tracker as the page name, followed by "-" and the
        // first breadcrumb's group and seo URLs when both exist; errors are only logged.
        try {
            var categoryInfo = ""
            product?.breadcrumb?.getOrNull(0)?.let { breadcrumb ->
                if (breadcrumb.categoryGroupUrl!=null && breadcrumb.seoUrl!=null) {
                    categoryInfo = "-${breadcrumb.categoryGroupUrl}${breadcrumb.seoUrl}"
                }
            }
            pageIndex?.pageName?.let { pageName ->
                Telnenix.setNavigation(baseActivity, pageName +
                   categoryInfo)
            }
        } catch (ex: Exception) {
            L.e(ex.message)
        }
    }

    private fun setOptionsMenuItemVisibilities() {
    }
}
