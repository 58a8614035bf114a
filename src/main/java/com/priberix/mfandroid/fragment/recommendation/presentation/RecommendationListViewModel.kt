/*
 * Drives a recommendation list screen: it loads paged widget recommendations, toggles products in
 * and out of the watch list, runs the add-to-basket flow and relays resume-after-login events.
 * Each action first sets its state flow to Loading, then starts a coroutine whose result goes to a
 * handler object built with this view model, and that handler writes the outcome back into the
 * internal mutable flows. Screens read the same flows through the read-only getters. Paging
 * depends on the caller: increasePage must run before the next getWidgetRecommendations call, and
 * recommendationId is kept from the first harvester info that carries one.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.extension.isProductHaveCustomTextOptionValue
import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.fragment.recommendation.domain.usecase.RecommendationUseCase
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.homepage.HomePageRecoType
import com.priberix.mfandroid.mdomains.dto.product.ProductDetailRecoType
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.partner.recommendations.data.model.RecommendationsCarouselData
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl
import com.priberix.mfandroid.productreview.domain.repository.BasketRepository
import com.priberix.mfandroid.productreview.domain.repository.ProductRepository
import com.priberix.mfandroid.productreview.domain.usecase.IsAdultProductRestrictedUseCase
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.util.SkuModalMapper

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * productRepository and basketRepository are internal rather than private, so other code in the
 * same module can reach them through this instance.
 */
