package com.priberix.mfandroid.fragment.product

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.core.view.isGone
import com.priberix.mfandroid.R
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.event.AddToBasketEvent
import com.priberix.mfandroid.mdomains.dto.product.CampaignModel
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.result.product.OtherSellerUnificationProductsResponse
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewStatisticsModel
import com.priberix.mfandroid.mdomains.dto.watchlist.WatchModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.helper.RecommendationHelperNew
import com.priberix.mfandroid.util.json.GsonBuilder
import com.priberix.mfandroid.widget.CustomTypefaceSpan
import com.priberix.mfandroid.widget.PlusEighteenDialog
import java.util.Locale

class ProductDetailsFragment : BaseFragment(), SkuSelectionDialog.Listener,
    OnFragmentResultListener<Any>,
    LoginRequiredFragment, PlusEighteenDialog.PlusEighteenCallback {

    private lateinit var service: ProductService
    private var reviewStatisticsModel: ReviewStatisticsModel? = null

    private var hasCouponProduct = false
    private var countOfFavorites = 0L
    private lateinit var partnerConfig: PartnerConfigRepositoryImpl

    private var campaignsList: ArrayList<CampaignModel> = arrayListOf()

    private var itemListName = ""

    @SuppressLint("NotifyDataSetChanged")
    private fun getProductCampaignInfo(productId: Long?) {
        // A null id means there is nothing to ask for, so no request is made and the campaigns
        // area keeps whatever state it already had.
        if (productId == null) return
        sendRequest(
            request = { service.getProductCampaignInfo(productId) },
            success = { campaignInfoResponse ->
                initHighlightLayout(
                    campaignHighlightInfo = campaignInfoResponse.campaignHighlightInfo,
                    product.n11WarehouseShipmentDetail
                )
                campaignInfoResponse.campaigns?.forEach { campaignInfoDTO ->
                    if (!campaignInfoDTO.discountMessage.isNullOrEmpty()) {
                        // A campaign is clickable only when it has a non-blank target URL.
                        // Campaigns with an empty discount message are dropped before this point.
                        val targetUrl = decideTargetUrl(campaignInfoDTO)
                        val isClickable = !targetUrl.isNullOrBlank()
                        // Entries are appended to the fragment-level list, which is never cleared
                        // here, and the list is never rebuilt. The adapter only gets a full
                        // refresh afterwards, so calling this twice shows each campaign twice.
                        campaignsList.add(
                            CampaignModel(
                                campaignName = campaignInfoDTO.discountMessage,
                                detailType = CampaignModel.DetailType.PRODUCT_CAMPAIGN,
                                isClickable = isClickable,
                                targetUrl = targetUrl,
                                campaignId = campaignInfoDTO.promotionId
                            )
                        )
                    }
                }

                val campaignsList = campaignsList
                if (campaignsList.size > 1) {
                    // Clickable campaigns move to the front. sortWith is stable, so items with the
                    // same clickability keep the order the server sent them in.
                    campaignsList.sortWith(compareBy { !it.isClickable })
                }

                binding.productDetailsCampaignsArea.root.isGone = campaignsList.isEmpty()
                binding.productDetailsCampaignsArea.campaignsRV.adapter?.notifyDataSetChanged()
            }
        )
    }

    private fun getProductRecommendationCards(productId: Long?) {
        val isRecommendationEnabled = FirebaseConfigHelper.getBoolean(
            baseActivity,
            FirebaseConfigHelper.Type.AND_PD_IS_RECOMMENDATION_ENABLED,
            true
        )
        // The remote flag defaults to true, so recommendations load unless the flag is explicitly
        // turned off.
        if (!isRecommendationEnabled || productId == null) return

        // A separate Retrofit client is built for these calls, with the flag false passed to the
        // request decorator. The fragment's own service is not used here.
        val api: RetrofitApi = RetrofitApi
        val productService: ProductService =
            api.provideRetrofit(api.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(
                ProductService::class.java
            )
        val watchListService: WatchListService =
            api.provideRetrofit(api.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)))).create(
                WatchListService::class.java
            )

        // Partner recommendations replace the standard recommendation widget. The two are never
        // both loaded.
        if (partnerConfig.isPartnerProductRecommendationsEnabled) {
            loadPartnerRecommendations(productId, productService, watchListService)
        } else {
            sendRequest(
                request = {
                    fetchRecommendationCards(service = productService, productId = productId)
                },
                success = { recommendationWidgetResponse ->
                    initProductRecommendationCards(recommendationWidgetResponse)
                },
                showLoading = false
            )
        }
    }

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
            success = { reviewStatisticsResponse ->
                reviewStatisticsModel = reviewStatisticsResponse
                if (reviewStatisticsResponse.sortTypes?.first()?.key != null) {
                    initCommentsAndRatings(reviewStatisticsResponse)
                }
                sendViewItemEventToFirebase()
            },
            error = { errorMessage ->
                printToastMessage(errorMessage?.message)
            }
        )
    }

    private fun getProductViewerCount(productId: Long?) {
        val isVisible = FirebaseConfigHelper.getBoolean(
            baseActivity,
            FirebaseConfigHelper.Type.PDP_VIEW_COUNT_ENABLED,
            true
        )

        // The coupon flag takes priority over the live viewer count and is cleared once it has
        // been shown. The next call with no coupon then falls through to the count request.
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
                success = {
                    if (it.isCountExist == true) {
                        // The count is shown only when the server says a count exists. Otherwise
                        // the viewer area is left untouched.
                        showViewerCount(viewerCount = it.productViewCount)
                    }
                }
            )
        }
    }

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
            success = { skuModalResponse ->
                openRecoSkuSelectionModal(
                    skuModalResponse,
                    position,
                    productModel,
                    isContinueToShoppingButtonVisible
                )
            },
            error = { errorMessage ->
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
        return score?.let {
            val scoreOutOfFive = score.toDouble() / 20
            // Locale.US keeps the decimal separator a dot whatever the device locale is. This
            // return leaves the function directly, so orEmpty only applies when score is null.
            return String.format(
                Locale.US,
                baseActivity.getString(R.string.giybi_product_reviews_score_format),
                scoreOutOfFive
            )
        }.orEmpty()
    }

    private fun getUcUcCouponAlerterMessage(product: ProductDTO?): SpannableStringBuilder {
        val couponMessageBeforeBoldText: String =
            product?.pointBalanceEarningDto?.pointBalanceEarningText.orEmpty()
        val couponMessageBoldText: String =
            product?.pointBalanceEarningDto?.boldPointBalanceEarningText.orEmpty()

        val spannableStringBuilder =
            SpannableStringBuilder(couponMessageBeforeBoldText)
        // If the bold text is not found, indexOf gives -1 and setSpan throws on the negative
        // start. The catch logs this and returns the text with no bold span. The same happens if
        // the font asset cannot be loaded.
        try {
            //bold font start point
            val boldFontStart = couponMessageBeforeBoldText.indexOf(couponMessageBoldText)

            //bold font end point
            val boldFontEnd = boldFontStart + couponMessageBoldText.length
            // The typeface is loaded from assets on every call. With no context attached, the
            // assets are null and the failure lands in the catch below.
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

    private fun goToBasketIfEnabled() {
        // The flag defaults to true. When it is off, the add is announced on the bus and shown as
        // a toast instead of opening the basket.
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

    private fun goToUniqueProductDetail(
        otherSellersProductModel: OtherSellersProductModel?,
        otherSellerUnificationProductsResponse: OtherSellerUnificationProductsResponse
    ) {
        if (arguments == null) return
        // The "pims_id" and "gi" keys are removed from the shared arguments bundle before that
        // bundle is handed to the next product detail. This stops those keys from carrying over to
        // the new product.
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

            // A click event is sent only for impressions matching the chosen product. The
            // response's impression object is changed in place, with its event name and data
            // replaced.
            if (filteredList?.isNotEmpty() == true) {
                this.unifiedListingAdImpression?.apply {
                    this.eventName = RecommendationHelperNew.EventName.UNIFIED_LISTING_AD_CLICK.value
                    this.data = filteredList
                    sendHarvesterUnifiedListingAdImpression(this)
                }
            }
        }

        ProductHelper.openProductDetailWithModel(
            otherSellersProductModel,
            baseActivity,
            arguments
        )
    }

    private fun handleAddSkuWatchListResponse(watchModel: WatchModel, isInstant: Boolean) {
        // The watch list is marked for refresh even for instant adds. Those adds skip the counter,
        // the button state, the alert and the analytics.
        ClientManager.getClientData().watchListRequestNeeded = true
        if (isInstant) {
            return
        } else {
            // The count is kept locally. It is not re-read from the server after the add.
            countOfFavorites += 1
            product.let {
                it.buyerProductWatched = true
                setFavoriteButtonState(true)
            }
            showAlertMessage(getString(R.string.product_details_fragment_added_to_favorites_alert_message), false)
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
            // Favorites analytics are sent with a quantity of 1 per add.
            this@ProductDetailsFragment.sendAddToFavoritesEventToAthena(watchModel.skuId, 1)
        }
    }
}
