package com.priberix.mfandroid.fragment.product

import android.app.Activity
import android.os.Build
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.ProductCouponsAdapter
import com.priberix.mfandroid.adapter.product.ProductRecommendationListAdapter
import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResultDto
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.ProductDetailsFragmentBinding
import com.priberix.mfandroid.enums.VehicleCompatibility
import com.priberix.mfandroid.extension.FirstSeenTracker
import com.priberix.mfandroid.extension.getDp2px
import com.priberix.mfandroid.extension.getOrZero
import com.priberix.mfandroid.extension.isProductHaveCustomTextOptionValue
import com.priberix.mfandroid.extension.setMargins
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO
import com.priberix.mfandroid.mdomains.dto.product.CampaignModel
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel
import com.priberix.mfandroid.mdomains.dto.product.ProductBadgeDTOListModel
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.result.product.CampaignInfoDTO
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewStatisticsModel
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.partner.recommendations.data.PartnerPreviewRecommendationsRepositoryImpl
import com.priberix.mfandroid.partner.recommendations.data.PartnerRecommendationsProductToN11Mapper
import com.priberix.mfandroid.partner.recommendations.data.RecommendationsDataSource
import com.priberix.mfandroid.partner.recommendations.data.retrofit.RecommendationsRetrofitFactory
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.LoopingViewAnimator
import com.priberix.mfandroid.view.product.SkuSelectionContainer
import com.priberix.mfandroid.widget.PlusEighteenDialog

