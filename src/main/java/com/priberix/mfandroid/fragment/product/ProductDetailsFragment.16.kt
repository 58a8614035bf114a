package com.priberix.mfandroid.fragment.product

import android.os.Bundle
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.mappers.toPartnerAddToCartLogEventParam
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewStatisticsModel
import com.priberix.mfandroid.mdomains.dto.result.product.VoucherSpecModel
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.mdomains.dto.watchlist.WatchModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.recommendation.CriteoHelper
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.adjust.toAdjustItem
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.AddToCartFailNew
import com.priberix.mfandroid.util.athena.event.AddToCartNew
import com.priberix.mfandroid.util.athena.event.AddToFavoritesNew
import com.priberix.mfandroid.util.athena.event.ProductAllCommentClickEvent
import com.priberix.mfandroid.util.athena.event.ProductCouponClickEvent
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.AdWordsHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.view.product.SkuSelectionContainer
import com.priberix.mfandroid.widget.AddToCartLimitationDialog
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.PlusEighteenDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import org.apache.commons.lang.StringUtils

class ProductDetailsFragment : BaseFragment(), SkuSelectionDialog.Listener, OnFragmentResultListener<Any>, LoginRequiredFragment,
    PlusEighteenDialog.PlusEighteenCallback {

    private var skuSelectionContainerView: SkuSelectionContainer? = null
    private var pimsId: Long? = null
    private var sellerId: Long? = null
    private lateinit var n11AnalyticsManager: N11AnalyticsManager
    private var complementaryProductId: String = ""
    private var itemListName = ""
    private var pdpButtonName = ""
    private var promotionId = ""
    private var fromDynamicComponent = ""
    private val service = RetrofitApi
        .provideRetrofit(
            RetrofitApi.provideHttpClient(
                interceptor = N11Interceptor(decorator = N11RequestDecorator(paramGenerator = AuthorizationParamGeneratorImpl(), false))
            )
        )
        .create(ProductService::class.java)
    private var reviewStatisticsModel: ReviewStatisticsModel? = null

    companion object

    private fun sendAddProductToWatchListRequest() {
        // Without an access token the user is sent to login with the product watch-list
        // transaction type, and no request is made.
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
                            interceptor = N11Interceptor(decorator = N11RequestDecorator(paramGenerator = AuthorizationParamGeneratorImpl(), false))
                        )
                    )
                    .create(AuthService::class.java)

                it.id?.let { productId ->
                    val watchListService = RetrofitApi
                        .provideRetrofit(
                            RetrofitApi.provideHttpClient(
                                interceptor = N11Interceptor(decorator = N11RequestDecorator(paramGenerator = AuthorizationParamGeneratorImpl(), false))
                            )
                        )
                        .create(WatchListService::class.java)

                    sendRequest(
                        { service.getToken() },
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

    private fun onAddProductToWatchListToken(
        service: WatchListService,
        productId: Long,
        token: Token
    ) {
        // The forgery token fetched just before is passed with the product id; each watch-list add
        // needs a token from a fresh getToken call.
        baseActivity.sendRequest(
            { service.addToWatchList(token.forgeryToken, productId) },
            { handleAddToWatchListResponse() },
            {
                // An "already added" error means the product is on the watch list, so the favorite
                // button is set to its filled state instead of showing an error; error types
                // compare ignoring case.
                if (it?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true)) {
                    setFavoriteButtonState(true)
                } else if (it?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", true)) {
                    printToastMessage(it?.message)
                }
            },
        )
    }

    /**
     * This handles a failed token request. The loading dialog shown before the token call is
     * dismissed here; the add call's own error branch above does not dismiss it.
     */
    private fun onAddProductToWatchListError(errorMessage: ErrorMessage?) {
        baseActivity.dismissLoadingDialog()
        when {
            // Same rules as the add call's error handler: an already-added product shows as
            // favorited, a reached limit shows the server message, and any other error is ignored.
            errorMessage?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true) -> {
                setFavoriteButtonState(true)
            }

            errorMessage?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", true) -> {
                printToastMessage(errorMessage?.message)
            }
        }
    }

    private fun sendAddSkuWatchListRequest(
        watchModel: WatchModel,
        isInstant: Boolean = false,
        setPriceValue: Double? = null
    ) {
        // SKU watch-list adds need a signed-in user; without an access token the login flow starts
        // with the SKU transaction type and nothing is sent.
        if (ACCESS_TOKEN().isEmpty()) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.SKU_ADD_TO_WATCH_LIST)
            return
        }
        showLoadingDialog()
        val service = RetrofitApi
            .provideRetrofit(
                RetrofitApi.provideHttpClient(
                    interceptor = N11Interceptor(decorator = N11RequestDecorator(paramGenerator = AuthorizationParamGeneratorImpl(), false))
                )
            )
            .create(AuthService::class.java)

        // The final false argument is passed to sendRequest; its meaning depends on the
        // sendRequest overload.
        sendRequest(
            { service.getToken() },
            { token ->
                val addProductToSkuWatchListService = RetrofitApi
                    .provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            interceptor = N11Interceptor(decorator = N11RequestDecorator(paramGenerator = AuthorizationParamGeneratorImpl(), false))
                        )
                    )
                    .create(WatchListService::class.java)

                val forgeryToken = token.forgeryToken
                val requestBody = prepareAddSkuWatchListRequestParams(forgeryToken, watchModel, isInstant = isInstant, setPriceValue)

                // A failed SKU add shows the server message for any error type except "already
                // added", which only marks the favorite button.
                sendRequest({ addProductToSkuWatchListService.addSkuToWatchList(requestBody) },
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
                // The token request failed, so the add request is never sent; dismiss the loading
                // dialog opened above and show the error.
                dismissLoadingDialog()
                printToastMessage(it?.message)
            },
            false
        )
    }

    /**
     * Athena add-to-cart events are only sent when product details are loaded; the button type is
     * always "pdp".
     */
    private fun sendAddToCartEventToAthena(skuId: Long, quantity: Int) {
        product.product?.let {
            val event = AthenaEventFactory.generateEvent(
                AddToCartNew(
                    product = it,
                    productSkuId = skuId,
                    productQuantity = quantity,
                    buttonType = "pdp"
                )
            )
            baseActivity.n11Application.athena.sendEvent(event)
        }
    }

    /**
     * The partner event includes the SKU name from the selection view, or null when that view is
     * not set.
     */
    private fun sendAddToCartEventToPartner() {
        product.product?.let { productDetailModel ->
            n11AnalyticsManager.logAddToCartEvent(
                productDetailModel.toPartnerAddToCartLogEventParam(
                    skuSelectionContainerView?.getSkuName()
                )
            )
        }
    }

    private fun sendAddToCartFailEventToAthena(skuId: Long, quantity: Int) {
        product.product?.let {
            val event = AthenaEventFactory.generateEvent(
                AddToCartFailNew(
                    product = it,
                    productSkuId = skuId,
                    productQuantity = quantity,
                    buttonType = "pdp"
                )
            )
            baseActivity.n11Application.athena.sendEvent(event)
        }
    }

    /**
     * satisfyScore is the text "null" when review statistics have not loaded, because toString is
     * called on the nullable value.
     */
    private fun sendAddToCartFirebaseAnalytics(skuId: Long?, fromSkuModal: Boolean) {
        product.product?.let {
            FirebaseEventHelper.sendAddToCartFirebaseAnalytics(
                context = requireContext(),
                productModel = it,
                itemListName = itemListName,
                fromDynamicComponent = fromDynamicComponent,
                pdpButtonName = pdpButtonName,
                sellerId = sellerId,
                promotionId = promotionId,
                skuId = skuId,
                isModal = fromSkuModal,
                pimsId = pimsId,
                screenName = "Product Detail Page",
                satisfyScore = reviewStatisticsModel?.productReviewStatistics?.satisfyScore.toString()
            )
        }
    }

    private fun sendAddToCartRequest(
        skuId: Long?,
        productId: Long?,
        goToBasket: Boolean,
        showToast: Boolean,
        newSkuSelectionHistory: NewSkuSelectionModel? = null,
        fromSkuModal: Boolean = false
    ) {
        // Both ids are required by the cart call; if either is missing the method returns quietly,
        // with no fail event and no enableClick.
        if (skuId == null || productId == null) {
            return
        }
        // Adding from the product page always adds a single unit.
        val quantity = 1
        val addToCartParameters = HashMap<String, Any>()
        addToCartParameters["skuId"] = skuId
        addToCartParameters["productId"] = productId
        addToCartParameters["quantity"] = quantity
        addToCartParameters["subChannel"] = itemListName
        // Each custom text option becomes a "customTextOption" + key parameter; a null value is
        // sent as an empty string, so the key is still present.
        newSkuSelectionHistory?.let { skuSelection ->
            prepareCustomTextMap(skuSelection).forEach { (key: String, value) ->
                addToCartParameters["customTextOption$key"] = value ?: ""
            }
        }
        // The complementary product id is sent only when it has non-blank text; the empty default
        // leaves the parameter out.
        if (complementaryProductId.isNotBlank()) {
            addToCartParameters["compProductId"] = complementaryProductId
        }

        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                interceptor = N11Interceptor(decorator = N11RequestDecorator(paramGenerator = AuthorizationParamGeneratorImpl(), false))
            )
        ).create(CartService::class.java)

        sendRequest(
            { service.addToCart(addToCartParameters) },
            { response ->
                onAddToCartSuccess(showToast, skuId, quantity, addToCartParameters, fromSkuModal, goToBasket, response)
            },
            {
                // The error UI needs a message: with a null message neither the limit dialog nor
                // the alert is shown, but the fail event and enableClick below still run.
                it?.message?.let { message ->
                    if (StringUtils.equalsIgnoreCase("CART_MAX_ITEM_EXCEED", it.errorType)) {
                        AddToCartLimitationDialog(baseActivity, message).show()
                    } else {
                        AlertView.make(
                            binding.loadedView,
                            0,
                            100,
                            AlertView.AlertType.ALERT_ERROR
                        ).setMessage(it.message?.toSpanned()).setCloseIcon(true).show()
                    }
                }
                // Runs for every cart failure, so the fail event is sent and the add button is
                // clickable again whether or not a message was shown.
                sendAddToCartFailEventToAthena(skuId, quantity)
                enableClick()
            }
        )
    }

    /**
     * Analytics and cart handling run only after the server accepts the item; the toast comes
     * first, and navigation by the A/B test comes after the cart response is handled.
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
        // skuId was stored as a Long under "skuId", so this cast gives the same value as skuId.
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
                    productSkuId = skuId,
                    productQuantity = quantity,
                    buttonType = "pdp"
                )
            )
            baseActivity.n11Application.athena.sendEvent(event)
        }
    }

    /**
     * The wishlist event carries one item bundle, its price rounded to two decimals, and the
     * currency fixed to "TRY".
     */
    internal fun sendAddToWishListEventToFirebase() {
        product.product?.let {
            val item = it.toFirebaseProductModel(itemListName = itemListName).toBundle()
            FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST) {
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
                // A null display price is passed as null to getPriceTwoDecimal.
                param(FirebaseAnalytics.Param.VALUE, FirebaseEventHelper.getPriceTwoDecimal(it.displayPriceNumber?.toDouble()))
                param(FirebaseAnalytics.Param.CURRENCY, "TRY")
            }
        }
    }

    /**
     * Criteo tracking sits inside try so an exception there is only logged and does not stop the
     * partner event in onAddToCartSuccess. The quantity "1" matches the single unit added.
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

    private fun sendAdwordsEvent(actionType: String) {
        val adWordsMap: MutableMap<String, Any> = mutableMapOf()
        adWordsMap["app_event"] = actionType
        // A product with no id is reported with item_id 0.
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

    /**
     * Null strings are sent as empty values so each parameter is always present. sellerId is not
     * nullable and is sent as given.
     */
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
                    specModel = voucherSpecModel,
                    groupId = it.groupId,
                    sellerId = it.seller?.id
                )
            )
            baseActivity.n11Application.athena.sendEvent(event)
        }
    }
}
