package com.priberix.mfandroid.fragment.product

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.OtherSellersUnificationProductsAdapter
import com.priberix.mfandroid.commons.ABTestingCase
import com.priberix.mfandroid.commons.UxCamEventHelper
import com.priberix.mfandroid.enums.VehicleCompatibility
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.event.AddToBasketEvent
import com.priberix.mfandroid.mdomains.dto.event.FollowSellerBackEvent
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.mdomains.dto.result.product.NonPersonalizedProductDetailModel
import com.priberix.mfandroid.mdomains.dto.result.product.OtherSellerUnificationProductsResponse
import com.priberix.mfandroid.mdomains.dto.result.product.PersonalizedProductDetailModel
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.productreview.data.source.ProductReviewService
import com.priberix.mfandroid.recommendation.CriteoHelper
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.retrofit.service.SellerService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.util.helper.FacebookEventHelperNew
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.helper.RecommendationHelperNew
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.PlusEighteenDialog
import java.util.HashMap

class ProductDetailsFragment :
    BaseFragment(),
    SkuSelectionDialog.Listener,
    OnFragmentResultListener<Any>, LoginRequiredFragment, PlusEighteenDialog.PlusEighteenCallback {

    private var _product: ProductModel? = null
    private var countOfFavorites: Long = 0L
    private var customTextValueMap: HashMap<String, String>? = null
    private var finalSku: SkuDTO? = null
    private var groupId: Long? = null
    private var newSkuSelectionHistory: NewSkuSelectionModel? = null
    var productId: Long? = null
    private var rememberCustomTextValueMap: HashMap<String, String>? = null
    private var sellerId: Long? = null
    private var vehicleCompatibility: VehicleCompatibility? = null
    private var itemListName: String = ""

    private val service: ProductService

    private fun handleAddToCardAccordingToABTest(goToBasket: Boolean) {
        val abTestingValue =
            FirebaseConfigHelper.getString(
                baseActivity,
                FirebaseConfigHelper.Type.AB_TESTING_ADD_TO_CARD,
                ABTestingCase.A.value
            )
        // valueOf throws IllegalArgumentException if the remote config string is not an
        // ABTestingCase constant name; the default only applies when the key is absent, not when
        // it holds an unknown value.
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
                    100,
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
        // The same remote value is parsed a second time here, so the event reports the variant
        // that drove the UI branch above.
        UxCamEventHelper.sendPdpAddToCardEventFor(ABTestingCase.valueOf(abTestingValue))
    }

    private fun handleAddToCardRequest(
        skuId: Long?,
        productId: Long?,
        goToBasket: Boolean,
        showToast: Boolean,
        fromSkuModal: Boolean
    ) {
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
     * Cart size is written to shared preferences and to the client data before the badge is
     * animated and updated, so the badge reads the new count.
     */
    private fun handleAddToCartResponse(response: CardResponse, productSkuId: Long) {
        val cartSize = response.cartSize
        SharedPrefHelper.putStringToShared(requireContext(), "cardItemCount", cartSize.toString())
        ClientManager.getClientData().userBasketItemCount = cartSize
        // Flags that the basket must be fetched again, since the local count alone does not
        // describe the cart contents.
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

            // The harvester event takes the selected sku from finalSku, not the productSkuId
            // argument used for the Facebook event.
            val selectedSkuId = finalSku?.id

            sendAdwordsEvent("add_to_cart")

            // Missing sku, seller or group ids are sent as 0 rather than skipping the event.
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

        // Runs even when the product is null, so the add-to-cart control is re-enabled whether or
        // not the analytics calls ran.
        enableClick()
    }

    private fun handleAddToWatchListResponse() {
        // The count is raised locally without a new fetch; isWatchListRequestNeeded marks the list
        // for reloading instead.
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
        // The Athena event is sent only when a content id is available; a null id skips it
        // silently.
        getIdForAthenaEvent()?.let { contentId ->
            sendAddToFavoritesEventToAthena(
                contentId,
                1
            )
        }
    }

    private fun handleCartLimitation() {
        product.product?.let { product ->
            with(binding) {
                // The container is shown for the minimum amount but never hidden here, since other
                // attributes may already keep it visible.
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

    private fun handleFollowSellerAction(
        forgeryToken: String,
        deviceId: String?,
        sellerId: Long,
        isFollowed: Boolean
    ) {
        // isFollowed is the state before the tap: true means this call unfollows, false means it
        // follows.
        if (isFollowed) {
            // Each branch builds its own Retrofit client; unfollow goes through SellerService
            // while follow goes through ProductReviewService.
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
                            isSubscribeAction = false,
                            followedSellerId = sellerId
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
                    // Set only on a successful follow, after the snackbar shows the server message
                    // or the default text for 2000 ms.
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
        // Vehicle compatibility is taken from the sku chosen before this response, not from the
        // new product data.
        vehicleCompatibility = finalSku?.vehicleCompatibility
        // A product id of 0 means none was passed in, so the id from the loaded product is kept; a
        // missing one stays 0.
        if (productId == 0L) {
            this.productId = product.product?.id ?: 0L
        }
        if (!rememberCustomTextValueMap.isNullOrEmpty()) {
            // Re-key remembered custom text values from option names to option ids
            val customTextValueMap: HashMap<String, String> = HashMap()
            // Names with no matching option give a null id and are stored under the key "null";
            // duplicate option names resolve to the first match.
            rememberCustomTextValueMap?.entries?.forEach { entry ->
                val id = product.product?.customTextOptions?.find {
                    it.name == entry.key
                }?.id
                customTextValueMap[id.toString()] = entry.value
            }
            this.customTextValueMap = customTextValueMap
        }
        // Views are filled only after _product and the re-keyed custom text map are set, since
        // both are read while filling.
        fillViews()
        getProductReviewStatistics(product.product?.id ?: 0)
        sendProductViewEventToAthena()
        sendViewItemEventToPartner()
        RecommendationManager.getInstance().feedRecommendationEngine(
            RecommendationHelperNew.prepareRecEngineViewEvent(product.harvesterAnalytics)
        )

        // Falls back to the default sku id when the product has no selected sku.
        CriteoHelper.trackViewProductEvent(
            requireContext(),
            product.product?.skuId ?: product.product?.defaultSkuId,
            DEVICE_ID(),
            product
        )
    }

    private fun handleOtherSellerUnificationProductsResponse(
        otherSellerUnificationProductsResponse: OtherSellerUnificationProductsResponse
    ) {
        // The ad impression is reported even when the list of other sellers turns out empty.
        otherSellerUnificationProductsResponse.unifiedListingAdImpression?.let { adImpressionModel ->
            sendHarvesterUnifiedListingAdImpression(adImpressionModel)
        }

        // A null list leaves the section's visibility unchanged; only an empty list hides it
        // explicitly.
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

                    // "See all" shows only when the server total exceeds the items received, e.g.
                    // 12 total with 5 loaded shows it, 5 with 5 hides it.
                    val showMoreButtonVisible = totalProductCount > otherSellersProducts.size
                    tvShowMoreOtherSellersView.isVisible = showMoreButtonVisible

                    tvSellerSortingInfo.setOnClickListener {
                        sortingInfoView.isVisible = true
                    }
                    infoViewCloseIV.setOnClickListener {
                        sortingInfoView.isVisible = false
                    }

                    otherSellersUnificationRV.apply {
                        // Old decorations are cleared first because this response can arrive more
                        // than once, and each call would otherwise add another spacing decoration.
                        removeItemDecorations()
                        addItemDecoration(
                            HorizontalSpacingDecoration(
                                context.dimensInPx(R.dimen.unit16),
                                context.dimensInPx(R.dimen.unit10)
                            )
                        )
                        layoutManager =
                            LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
                        // The add-to-cart callback also receives the whole response, not only the
                        // tapped item.
                        adapter = OtherSellersUnificationProductsAdapter(
                            otherSellersProducts,
                            { dtoDetail: OtherSellersProductModel ->
                                onOtherSellerProductClicked(dtoDetail)
                            },
                            { dtoDetail: OtherSellersProductModel ->
                                onOtherSellerAddToCartClicked(
                                    dtoDetail,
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
}
