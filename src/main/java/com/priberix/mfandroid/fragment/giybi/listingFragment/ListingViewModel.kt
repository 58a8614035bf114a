/*
 * Loads paged search results and turns each page into one mixed list of products, a
 * sponsored-products block and keyword banners for an adapter. A page request starts in
 * PaginationHandler and runs through fetchInitialPage or fetchNextPage, then getResponse. It may
 * look up favourites, then always tries to fetch campaign banners, and finally reaches
 * buildAdapterData. The handler's callbacks emit the finished list on items. The request comes
 * from searchQueryState, so updateSearchQueryState has to run before loadInitialData, or the
 * default SearchQueryState request is sent. Only the first page drives uiState, while later pages
 * drive isPaginationLoading.
 */
package com.priberix.mfandroid.fragment.giybi.listingFragment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.priberix.mfandroid.adapter.giybi.listing.ListingSponsoredProductsData
import com.priberix.mfandroid.commons.UiState
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PaginationHandler
import com.priberix.mfandroid.mdomains.dto.ProductListingCampaignBannersResponse
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.mdomains.dto.validate.request.FavouriteIconDisplayRequest
import com.priberix.mfandroid.mdomains.dto.watchlist.FavouriteIconDisplayResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.repository.ProductRepository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val RECOMMENDATIONS_PDP = "RECOMMENDATIONS_PDP"

