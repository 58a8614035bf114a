package com.priberix.mfandroid.fragment.product

import android.view.View
import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResultDto
import com.priberix.mfandroid.enums.ShipmentDeliveryType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.orderdetail.presentation.NewOrderDetailFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.mdomains.dto.AdImpressionModel
import com.priberix.mfandroid.mdomains.dto.HarvesterAnalyticsModel
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.event.FollowSellerBackEvent
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationTemplateDTO
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.parsePrice
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.ProductDetailRecommendation
import com.priberix.mfandroid.util.athena.event.ProductViewNew
import com.priberix.mfandroid.util.athena.event.RecoScrollView
import com.priberix.mfandroid.util.athena.event.RemoveFromFavoritesNew
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.RecommendationHelperNew
import com.priberix.mfandroid.widget.PlusEighteenDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

@Suppress("COMPLEXITY_TOO_HIGH")
class ProductDetailsFragment :
    BaseFragment(),
    SkuSelectionDialog.Listener,
    OnFragmentResultListener<Any?>,
    LoginRequiredFragment,
    PlusEighteenDialog.PlusEighteenCallback {

    private val service: ProductService = RetrofitApi.provideRetrofit(
        RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
    ).create(ProductService::class.java)

    private val partnerConfig: PartnerConfigRepositoryImpl = PartnerConfigRepositoryImpl()

    private var sellerId: Long? = null

    private fun sendFollowSellerBackEvent(followSellerBackEvent: FollowSellerBackEvent) {
        val lastFragmentManager = baseActivity.supportFragmentManager.fragments
        // getOrNull keeps this from throwing when the back stack holds only this fragment, where
        // lastIndex - 1 is -1 or lower; the result is then posted only when the fragment directly
        // beneath this one is a NewOrderDetailFragment.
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
        RecommendationManager.instance.feedRecommendationEngine(event)
    }

    private fun sendHarvesterUnifiedListingAdImpression(adImpressionModel: AdImpressionModel) {
        val eventData = RecommendationHelperNew.prepareRecEngineUnifiedListingAdImpression(adImpressionModel)
        RecommendationManager.instance.feedRecommendationEngine(eventData)
    }

    private fun sendProductViewEventToAthena() {
        product.product?.apply {
            val event = AthenaEventFactory.generateEvent(ProductViewNew(this))
            baseActivity.n11Application.athena.sendEvent(event)
        }
    }

    @Suppress("NestedBlockDepth")
    private fun sendRecoClickEvent(
        clickedRecoProduct: ProductCardDTO?,
        recommendationTemplateDTO: RecommendationTemplateDTO?
    ) {
        // A null clicked product sends nothing at all. The Harvester event also needs a template
        // with recommendationProductStatus set, while the Athena event is sent even when the
        // template is null.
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
                RecommendationManager.instance.feedRecommendationEngine(recommendationEvent)
            }

            // Athena event
            val athenaEvent =
                AthenaEventFactory.generateEvent(ProductDetailRecommendation(recoProduct, recommendationTemplateDTO))
            baseActivity.n11Application.athena.sendEvent(athenaEvent)
        }
    }

    @Suppress("NestedBlockDepth")
    private fun sendRecoScrollViewEvents(recommendationResult: RecommendationWidgetResultDto?) {
        // The three lists are filtered separately, so a card with an id but no price or sku shifts
        // positions: the nth entry of recoIDs need not match the nth entry of prices or variantId.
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
        // Counts every card, including those dropped from the joined lists above, so with 5 cards
        // of which one lacks an id, recoItemSize is "5" while recoIDs has 4 entries.
        val recoItemSize = (recommendationResult?.productCardDTOs?.size ?: 0).toString()
        
        // toString on a null value gives the text "null", not an empty string, so a missing
        // product or seller is sent as "null" here.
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
        // Safe calls here let the scroll event be skipped when the application or its athena
        // instance is null, unlike the other send methods, which call athena directly.
        baseActivity.n11Application?.athena?.sendEvent(athenaEvent)

        // UEM EVENT
        val uemEvent: MutableMap<String, Any> = RecommendationHelperNew.preparePdpRecoScrollView(
            recoIDs,
            prices,
            variantId,
            boxName,
            templateName,
            abGroup,
            recId,
            recoItemSize
        )

        RecommendationManager.instance.feedRecommendationEngine(uemEvent)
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

    /**
     * Removal is two-step: AuthService returns a token first, and that token is then passed with
     * the product id to WatchListService to confirm the removal.
     */
    private fun sendRemoveProductWatchListRequest() {
        // With no access token the user is sent to login with a transaction type that names this
        // action, and no request is made.
        if (ACCESS_TOKEN().isEmpty()) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST)
            return
        }

        // Without a product id nothing is sent and no loading dialog is shown.
        product.product?.id?.let { productId ->
            val longIntervalService = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
            ).create(AuthService::class.java)
            val watchListService = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
            ).create(WatchListService::class.java)
            // The dialog is dismissed only when the token request fails; the confirm step's
            // callbacks here do not dismiss it.
            showLoadingDialog()
            sendRequest(
                {
                    longIntervalService.removeProductFromWatchList()
                },
                { token ->
                    sendRequest(
                        { watchListService.confirmRemoveProductFromWatchList(token, productId) },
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

    /**
     * Unlike the product variant, no loading dialog is shown, and the token is fetched before the
     * product id is checked, so a null id still costs one request.
     */
    private fun sendRemoveSkuFromWatchListRequest() {
        if (ACCESS_TOKEN().isEmpty()) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.SKU_REMOVE_FROM_WATCH_LIST)
            return
        }

        val longIntervalService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
        ).create(AuthService::class.java)
        sendRequest(
            { longIntervalService.removeSkuFromWatchList() },
            { token ->
                product.product?.id?.let { productId ->
                    val watchListService = RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))
                    ).create(WatchListService::class.java)
                    sendRequest(
                        { watchListService.confirmRemoveSkuFromWatchList(token, productId) },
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

    private fun sendRmAddToCartEvent(product: ProductDTO) {
        // A missing finalPrice is passed to parsePrice as an empty string.
        val price = parsePrice(product.finalPrice.orEmpty())
        // True when any delivery type is courier same-day, advantage same-day or advantage; null
        // deliveryTypes give false.
        val hasCargoFragile = product.deliveryTypes?.map {
            it.shipmentDeliveryType
        }.orEmpty().let { types ->
            types.contains(ShipmentDeliveryType.COURIER_SAME_DAY) ||
                types.contains(ShipmentDeliveryType.ADVANTAGE_SAME_DAY) ||
                types.contains(ShipmentDeliveryType.ADVANTAGE)
        }
        FirebaseEventHelper.sendRmAddToCartEvent(
            context = requireContext(),
            pageType = "pdp",
            productId = product.id ?: 0L,
            isPlusExpressFeeRefundEligible = false,
            brandNameEn = product.title.orEmpty(),
            price = price,
            hasCargoFragile = hasCargoFragile,
            sellerId = sellerId ?: 0L,
            isEligibleUcUcCoupon = binding.alerterUcUcCouponInfo.visibility == View.VISIBLE,
            IsEligibleInterestFeeFreeTagText = binding.interestFreeInstallmentCL.visibility == View.VISIBLE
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
}