class ProductDetailsFragment :
    BaseFragment(),
    SkuSelectionDialog.Listener,
    OnFragmentResultListener<Any?>,
    LoginRequiredFragment,
    PlusEighteenDialog.PlusEighteenCallback {

    /**
     * Stored as a lambda so the same instance can be handed to campaign views; it forwards the
     * button name used for tracking.
     */
    private val onCampaignClicked: (CampaignModel, String) -> Unit = { campaign: CampaignModel, pdpButtonName: String ->
        campaignRequest(campaign, pdpButtonName)
    }

    private var _product: ProductModel? = null
    private var aDetAlsoLookedItemVisibilityTracker: FirstSeenTracker? = null
    private var aDetIntItemVisibilityTracker: FirstSeenTracker? = null
    private var aDetLastvItemVisibilityTracker: FirstSeenTracker? = null
    private var aDetOtherStoreItemVisibilityTracker: FirstSeenTracker? = null
    private lateinit var basketBadgeActionView: ViewGroup
    internal var categoryId: Long? = null
    private var countOfFavorites: Long = 0L
    private var customTextValueMap: HashMap<String, String>? = null
    private var favoriteActionView: ViewGroup? = null
    private var favoriteItem: MenuItem? = null

    private var finalSku: SkuDTO? = null

    private var groupId: Long? = null
    private var hasCouponProduct: Boolean = false
    internal var influencerAdId: String? = null
    private var isAdBidding: Boolean = false
    private var isAddToBasket: Boolean = false
    private var isCaptureObserverRegistered: Boolean = false
    private var isDialogVisible: Boolean = false
    private var isFavoriteButtonFilled: Boolean = false
    private var isProductQuestionEnabled: Boolean? = null
    private var isSkuSelectedByUser: Boolean = false
    private var listActionView: ViewGroup? = null
    private var listItem: MenuItem? = null
    private var loopingViewAnimator: LoopingViewAnimator? = null
    private lateinit var n11AnalyticsManager: N11AnalyticsManager
    private var newSkuSelectionHistory: NewSkuSelectionModel? = null
    private var openSkuSelectionForAddToCart: Boolean = false
    private var pimsId: Long? = null
    private var productCampaignBottomSheet: ProductCampaignBottomSheet? = null
    private var productCouponsAdapter: ProductCouponsAdapter? = null
    private var productDetailAlsoLookedRecommendationResult: RecommendationWidgetResultDto? = null
    internal var productId: Long? = null
    private var productRecoDialog: ProductRecoDialog? = null
    private var recoAdapterToUseAfterLogin: ProductRecommendationListAdapter? = null
    private var recoProductToUseAfterLogin: ProductCardDTO? = null
    private var reelsIndex: Int = 0
    private var rememberCustomTextValueMap: HashMap<String, String>? = null
    private var reviewStatisticsModel: ReviewStatisticsModel? = null
    private lateinit var screenCaptureCallback: Activity.ScreenCaptureCallback
    private var scrollToVehicleRow: Boolean = false
    private var sellerId: Long? = null
    private var shareActionView: ViewGroup? = null
    private var shareItem: MenuItem? = null
    private var skuSelectionContainerView: SkuSelectionContainer? = null
    private var vehicleCompatibility: VehicleCompatibility? = null
    private var vehicleDTO: VehicleDTO? = null

    val binding: ProductDetailsFragmentBinding by viewBinding(ProductDetailsFragmentBinding::bind)

    private var skuSelectionType: SkuSelectionDialog.ActionType = SkuSelectionDialog.ActionType.DEFAULT_SKU_SELECTION

    private var complementaryProductId: String = ""
    private var adType: String? = ""
    private var sellerShop: String? = ""

    private var campaignsList: ArrayList<CampaignModel> = ArrayList()

    private var itemListName: String = ""

    private var pdpButtonName: String = ""

    private var promotionId: String = ""

    private var fromDynamicComponent: String = ""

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
     * Sets rather than lists, so a repeated visibility callback for the same id adds nothing.
     */
    private val sentADetLastvRecommendationCardViewItemIdList = mutableSetOf<Long>()
    private val sentADetAlsoLookedRecommendationCardViewItemIdList = mutableSetOf<Long>()
    private val sentADetIntRecommendationCardViewItemIdList = mutableSetOf<Long>()
    private val sentADetOtherStoreRecommendationCardViewItemIdList = mutableSetOf<Long>()

    private val partnerConfig = PartnerConfigRepositoryImpl
    internal val recommendationsRepository =
        PartnerPreviewRecommendationsRepositoryImpl(
            RecommendationsDataSource(RecommendationsRetrofitFactory.recommendationsApiService),
            PartnerRecommendationsProductToN11Mapper(),
        )

    private fun addBadges(productBadgeDTOList: List<ProductBadgeDTOListModel?>) {
        // At most two badges are shown, so a list of five entries renders only entries 0 and 1.
        // Null entries or ones without an image URL still use up one of the two slots and add no
        // view.
        var badgeCount = getOrZero(productBadgeDTOList.count())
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
                // Only badges after the first get a 10 dp top margin, which separates stacked
                // badges without offsetting the first one.
                if (i > 0) {
                    setMargins(view, 0, getDp2px(10), 0, 0)
                }
                binding.layoutBadge.addView(view)
            }
        }
    }

    private fun addRecoProductToBasket(
        productId: Long,
        skuId: Long,
        position: Int,
        productCardDTO: ProductCardDTO,
    ) {
        val saveBinding =
            HashMap<String, Any>().apply {
                // A recommended product is always added with quantity 1, matching the quantity
                // sent with the failure event.
                put("quantity", 1)
                put("productId", productId)
                put("skuId", skuId)
            }
        // A cart client is built for each call, set up with the same interceptor and decorator as
        // the product service field.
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
                // The dialog is notified only after a successful response, so its state changes
                // only for items that really reached the cart.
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

    private fun addUniqueProductToBasket(selectedUniqueProductModel: OtherSellersProductModel?) {
        // A null model sends no request. The two flags are passed in this fixed order to
        // sendAddToCartRequest.
        selectedUniqueProductModel?.let {
            sendAddToCartRequest(
                selectedUniqueProductModel.skuId,
                selectedUniqueProductModel.productId,
                false,
                true,
            )
        }
    }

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
        // Setting the navigation bar color is done only below Android 15; from that level on, apps
        // draw edge to edge and this call no longer colors the bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            baseActivity.window.setNavigationBarColor(
                ContextCompat.getColor(baseActivity, R.color.white),
            )
        }
    }

    private fun checkSkuSelectionASAP() {
        arguments?.let {
            // The flag must be present and true. A product that is out of stock never opens the
            // dialog, even when requested, and nothing happens if the product part is still null.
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
     * These sets hold item ids already reported as viewed per widget, so each card is sent once;
     * clearing them lets the same ids be reported again.
     */
    private fun clearSentRecommendationCardViewItemIdLists() {
        sentADetLastvRecommendationCardViewItemIdList.clear()
        sentADetAlsoLookedRecommendationCardViewItemIdList.clear()
        sentADetIntRecommendationCardViewItemIdList.clear()
        sentADetOtherStoreRecommendationCardViewItemIdList.clear()
    }

    private fun controlAdultProduct() {
        if (isUserGuest(baseActivity)) {
            product.product?.let { product ->
                if (product.isAdult) {
                    // Reading the shared preference or the context can throw; any failure is
                    // logged and no dialog is shown for this pass.
                    try {
                        val now = System.currentTimeMillis()
                        val timeStamp =
                            SharedPrefHelper.getLongFromShared(
                                requireContext(),
                                "GuestAdultControlTimestamp",
                            )

                        // A guest is asked again only after one day has passed
                        if (timeStamp.toInt() != 0 && now - timeStamp <= 86_400_000L) {
                            return
                        }

                        showPlusEighteenDialog(this.product.product?.isAdult ?: false)
                    } catch (e: Exception) {
                        L.e(e.message)
                    }
                }
            }
        } else {
            // Signed-in buyers are not rate limited: the dialog is requested on every call until
            // the client data marks the buyer as adult.
            if (!ClientManager.clientData.isBuyerAdult) {
                showPlusEighteenDialog(product.product?.isAdult ?: false)
            }
        }
    }

    private fun controlOnlyOneSkuItemOption() {
        // Exactly one SKU means there is no choice to make, so it is selected on the user's
        // behalf; zero or several SKUs leave the selection untouched.
        if (product.product?.skus.orEmpty().size == 1) {
            product.product?.skus?.first()?.let { skuDTO ->
                selectSku(skuDTO)
            }
            // The container is told only when selectSku produced a final SKU; handleSkuSelection
            // runs either way.
            finalSku?.let { sku ->
                skuSelectionContainerView?.finalSkuSelected(sku)
            }
            handleSkuSelection()
        }
    }

    private fun controlSkuContainerAvailability() {
        binding.skuMainContainer.visibility =
            if (product.product?.isProductHaveCustomTextOptionValue() == true) View.VISIBLE else View.GONE
    }

    private fun decideTargetUrl(campaignInfoDTO: CampaignInfoDTO): String? {
        return when {
            // The checkout deeplink wins over the plain deeplink; blank strings count as absent,
            // and null is returned when both are blank.
            campaignInfoDTO.checkoutDeeplinkUrl.isNullOrBlank().not() -> campaignInfoDTO.checkoutDeeplinkUrl
            campaignInfoDTO.deepLink.isNullOrBlank().not() -> campaignInfoDTO.deepLink
            else -> null
        }
    }

    /**
     * Each tracker may be null if its widget was never shown, so dispose is null-safe per tracker.
     */
    private fun disposeItemVisibilityTrackers() {
        aDetIntItemVisibilityTracker?.dispose()
        aDetLastvItemVisibilityTracker?.dispose()
        aDetAlsoLookedItemVisibilityTracker?.dispose()
        aDetOtherStoreItemVisibilityTracker?.dispose()
    }

    companion object {
        const val ALERT_VIEW_BOTTOM_PADDING = 100
        /**
         * A card needs at least half of its area on screen to count as seen.
         */
        private const val MIN_VISIBLE_FRACTION = 0.50f
        private const val DELAY_BETWEEN_VIEWS = 3000L

        const val PAGE_NAME = "pdp"
        const val INF_SHORT_LINK_URL_PDP = "PDP"
        private const val PAGE_TYPE = "Product Detail Page"
        private const val BUNDLE = "bundle"
        private const val PROMOTIONS = "promotions"
        private const val SELECT_DELIVERY_ADDRESS = "selectDeliveryAddress"
        private const val AVAILABLE_CAMPAIGN = "available_campaigns"
        private const val SELLER_SHOP = "sellershop"
    }
}