@StabilityInferred(parameters = 0)
class ListingViewModel(
    private val searchListingRepository: SearchListingRepository,
    private val productRepository: ProductRepository
) : ViewModel() {

    companion object {
        /**
         * Serves as the default sponsored-block position and, after subtracting one, the default
         * keyword-banner index of 3. It is also the list size below which the sponsored block is
         * appended at the end.
         */
        const val SEARCH_KEYWORD_BANNER_DTO_INDEX_FALLBACK = 4
    }

    /**
     * It is read at every page fetch and must be true together with isFavoriteConditionsMet before
     * the favourite lookup runs.
     */
    var isUserLogin = false

    /**
     * Set to Loading by loadInitialData, and to Success or Error only by fetchInitialPage.
     * Next-page fetches never change it.
     */
    private val _uiState = MutableStateFlow<UiState<SearchResponse>>(UiState.Loading)
    val uiState: StateFlow<UiState<SearchResponse>> = _uiState.asStateFlow()

    /**
     * The buffer of one lets the non-suspending tryEmit calls in the pagination callbacks succeed
     * while a collector is busy. Because replay is 0, a list emitted with no collector is not
     * kept.
     */
    private val _items = MutableSharedFlow<List<Any>>(extraBufferCapacity = 1)
    val items: SharedFlow<List<Any>> = _items.asSharedFlow()

    /**
     * It is null until the first next-page load, true while a page above 1 is fetched and false
     * once the next-page callback runs.
     */
    private val _isPaginationLoading: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val isPaginationLoading: StateFlow<Boolean?> = _isPaginationLoading.asStateFlow()

    /**
     * getResponse and the fetch methods read its current value when a page is fetched, so any
     * update applies to the next request.
     */
    private val searchQueryState = MutableStateFlow(SearchQueryState())

    /**
     * Builds the adapter items: marks favorites, attaches campaign banners,
     * then inserts sponsored products and keyword banners.
     */
    private fun buildAdapterData(searchResponse: SearchResponse): List<Any> {
        // The response DTOs are changed in place (watch-list flags and banner attributes) before
        // they are copied into this list.
        val data = arrayListOf<Any>()

        // Mark favorite products as in the watch list
        searchResponse.displayFavouriteConsistingProductIds
            ?.takeIf { it.isNotEmpty() }
            ?.let { favIds ->
                val favSet = favIds.toSet()
                // Product ids are turned into strings before the check, because the favourite ids
                // come in as strings.
                searchResponse.productListingItems?.forEach { dto ->
                    if (favSet.contains(dto.id.toString())) {
                        dto.isInWatchList = true
                    }
                }
            }

        // Attach each campaign banner to its matching product
        searchResponse.campaignBanners
            ?.takeIf { it.isNotEmpty() }
            ?.forEach { banner ->
                val productId =  banner.productId
                // Only the first product with a matching id receives the banner. A banner whose
                // product is not in this page is ignored.
                searchResponse.productListingItems
                    ?.firstOrNull { it.id == productId }
                    ?.campaignBannerAttributeDTOS = banner.campaingBannerAttributeList
            }

        val totalCount = searchResponse.pagination?.totalCount
        // A null total count also passes this check. Only an explicit zero skips the products and
        // the sponsored block, and keyword banners are still inserted after that.
        if (totalCount != 0L) {
            searchResponse.productListingItems?.let { product -> data.addAll(product) }
            searchResponse.adbiddingProductListingItems
                ?.takeIf { it.isNotEmpty() }
                ?.let { adProducts ->
                    val size = searchResponse.biddingAdDisplayLocationMobile
                        ?: SEARCH_KEYWORD_BANNER_DTO_INDEX_FALLBACK
                    // With fewer than SEARCH_KEYWORD_BANNER_DTO_INDEX_FALLBACK items already in
                    // the list, the sponsored block goes at the end. Otherwise it goes at the
                    // server position, or at the fallback of 4, capped at the list size. For
                    // example, 2 products put it at
                    // index 2, and 20 products with a location of 6 put it at index 6.
                    val productSize =
                        if (data.size < SEARCH_KEYWORD_BANNER_DTO_INDEX_FALLBACK) data.size else minOf(size, data.size)
                    // All sponsored products go in as a single wrapper item, so every later index
                    // counts them as one entry.
                    data.add(
                        productSize,

                        ListingSponsoredProductsData(adProducts)
                    )
                }
        }

        // The mobile index is treated as 1-based. Null gives 3, and 0 or negative values clamp to
        // 0. The index is capped at the list size, so an index of 10 with 5 items appends the
        // banners at position 5.
        searchResponse.searchKeywordBannerDto?.contents?.takeIf { it.isNotEmpty() }?.let { banners ->
            val index = maxOf(
                (searchResponse.searchKeywordBannerMobileIndex
                    ?: SEARCH_KEYWORD_BANNER_DTO_INDEX_FALLBACK) - 1,
                0
            )
            data.addAll(
                minOf(
                    maxOf(data.size, 0),
                    index
                ),
                banners
            )
        }
        return data
    }

    /**
     * Page 1 skips the loading flag, so a first load never shows the pagination spinner. The
     * initial list is always emitted. A later page is emitted only when it is non-empty, but the
     * loading flag is reset either way.
     */
    private val paginationHandler = PaginationHandler<Any>(
        fetchPage = { page: Int ->
            if (page == 1) fetchInitialPage(page) else {
                _isPaginationLoading.update { true }
                fetchNextPage(page)
            }
        },
        coroutineScope = viewModelScope,
        onInitialCacheListReturn = { itemList: List<Any> -> _items.tryEmit(itemList) },
        onLoadNextCacheListReturn = { itemList: List<Any> ->
            if (itemList.isNotEmpty()) {
                _items.tryEmit(itemList)
            }
            _isPaginationLoading.update { false }
        }

    )

    /**
     * On Error the message goes to uiState and an empty page is returned. On Loading an empty page
     * comes back and uiState stays Loading.
     */
    private suspend fun fetchInitialPage(page: Int): List<Any> {
        return when (val result: NetworkResult<SearchResponse> = getResponse(page)) {
            is NetworkResult.Error -> {
                _uiState.update { UiState.Error(result.errorMessage?.message) }
                emptyList<Any>()
            }

            is NetworkResult.Loading<*> -> emptyList<Any>()
            is NetworkResult.Success<SearchResponse> -> {
                // Update total count from pagination
                paginationHandler.setTotalCount(result.data.pagination?.totalCount ?: Long.MAX_VALUE)

                // The total count is handed to the handler before this. A missing count becomes
                // Long.MAX_VALUE, so paging is not capped.
                _uiState.update { UiState.Success(result.data) }

                // Boolean.and evaluates both operands. The favourite lookup runs only when both
                // are true; otherwise the code goes straight to the campaign banners.
                return if (searchQueryState.value.isFavoriteConditionsMet.and(isUserLogin)){
                    getFavoriteProductIds(result.data)
                } else{
                    getProductListingCampaignBanners(result.data)
                }
            }
        }
    }

    /**
     * Failures come back as an empty page, which the next-page callback does not emit. This leaves
     * uiState and the total count unchanged.
     */
    private suspend fun fetchNextPage(page: Int): List<Any> {
        return when (val result: NetworkResult<SearchResponse> = getResponse(page)) {
            is NetworkResult.Error -> {
                emptyList<Any>()
            }

            is NetworkResult.Loading<*> -> emptyList<Any>()
            is NetworkResult.Success<SearchResponse> -> {

                return if (searchQueryState.value.isFavoriteConditionsMet.and(isUserLogin)){
                    getFavoriteProductIds(result.data)
                } else{
                    getProductListingCampaignBanners(result.data)
                }
            }
        }
    }

    /**
     * A failed or Loading favourite call still falls through to the banner step, only without
     * favourite ids, so no product is marked as in the watch list.
     */
    private suspend fun getFavoriteProductIds(searchResponse: SearchResponse): List<Any>{
        return when (val result: NetworkResult<FavouriteIconDisplayResponse> = productRepository.getFavouriteIconDisplayList(
            FavouriteIconDisplayRequest(searchResponse.listingProductIds?.toMutableList() ?: mutableListOf())
        )) {
            is NetworkResult.Error -> {
               getProductListingCampaignBanners(searchResponse)
            }

            is NetworkResult.Loading<*> -> getProductListingCampaignBanners(searchResponse)
            is NetworkResult.Success<FavouriteIconDisplayResponse> -> {
                // The fetched ids replace any favourite ids the search response carried.
                searchResponse.displayFavouriteConsistingProductIds =
                    result.data.productIds
                return getProductListingCampaignBanners(searchResponse)
            }
        }
    }

    private suspend fun getProductListingCampaignBanners(searchResponse: SearchResponse): List<Any> {
        // If the listing ids are null an empty list is sent. On Error or Loading the list is built
        // from whatever campaignBanners the search response already held.
        return when (val result = searchListingRepository.productListingCampaignBanners(searchResponse.listingProductIds?.toMutableList() ?: mutableListOf(), "RECOMMENDATIONS_PDP")) {
            is NetworkResult.Error -> {
                buildAdapterData(searchResponse)
            }
            is NetworkResult.Loading<*> -> buildAdapterData(searchResponse)
            is NetworkResult.Success<ProductListingCampaignBannersResponse> -> {
                searchResponse.campaignBanners =
                    result.data.campaignBanners
                return buildAdapterData(searchResponse)
            }
        }
    }
    /**
     * The current searchQueryState is read at call time, so a query update between pages changes
     * the requests for all later pages. The category ids are copied into a new mutable list before
     * they are sent.
     */
    private suspend fun getResponse(page: Int): NetworkResult<SearchResponse> {
        val searchSegmentId = ClientManager.getClientData().getSearchSegmentId()
        val searchRequest = searchQueryState.value.searchRequest
        val requestParameters = searchRequest.getRequestParams(true, page)
        val attributes = searchRequest.attributes
        val promotions = searchRequest.promotions
        val sellerIdList = searchRequest.sellerIdList
        val categoryIds = searchRequest.categoryIds.toMutableList()
        val globalPdValue = searchRequest.globalPd
        val voucherId = searchRequest.voucherId
        val campaignId = searchRequest.campaignId
        return searchListingRepository.searchListings(
            searchSegmentId,
            requestParameters,
            attributes,
            promotions,
            sellerIdList,
            categoryIds,
            globalPdValue,
            voucherId,
            campaignId
        )
    }

    fun checkPaginationConditionByPosition(position:Int){
        paginationHandler.checkPaginationConditionByPosition(position)
    }

    fun getPaginationThreshold():Int{
        return paginationHandler.paginationThreshold
    }

    fun isAdvancedPaginationActive():Boolean{
        return paginationHandler.isAdvancedPagination
    }

    /**
     * Setting Loading first makes the screen show loading again on a reload, before the handler
     * decides how to fetch page 1.
     */
    fun loadInitialData() {
        viewModelScope.launch {
            _uiState.update { UiState.Loading }
            paginationHandler.decideLoadingInitial()
        }
    }

    fun loadNextPage() {
        viewModelScope.launch {
            paginationHandler.loadNextPage()
        }
    }

    /**
     * This must be called before loadInitialData, because the fetches read only this state.
     */
    fun updateSearchQueryState(
        searchRequest: SearchRequest,
        accessToken: String,
        isFavoriteConditionsMet: Boolean
    ) {
        searchQueryState.update { state ->
            state.copy(
                searchRequest = searchRequest,
                accessToken = accessToken,
                isFavoriteConditionsMet = isFavoriteConditionsMet
            )
        }
    }

    /**
     * The factory returns a ListingViewModel built from the two repositories whatever modelClass
     * is passed. The cast to T is unchecked.
     */
    @StabilityInferred(parameters = 1)
    class ListingViewModelFactory(
        private val searchListingRepository: SearchListingRepository,
        private val productRepository: ProductRepository

    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ListingViewModel(searchListingRepository, productRepository) as T
        }
    }
}
