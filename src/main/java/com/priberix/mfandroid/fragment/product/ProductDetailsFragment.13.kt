package com.priberix.mfandroid.fragment.product

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResponse
import com.priberix.mfandroid.databinding.PdpRecommendationViewBinding
import com.priberix.mfandroid.extension.hasProductSku
import com.priberix.mfandroid.extension.isNotZero
import com.priberix.mfandroid.fragment.SpecialDeliveryAddressFragment
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.product.CampaignModel
import com.priberix.mfandroid.mdomains.dto.product.CatalogAttributeModel
import com.priberix.mfandroid.mdomains.dto.product.ProductDetailRecoType
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.widget.PlusEighteenDialog
import com.priberix.mfandroid.widget.ProductDetailAttributeDetailBottomSheet
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

class ProductDetailsFragment :
        BaseFragment(),
        SkuSelectionDialog.Listener,
        OnFragmentResultListener<Any>,
        LoginRequiredFragment,
        PlusEighteenDialog.PlusEighteenCallback {

    private val service: ProductService = RetrofitApi.generateService(ProductService::class.java, oldApiBaseUrl)

    internal var productId: Long? = null
    private var pimsId: Long? = null
    private var isFavoriteButtonFilled = false
    private var productCampaignBottomSheet: ProductCampaignBottomSheet? = null

    private fun campaignClicked(fragment: ProductDetailsFragment, campaign: CampaignModel, pdpButtonName: String) {
        var sourceView: String? = null
        val product = fragment.product

        when (campaign.detailType) {
            CampaignModel.DetailType.ADDRESS -> {
                sourceView = "selectDeliveryAddress"
                sendClickedAvailableCampaignsEvent(fragment, campaign, pdpButtonName, sourceView)

                // The campaign bottom sheet is dismissed only if it is still attached; dismissing
                // a detached sheet would fail.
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

            CampaignModel.DetailType.SELLER -> {
                sourceView = "sellershop"
                sendClickedAvailableCampaignsEvent(fragment, campaign, pdpButtonName, sourceView)
                // Without a seller id, the event is still sent but the sheet stays open and no
                // seller page opens.
                product.product?.seller?.id?.toLong()?.let { sellerId ->

                    fragment.productCampaignBottomSheet?.run {
                        if (isAdded) {
                            dismiss()
                        }
                    }

                    fragment.openSellerPage(sellerId, pdpButtonName, campaign.promotionId.toString())
                }
            }
            CampaignModel.DetailType.BUNDLE -> {
                sourceView = "bundle"
                sendClickedAvailableCampaignsEvent(fragment, campaign, pdpButtonName, sourceView)
                fragment.productCampaignBottomSheet?.run {
                    if (isAdded) dismiss()
                }
                // A missing bundle id falls back to 0, so the listing is opened with bundle id
                // "0".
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
            CampaignModel.DetailType.WEBLINK -> {
                sourceView = "promotions"
                sendClickedAvailableCampaignsEvent(fragment, campaign, pdpButtonName, sourceView)
                // Without a deep link, only the click event is sent and the sheet stays open.
                campaign.deepLink?.let { deepLink ->
                    fragment.productCampaignBottomSheet?.run {
                        if (isAdded) dismiss()
                    }

                    // The parameters are appended with "&", which assumes the deep link already
                    // has a query string. Values are not URL-encoded, so a campaign title with
                    // spaces or "&" is added as-is.
                    var deepLinkUrl = deepLink
                    deepLinkUrl += "&source_view=$sourceView"
                    deepLinkUrl += "&pdpButtonName=$pdpButtonName"
                    deepLinkUrl += "&promotionIdBundleProduct=${campaign.promotionId}"
                    deepLinkUrl += "&campaignName=${campaign.title}"
                    DeepLinkHelper.openPageFromSchemaUrl(fragment.baseActivity, deepLinkUrl)
                }
            }
        }
    }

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

    private fun onFavoriteButtonClick() {
        // A filled favorite button means the product is already watched, so a click removes it.
        // Only a unification product with a SKU is removed by SKU; every other case removes by
        // product.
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
                        // A unification product that cannot be bought has no SKU to watch, so the
                        // whole product is added instead.
                        if (outOfStock || !availableToBuy) {
                            // Add product to watch list when the product is not available to buy
                            sendAddProductToWatchListRequest()
                        } else {
                            // When no SKU watch model can be prepared, nothing is sent and the
                            // click has no effect.
                            prepareWatchModelForSku()?.let {
                                sendAddSkuToWatchListRequest(it, false)
                            }
                        }
                    }
                } else {
                    // Only the SKU path for unification products asks for login; other products go
                    // straight to the add request.
                    forceUserToLogin(this, LoginRequiredTransaction.Type.SKU_ADD_TO_WATCH_LIST)
                }
            } else {
                sendAddProductToWatchListRequest()
            }
        }
    }

    private fun onFibaCampaignClicked() {
        // The campaign page opens only for a nonzero campaign id; the 0 fallback below is never
        // used on this path.
        if (isNotZero(product.fibaBankBadgeCampaignId)) {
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
     * The skeleton and loading views are shown together while loading; the loaded view is shown
     * only once loading ends.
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

    private fun onRecommendationListItemIsVisible(
            productCardDTO: ProductCardDTO,
            sentRecommendationCardViewItemIdList: MutableSet<Long>,
            recommendationTitle: String?
    ) {
        productCardDTO.id?.toLong()?.also {
            // Set.add returns false for an id already present, so each recommended product is
            // reported at most once per set instance; cards without an id are never reported.
            if (sentRecommendationCardViewItemIdList.add(it)) {
                sendViewItemInListEventToPartner(productCardDTO, recommendationTitle)
            }
        }
    }

    private fun onRemoveProductFromWatchList(productCardDTO: ProductCardDTO, param: (ProductCardDTO?) -> Unit) {
        val isUserLoggedIn = ACCESS_TOKEN().isNotEmpty()
        // Removing from the watch list needs a logged-in user; an empty access token stands for a
        // logged-out user.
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
            // The watch list call needs the barcode and company code from the auth call, so the
            // two requests are chained rather than sent in parallel.
            sendRequest(
                    { oAuthService.removeProductFromWatchListRequest() },
                    { token ->
                        sendRequest(
                                { watchListService.removeWatchListSkuRequest(barcode = token.barcode, companyCode = token.companyCode, skuId = productId) },
                                { response ->
                                    if (response.isSuccess) {
                                        productCardDTO.inFavorite = false
                                        param.invoke(productCardDTO)
                                        // Marks the stored watch list as stale so it is fetched
                                        // again next time it is needed.
                                        ClientManager.getClientData().watchListRequestNeeded = true
                                    }
                                },
                                { e -> printToastMessage(e?.message) }
                        )
                    },
                    {
                        // The loading dialog is dismissed here only on failure of the first
                        // request; the success path of the chained request does not dismiss it.
                        dismissLoadingDialog()
                        printToastMessage(it?.message)
                    },
                    false
            )
        }
    }

    private fun onScrollToRecoProductArea(
            pdpRecommendationViewBinding: PdpRecommendationViewBinding,
            recommendationWidgetResponse: RecommendationWidgetResponse,
            productDetailRecoType: ProductDetailRecoType
    ) {
        // Captured and mutated by the scroll listener below, so it keeps the last visibility
        // across scroll callbacks.
        var isVisible = false

        val screenWidth = resources.displayMetrics.widthPixels
        val screenHeight = resources.displayMetrics.heightPixels

        // Visible band of the screen in window pixels: below the app bar and above the bottom
        // add-to-cart bar. On a 1080x2340 screen with a 168px app bar and a 200px bottom bar this
        // is (0, 168, 1080, 2140).
        val myRect = Rect(
                0,
                binding.appbar.height,
                screenWidth,
                screenHeight - binding.llAddToCartAndBuyNowLayout.root.height
        )

        // The widget result is picked once, before the listener is added; when no scenario name
        // matches, null is passed to the event sender on every appearance.
        val pdpWidgetResultDto = recommendationWidgetResponse.recommendationResult?.find {
            it.recommendationTemplateDTO?.scenarioName == productDetailRecoType.typeName
        }

        // Sends the view event each time the widget scrolls into the area between the app bar and the bottom bar
        binding.mainContainer.viewTreeObserver.addOnScrollChangedListener {
            val rect = Rect()
            val isVisibleView = pdpRecommendationViewBinding.root.getGlobalVisibleRect(rect)
            // getGlobalVisibleRect returns false when no part of the view is shown; a view hidden
            // only under the app bar or the bottom bar still fails the intersection test.
            val localVisible = isVisibleView && Rect.intersects(rect, myRect)

            // Fires only on the transition from hidden to visible, so holding the widget on screen
            // while scrolling does not resend the event; it can fire again after scrolling out and
            // back in.
            if (!isVisible && localVisible) {
                sendRecoScrollViewEvents(pdpWidgetResultDto)
            }

            isVisible = localVisible
        }
    }

    private fun onSeeAllSellersClicked() {
        val arguments = Bundle()
        // Either id may be missing; the seller list page gets only the ids that are present.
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
     * Both refresh methods run the same two steps in the same order: the selection is applied
     * before its action type is handled.
     */
    private fun refreshSkuAfterSelection(fragment: ProductDetailsFragment) {
        fragment.handleSkuSelection()
        fragment.handleSkuSelectionActionType()
    }

    private fun refreshSkuAfterSelectionAction(fragment: ProductDetailsFragment) {
        fragment.handleSkuSelection()
        fragment.handleSkuSelectionActionType()
    }

    private fun openAttributeDetail(attributeDetail: String) {
        val arguments = Bundle()
        arguments.putSerializable("htmlContent", attributeDetail)
        // An empty title is passed so the web view page shows no title for attribute details.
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
        // Copied into an ArrayList because Bundle.putStringArrayList takes only that type.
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
}
