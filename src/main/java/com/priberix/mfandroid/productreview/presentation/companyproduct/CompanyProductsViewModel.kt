/*
 * Backs a seller's product listing screen: it holds the seller's search request and page in a UI
 * state flow, runs paged searches, toggles watch-list membership and drives the add-to-basket
 * flow. Callers set the seller through init first, since every search request is built from that
 * seller id and search fails with an Error state when none is set. Each user action emits into its
 * own state flow: listing results, watch-list progress and add-to-basket steps. The watch-list and
 * basket flows move one-shot events that the screen resets to Init through the matching "handled"
 * method once it has reacted.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.extension.isProductHaveCustomTextOptionValue
import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.mdomains.enums.SortingTypeMA
import com.priberix.mfandroid.productreview.domain.repository.BasketRepository
import com.priberix.mfandroid.productreview.domain.repository.ProductRepository
import com.priberix.mfandroid.productreview.domain.usecase.IsAdultProductRestrictedUseCase
import com.priberix.mfandroid.productreview.domain.usecase.SearchUseCase
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.util.SkuModalMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CompanyProductsViewModel (
    private val searchUseCase: SearchUseCase,
    private val isAdultProductRestrictedUseCase: IsAdultProductRestrictedUseCase,
    internal val productRepository: ProductRepository,
    internal val basketRepository: BasketRepository,
) : BaseViewModel() {

    /**
     * Holds the seller id, the active search request, the current listing page and the selected
     * sort position that search reads on each run.
     */
    private val _uiState = MutableStateFlow(CompanyProductsUiState())
    val uiState = _uiState

    /**
     * Starts in Loading so the screen shows progress before the first search completes.
     */
    internal val _companyProductsState = MutableStateFlow<CompanyProductsState>(CompanyProductsState.Loading)
    val companyProductsState = _companyProductsState.asStateFlow()

    internal val _productWatchListState = MutableStateFlow<WatchListState>(WatchListState.Init)
    val productWatchListState = _productWatchListState.asStateFlow()

    internal val _addToBasketState = MutableStateFlow<AddToBasketState>(AddToBasketState.Init)
    val addToBasketState = _addToBasketState.asStateFlow()

    var noFilterSearchResponse : SearchResponse? = null

    /**
     * Maps a sort option position to its sorting type; position 0 is the same type that
     * onSearchQueryChanged sets as the default, so a new query and a reset position of 0 stay in
     * step.
     */
    val sortingMap = mapOf(
        0 to SortingTypeMA.NUMARA11,
        1 to SortingTypeMA.PRICE_LOW,
        2 to SortingTypeMA.PRICE_HIGH,
        3 to SortingTypeMA.SALES_VOLUME,
        4 to SortingTypeMA.REVIEWS,
        5 to SortingTypeMA.NEWEST,
    )

    fun init(sellerId: Long?) {
        _uiState.update { currentState ->
            currentState.copy(
                sellerId = sellerId
            )
        }
        // Builds the first request with an empty keyword; with a null sellerId this sets the
        // listing state to Error instead.
        onSearchQueryChanged("")
    }

    fun setSortType(sortType: SortingTypeMA) {
        // The request object is changed in place and then copied back, so any other holder of this
        // same request sees the new sort type as well.
        val searchRequest = uiState.value.searchRequest
        searchRequest?.sortingType = sortType
        _uiState.update { currentState ->
            currentState.copy(
                searchRequest = searchRequest,
                companyProductListCurrentPage = 1
            )
        }
    }

    fun setActiveSortOptionPosition(activeSortOptionPosition: Int) {
        _uiState.update { currentState ->
            currentState.copy(activeSortOptionPosition = activeSortOptionPosition)
        }
    }

    fun onSearchQueryChanged(query: String?) {
        uiState.value.sellerId?.run {
            val searchRequest = SearchRequest().apply {
                this.sellerId = this@run
                keyword = query
                sortingType = SortingTypeMA.NUMARA11
            }
            // Positional copy: sellerId, the new request, page 1, sort position 0 and null
            // for the fifth field, so its order must match the constructor of
            // CompanyProductsUiState.
            _uiState.update { currentState ->
                // A new query also clears the last state field
                currentState.copy(
                    currentState.sellerId,
                    searchRequest,
                    1,
                    0,
                    null
                )
            }
        } ?: run {
            _companyProductsState.update { CompanyProductsState.Error }
        }
    }

    fun search(
        searchSegmentId: Int?,
        isFavoriteEnable: Boolean,
        isUserLogin: Boolean
    ) = viewModelScope.launch {
        // Without a request (no seller set) no call is made and the listing goes straight to
        // Error.
        uiState.value.searchRequest?.let { searchRequest ->
            _companyProductsState.emit(CompanyProductsState.Loading)
            // The page sent is read at launch time, so increaseCompanyProductListCurrentPage must
            // be called before search to load the next page.
            searchUseCase(
                searchSegmentId,
                uiState.value.companyProductListCurrentPage,
                searchRequest,
                isFavoriteEnable,
                isUserLogin
            ).onSuccess {
                _companyProductsState.emit(CompanyProductsState.Success(it))
            }.onError {
                _companyProductsState.emit(CompanyProductsState.Error)
            }
        } ?: run {
            _companyProductsState.update { CompanyProductsState.Error }
        }
    }

    /**
     * Only advances the page counter; callers still need to call search to fetch it. For example,
     * page 1 becomes 2, and a later setSortType or onSearchRequestChanged sets it back to 1.
     */
    fun increaseCompanyProductListCurrentPage() {
        _uiState.update { currentState ->
            currentState.copy(companyProductListCurrentPage = currentState.companyProductListCurrentPage + 1)
        }
    }

    /**
     * Acts as a toggle: a product already in the watch list is removed, any other product is
     * added.
     */
    fun onAddProductToWatchList(product: ProductListingItemDTO, position: Int, deviceId: String) {
        if (product.isInWatchList) removeProductToWatchList(product, position, deviceId)
        else addProductToWatchList(product, position, deviceId)
    }

    private fun addProductToWatchList(product: ProductListingItemDTO, position: Int, deviceId: String) =
        viewModelScope.launch {
            _productWatchListState.emit(WatchListState.Loading)
            // A forgery token is fetched for the device before the change; the token action
            // objects get this view model, which lets them write to its internal state flows.
            productRepository.getForgeryToken(deviceId)
                .onSuccess(AddProductToWatchListTokenAction(this@CompanyProductsViewModel, deviceId, product, position))
                .onError(AddProductToWatchListTokenFailureAction(this@CompanyProductsViewModel))
        }

    private fun removeProductToWatchList(product: ProductListingItemDTO, position: Int, deviceId: String) =
        viewModelScope.launch {
            _productWatchListState.emit(WatchListState.Loading)
            // The remove path follows the same token-first order as the add path, but handles the
            // result through lambdas.
            productRepository.getForgeryToken(deviceId)
                .onSuccess { removeProductFromWatchList(it, deviceId, product, position) }
                .onError { handleRemoveFromWatchListTokenError(it) }
        }

    fun onProductWatchListHandled() {
        // Resetting to Init stops the screen from reacting to the same result again, for example
        // after a configuration change.
        _productWatchListState.value = WatchListState.Init
    }

    internal fun checkSkuSelection(itemListName: String, skuModalResponse: SkuModalResponse?, productListingItemDTO: ProductListingItemDTO, isAddToBasket: Boolean) {
        val productModel = SkuModalMapper.getListingSkuModal(skuModalResponse, productListingItemDTO)
        // Preselects the SKU whose productId matches the mapped product's id; this can be null
        // when no SKU matches.
        var finalSku = productModel.product?.skus?.find { it.productId == productModel.product?.id }
        // True only for exactly one SKU and no custom text option; two SKUs, or one SKU that needs
        // custom text, send the user to SKU selection instead.
        val isProductHaveCustomTextSingleOption = productModel.product?.skus?.count() == 1 && productModel.product?.isProductHaveCustomTextOptionValue() == false
        if (isProductHaveCustomTextSingleOption) {
            // With a single SKU, that SKU is used as it is, even when the id match above found
            // nothing.
            finalSku = productModel.product?.skus?.first()
            val skuSelectionModel = NewSkuSelectionModel()
            skuSelectionModel.run {
                customProduct = productModel
                this.finalSku = finalSku
                finalSkuId = finalSku?.id
            }
            sendAddToCartRequest(itemListName, productListingItemDTO, isAddToBasket, skuSelectionModel)
        } else {
            viewModelScope.launch {
                // The screen opens the selection sheet with the preselected SKU, which may be
                // null.
                _addToBasketState.emit(AddToBasketState.OpenSkuSelection(productModel, productListingItemDTO, isAddToBasket, ProductDetailType.N11, finalSku))
            }
        }
    }

    fun sendAddToCartRequest(itemListName: String, product: ProductListingItemDTO, isAddToBasket: Boolean, skuSelectionModel: NewSkuSelectionModel?) = viewModelScope.launch {
        addToCartRequest(product, itemListName, skuSelectionModel, isAddToBasket)
    }


    fun addToBasket(
        itemListName: String,
        product: ProductListingItemDTO,
        isUserGuest: Boolean,
        guestApproveTimeStamp: Long,
        isNotBuyerAdult: Boolean
    ) {
        // Loading is set at once, before the restriction check, so the screen shows progress for
        // both outcomes.
        _addToBasketState.update { AddToBasketState.Loading }
        // When adult content is restricted for this user, the product detail page opens in
        // add-to-basket mode instead of adding the item directly.
        if (isAdultProductRestrictedUseCase(
                product.isAdult,
                isUserGuest,
                guestApproveTimeStamp,
                isNotBuyerAdult
            )
        ) {
            viewModelScope.launch {
                _addToBasketState.emit(AddToBasketState.OpenPdp(product, true))
            }
        } else {
            // Unrestricted products always go through the SKU modal request with isAddToBasket set
            // to true.
            sendGetSkuModalRequest(itemListName, product, true)
        }
    }

    private fun sendGetSkuModalRequest(
        itemListName: String,
        product: ProductListingItemDTO,
        isAddToBasket: Boolean
    ) = viewModelScope.launch {
        // The SKU modal is looked up by the product's group and seller ids; success and error go
        // to their handlers along with the same product and flag.
        basketRepository.getSkuModalDetail(product.groupId, product.sellerId).onSuccess {
            handleSkuModalSuccess(it, product, isAddToBasket, itemListName)
        }.onError {
            handleSkuModalError(it, product, isAddToBasket)
        }
    }

    fun getPdpBundle(
        productListingItemDTO: ProductListingItemDTO,
        skuSelectionModel: NewSkuSelectionModel?,
        isAddToBasket: Boolean,
        itemListName: String,
        pdpButtonName: String?,
        promotionId: String?
    ) = Bundle().apply {
        // Prefers the selected SKU's product id, falling back to the listing item id when no SKU
        // has been chosen.
        putLong("productId", skuSelectionModel?.finalSku?.productId ?: productListingItemDTO.id)
        // pims_id is added only when the selected SKU has one, so readers of the bundle must treat
        // the key as optional.
        skuSelectionModel?.finalSku?.pimsId?.let {
            putLong("pims_id", it.toLong())
        }
        // A missing group or seller id is sent as 0 rather than leaving the key out.
        putLong("gi", productListingItemDTO.groupId ?: 0L)
        putLong("sellerId", productListingItemDTO.sellerId ?: 0L)
        putBoolean("listingAddToBasket", isAddToBasket)
        putLong("categoryId", productListingItemDTO.categoryId)
        putBoolean("isAdBidding", productListingItemDTO.isAdBidding)
        // Only power ads set an ad type; otherwise the key is stored with a null value.
        putString("adType", if (productListingItemDTO.hasPowerAd) "power" else null)
        putString("ITEM_LIST_NAME", itemListName)
        putString("pdpButtonName", pdpButtonName)
        putString("promotionId", promotionId)
    }

    /**
     * Replacing the whole request, for example after filters change, also restarts paging at page
     * 1.
     */
    fun onSearchRequestChanged(searchRequest: SearchRequest?) {
        _uiState.update { currentState ->
            currentState.copy(searchRequest = searchRequest, companyProductListCurrentPage = 1)
        }
    }

    fun onAddToBasketStateHandled() {
        // Clears the last basket event so a later collection does not open the SKU sheet or detail
        // page again.
        _addToBasketState.value = AddToBasketState.Init
    }
}