class RecommendationListViewModel(
    private val recommendationUseCase: RecommendationUseCase,
    internal val productRepository: ProductRepository,
    private val isAdultProductRestrictedUseCase: IsAdultProductRestrictedUseCase,
    internal val basketRepository: BasketRepository
) : BaseViewModel() {
    /**
     * Internal so the handler objects in this module can publish results; screens only get the
     * read-only view, which starts as Loading.
     */
    internal val _recommendationsState =
        MutableStateFlow<RecommendationListUiState>(RecommendationListUiState.Loading)
    private val recommendationsState = _recommendationsState.asStateFlow()

    /**
     * With no replay, an event emitted while nothing is collecting is not kept for later
     * collectors; the nullable type lets a null transaction type be sent.
     */
    private val _onResumeAfterLogin = MutableSharedFlow<LoginRequiredTransaction.Type?>()
    private val onResumeAfterLogin = _onResumeAfterLogin.asSharedFlow()

    internal val _productWatchListState = MutableStateFlow<WatchListState>(WatchListState.Init)
    private val productWatchListState = _productWatchListState.asStateFlow()

    internal val _addToBasketState = MutableStateFlow<AddToBasketState>(AddToBasketState.Init)
    private val addToBasketState = _addToBasketState.asStateFlow()

    /**
     * Zero-based page index; only increasePage changes it and nothing here resets it, so page 0 is
     * requested only until the first increase.
     */
    private var currentPage = 0
    /**
     * Stays null until setRecommendationIdOnlyOnce finds a recId, and is then sent with every
     * later page request.
     */
    private var recommendationId: String? = null

    fun getWidgetRecommendations(
        isUserLogin: Boolean,
        scenario: String?,
        scenarioParams: String?,
        carouselData: RecommendationsCarouselData
    ) {
        // Loading is set for every page, not only the first, before the request starts.
        _recommendationsState.update { RecommendationListUiState.Loading }

        viewModelScope.launch {
            val result = recommendationUseCase(
                isUserLogin = isUserLogin,
                scenario = scenario,
                // Scenario params are only sent with the first page
                scenarioParams = if (currentPage == 0) scenarioParams else null,
                recommendationId = recommendationId,
                carouselData = carouselData,
                page = currentPage
            )
            // A successful but null response runs neither handler, so the state stays Loading.
            result.onSuccess { response ->
                response?.let { WidgetRecommendationsSuccessHandler(this@RecommendationListViewModel).invoke(it) }
            }
                .onError(WidgetRecommendationsErrorHandler(this@RecommendationListViewModel)::invoke)
        }
    }

    /**
     * Keeps only the first non-empty id: a call with recId "a" stores it, and a later call with
     * recId "b" is ignored; a missing map, a missing key or a non-String value changes nothing.
     */
    internal fun setRecommendationIdOnlyOnce(harvesterInfo: HashMap<Any, Any>?) {
        if (harvesterInfo == null || !harvesterInfo.containsKey(REC_ID_KEY)) return

        if (recommendationId.isNullOrEmpty()) {
            recommendationId = harvesterInfo[REC_ID_KEY] as? String
        }
    }

    fun resetProductWatchlistState() {
        _productWatchListState.update { WatchListState.Init }
    }

    fun onAddProductToWatchList(
        product: ProductListingItemDTO,
        position: Int,
        deviceId: String
    ) {
        // The product's current isInWatchList flag picks the direction, so the same tap toggles
        // the product.
        if (product.isInWatchList) {
            removeProductToWatchList(product, position, deviceId)
        } else {
            addProductToWatchList(product, position, deviceId)
        }
    }

    private fun removeProductToWatchList(
        product: ProductListingItemDTO,
        position: Int,
        deviceId: String
    ) {
        // Loading is published before the coroutine starts; the watch list call needs a fresh
        // forgery token for this device first.
        _productWatchListState.update { WatchListState.Loading }

        viewModelScope.launch {
            val result = productRepository.getForgeryToken(deviceId)
            result.onSuccess { token ->
                token?.let { RemoveFromWatchListCoroutine(this@RecommendationListViewModel, deviceId, product, position)(it) }
            }
                .onError(RemoveFromWatchListTokenErrorHandler(this@RecommendationListViewModel))
        }
    }

    private fun addProductToWatchList(
        product: ProductListingItemDTO,
        position: Int,
        deviceId: String
    ) {
        // Same token-first sequence as removal; a null token on success leaves the state at
        // Loading.
        _productWatchListState.update { WatchListState.Loading }

        viewModelScope.launch {
            val result = productRepository.getForgeryToken(deviceId)
            result.onSuccess { token ->
                token?.let { AddToWatchListTokenHandler(this@RecommendationListViewModel, deviceId, product, position).invoke(it) }
            }
                .onError(AddToWatchListTokenErrorHandler(this@RecommendationListViewModel)::invoke)
        }
    }

    fun getRecommendationsState() = recommendationsState
    fun getProductWatchListState() = productWatchListState
    fun getAddToBasketState() = addToBasketState

    /**
     * Home scenarios follow the home partner flag and product-detail scenarios follow the product
     * flag; a null or unlisted scenario gives false.
     */
    fun getIsPartnerEnabled(scenario: String?) =
        when (scenario) {
            HomePageRecoType.A_HOME_HYS.typeName -> PartnerConfigRepositoryImpl.isPartnerHomeRecommendationsEnabled()
            HomePageRecoType.A_HOME_INT.typeName -> PartnerConfigRepositoryImpl.isPartnerHomeRecommendationsEnabled()
            ProductDetailRecoType.A_DET_ALSO_LOOKED.typeName -> PartnerConfigRepositoryImpl.isPartnerProductRecommendationsEnabled()
            ProductDetailRecoType.A_DET_INT.typeName -> PartnerConfigRepositoryImpl.isPartnerProductRecommendationsEnabled()
            ProductDetailRecoType.A_DET_LASTV.typeName -> PartnerConfigRepositoryImpl.isPartnerProductRecommendationsEnabled()
            else -> false
        }

    fun addToBasket(
        product: ProductListingItemDTO,
        isUserGuest: Boolean,
        guestApproveTimeStamp: Long,
        isNotBuyerAdult: Boolean
    ) {
        _addToBasketState.update { AddToBasketState.Loading }

        // A restricted adult product skips the SKU lookup entirely and asks the screen to open the
        // product page with add-to-basket intent instead.
        if (isAdultProductRestrictedUseCase(
                isUserAdult = product.isAdult,
                isUserGuest = isUserGuest,
                guestApproveTimeStamp = guestApproveTimeStamp,
                isNotBuyerAdult = isNotBuyerAdult
            )
        ) {
            _addToBasketState.update {
                AddToBasketState.OpenPdp(
                    productListingItem = product,
                    isAddToBasket = true
                )
            }
        } else {
            sendGetSkuModalRequest(product)
        }
    }

    /**
     * Returns the launched Job; the SKU modal is looked up by the listing's group and seller ids.
     */
    private fun sendGetSkuModalRequest(product: ProductListingItemDTO) =
        viewModelScope.launch {
            val result = basketRepository.getSkuModalDetail(
                groupId = product.groupId,
                sellerId = product.sellerId
            )
            // On failure the product is passed on so the error path knows which item was being
            // added.
            result.onSuccess { response -> response?.let { onSkuModalResponse(it, product) } }
                .onError { onSkuModalError(product) }
        }

    /**
     * Decides whether the basket add can go straight through or needs the user to pick a SKU.
     */
    internal fun checkSkuSelection(
        skuModalResponse: SkuModalResponse,
        productListingItemDTO: ProductListingItemDTO,
        isAddToBasket: Boolean
    ) {
        val customProduct = SkuModalMapper.getListingSkuModal(skuModalResponse, productListingItemDTO)
        // The preselected SKU is the one whose productId matches the product id, or null when none
        // matches or the list is empty.
        val currentSku = customProduct.product?.skus.orEmpty()
            .firstOrNull { it.productId == customProduct.product?.id }

        // Direct add only when there is exactly one SKU and the product has no custom text option;
        // for example one SKU with no custom text adds at once, while three SKUs, or one SKU
        // needing custom text, open SKU selection.
        if ((customProduct.product?.skus?.size == 1 && customProduct.product?.let {
                !it.isProductHaveCustomTextOptionValue()
            } == true)
        ) {
            val sku = customProduct.product?.skus?.first()
            // The model carries the mapped product plus its only SKU as the final choice, which is
            // what the add-to-cart request uses.
            val model = NewSkuSelectionModel()
            model.customProduct = customProduct
            model.finalSku = sku
            model.finalSkuId = sku?.id

            sendAddToCartRequest(productListingItemDTO, isAddToBasket, model)
        } else {
            _addToBasketState.update {
                AddToBasketState.OpenSkuSelection(
                    product = customProduct,
                    productListingItem = productListingItemDTO,
                    isAddToBasket = isAddToBasket,
                    detailType = ProductDetailType.N11,
                    finalSku = currentSku
                )
            }
        }
    }

    /**
     * Runs the two-argument sendAddToCartRequest overload in a new coroutine and returns its Job.
     */
    fun sendAddToCartRequest(
        product: ProductListingItemDTO,
        isAddToBasket: Boolean,
        skuSelectionModel: NewSkuSelectionModel?
    ) = viewModelScope.launch {
        sendAddToCartRequest(product, skuSelectionModel)
    }

    fun resetAddToBasketState() {
        _addToBasketState.update { AddToBasketState.Init }
    }

    /**
     * Later pages send recommendationId but not scenarioParams, since those go only with page 0.
     */
    fun increasePage() {
        currentPage++
    }

    fun triggerResumeAfterLogin(loginRequiredTransactionType: LoginRequiredTransaction.Type?) {
        // emit suspends, so it runs inside a coroutine rather than being called directly.
        viewModelScope.launch {
            _onResumeAfterLogin.emit(loginRequiredTransactionType)
        }
    }

    fun getOnResumeAfterLogin() = onResumeAfterLogin

    /**
     * Builds the arguments for opening the product page from a listing item and an optional SKU
     * choice.
     */
    fun getPdpBundle(
        productListingItemDTO: ProductListingItemDTO,
        skuSelectionModel: NewSkuSelectionModel?,
        isAddToBasket: Boolean
    ): Bundle {
        val bundle = Bundle()
        // A chosen SKU's productId wins over the listing id, so the page opens on that variant.
        bundle.putLong(
            "productId",
            skuSelectionModel?.finalSku?.productId
                ?: productListingItemDTO.id
        )
        // pims_id is added only when the chosen SKU has one; otherwise the key is absent.
        skuSelectionModel?.finalSku?.pimsId?.let {
            bundle.putLong("pims_id", it.toLong())
        }
        // Missing group or seller ids are stored as 0 rather than left out.
        bundle.putLong("gi", productListingItemDTO.groupId ?: 0L)
        bundle.putLong("sellerId", productListingItemDTO.sellerId ?: 0L)
        bundle.putBoolean("listingAddToBasket", isAddToBasket)
        bundle.putLong("categoryId", productListingItemDTO.categoryId)
        bundle.putBoolean("isAdBidding", productListingItemDTO.isAdBidding)
        // adType is "power" only for power ads; otherwise null is stored under the key.
        bundle.putString("adType", if (productListingItemDTO.hasPowerAd) "power" else null)
        return bundle
    }

    companion object {
        /**
         * Key under which harvester info carries the recommendation id read by
         * setRecommendationIdOnlyOnce.
         */
        const val REC_ID_KEY = "recId"
    }
}
