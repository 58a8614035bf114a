/*
 * Drives a partner product listing screen: it fetches search result pages, turns each response
 * into adapter rows, and exposes them as flows together with screen state, sort and commands.
 * PaginationHandler calls back into fetchInitialPage for page 1 and fetchNextPage for later pages.
 * Both read the current searchQueryState and sort through getResponse. Page 1 also sets the
 * Success or Error UI state and the handler's total count. When favourite conditions are met, each
 * page first asks the product repository which products are favourites, then builds rows. The
 * query, sort and filter setters only change state that the next fetch reads; nothing here
 * refetches on its own when they change.
 */
package com.priberix.mfandroid.partner.catalog.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.adapter.giybi.listing.ListingSponsoredProductsData
import com.priberix.mfandroid.commons.UiState
import com.priberix.mfandroid.fragment.giybi.listingFragment.SearchListingRepository
import com.priberix.mfandroid.manager.PaginationHandler
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.mdomains.dto.validate.request.FavouriteIconDisplayRequest
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.partner.catalog.data.PartnerCatalogRepository
import com.priberix.mfandroid.partner.catalog.presentation.model.CatalogCommand
import com.priberix.mfandroid.partner.catalog.presentation.model.CatalogLocation
import com.priberix.mfandroid.partner.catalog.presentation.model.CatalogUiState
import com.priberix.mfandroid.partner.catalog.presentation.model.Sort
import com.priberix.mfandroid.partner.filters.domain.FiltersInteractor
import com.priberix.mfandroid.productreview.domain.repository.ProductRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PartnerListingViewModel(
    private val catalogLocation: CatalogLocation,
    private val productRepository: ProductRepository,
    private val partnerCatalogRepository: PartnerCatalogRepository,
    private val searchListingRepository: SearchListingRepository,
    private val filtersInteractor: FiltersInteractor,
) : ViewModel() {

    /**
     * Starts as Loading. fetchInitialPage moves it to Success or Error, and while it is Success
     * the init block rewrites its filters count.
     */
    private val _uiState =
        MutableStateFlow<UiState<CatalogUiState>>(UiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * replay = 1 lets a collector that subscribes late still receive the last command, such as
     * ApplyFilters.
     */
    private val _command = MutableSharedFlow<CatalogCommand>(replay = 1)
    val command: SharedFlow<CatalogCommand> = _command

    /**
     * There is no replay, so a list emitted while nothing collects is dropped. The one-slot buffer
     * lets tryEmit from the handler callbacks succeed while a collector is still busy with the
     * previous list.
     */
    private val _items = MutableSharedFlow<List<Any>>(extraBufferCapacity = 1)

    val items = _items.asSharedFlow()

    /**
     * Stays null until a page after the first is requested. It is true while fetchNextPage runs
     * and is set back to false in the next-page callback.
     */
    private val _isPaginationLoading = MutableStateFlow<Boolean?>(null)
    val isPaginationLoading = _isPaginationLoading.asStateFlow()

    private val _partnerSortFlow = MutableStateFlow(Sort.POPULAR)
    val partnerSortFlow: StateFlow<Sort> = _partnerSortFlow.asStateFlow()

    /**
     * Holds the location, request and favourite flag that getResponse and the fetch methods read
     * at the moment of each request.
     */
    private val searchQueryState = MutableStateFlow(
        SearchQueryState(
            catalogLocation = catalogLocation,
            searchRequest = SearchRequest(),
        ),
    )

    /**
     * Page 1 goes through fetchInitialPage, which also sets the UI state; later pages raise the
     * pagination-loading flag first. An empty next-page list is not emitted, but the flag is still
     * cleared.
     */
    private val paginationHandler: PaginationHandler<Any> = PaginationHandler(
        fetchPage = { page ->
            if (page == 1) {
                fetchInitialPage(page)
            } else {
                _isPaginationLoading.update { true }
                fetchNextPage(page)
            }
        },
        coroutineScope = viewModelScope,
        onInitialCacheListReturn = { initialList -> _items.tryEmit(initialList) },
        onLoadNextCacheListReturn = { list ->
            if (list.isNotEmpty()) _items.tryEmit(list)
            _isPaginationLoading.update { false }
        },
    )

    init {
        // Each apply-filter event from the repository becomes an ApplyFilters command.
        partnerCatalogRepository.observeApplyFilter()
            .onEach {
                _command.emit(CatalogCommand.ApplyFilters)
            }.launchIn(viewModelScope)


        // Keeps filtersCount in a Success state in step with the interactor. Writing _uiState
        // feeds this combine again, and the equality check turns that second pass into a no-op
        // instead of another write. Loading and Error states are left untouched.
        filtersInteractor.observeAppliedFiltersCount().combine(uiState) { filtersCount, uiState ->
            filtersCount to uiState
        }.onEach { (filtersCount, uiState) ->
            if (uiState is UiState.Success) {
                val newState = uiState.copy(
                    uiState.data.copy(filtersCount = filtersCount),
                )

                if (uiState == newState) return@onEach

                _uiState.value = newState
            }
        }.launchIn(viewModelScope)
    }

    fun loadInitialData() {
        viewModelScope.launch {
            // The state goes back to Loading before the handler decides how to load page 1, so a
            // reload shows Loading until fetchInitialPage sets Success or Error.
            _uiState.update { UiState.Loading }
            paginationHandler.decideLoadingInitial()
        }
    }

    fun loadNextPage() {
        viewModelScope.launch {
            paginationHandler.loadNextPage()
        }
    }

    fun checkPaginationConditionByPosition(position: Int) {
        paginationHandler.checkPaginationConditionByPosition(position)
    }

    fun onSortSelected(selectedSort: Sort) {
        // This only records the choice, and getResponse reads it on the next fetch, so rows
        // already loaded keep the old order.
        _partnerSortFlow.value = selectedSort
    }

    /**
     * Builds rows from one response: favourite flags are set on the products first, then the
     * products are added, then one sponsored cell if sponsored items exist. A pagination
     * totalCount of 0 yields an empty list even if items came back.
     */
    private fun buildAdapterData(searchResponse: SearchResponse): List<Any> {
        val resultList = arrayListOf<Any>()
        // Product ids come back as strings, so each item id is compared through toString(). An
        // empty or null favourite list leaves every isInWatchList flag unchanged.
        searchResponse.displayFavouriteConsistingProductIds?.takeIf {
            it.isNotEmpty()
        }?.toSet()?.let { productList ->
            searchResponse.productListingItems?.forEach { item ->
                if (productList.contains(item.id.toString())) {
                    item.isInWatchList = true
                }
            }
        }
        val paginationData = searchResponse.pagination
        paginationData?.let {
            if (it.totalCount == 0L) return resultList
        }
        searchResponse.productListingItems?.let {
            resultList.addAll(it)
        }
        searchResponse.adbiddingProductListingItems?.let { adbiddingProductListingItems ->
            if (adbiddingProductListingItems.isNotEmpty()) {
                // Sponsored cell goes after the 4th item; the server position only applies to lists of at least 4
                var adbiddingCellPosition =
                    if (resultList.size < 4) resultList.size else 4
                // With 10 products, a server position of 7 puts the cell at index 7, and a
                // position of 20 puts it at index 10, the end. With 3 products it goes at index 3
                // whatever the server sends.
                if (resultList.size >= 4) {
                    searchResponse.biddingAdDisplayLocationMobile?.let { position ->
                        adbiddingCellPosition = minOf(position, resultList.size)
                    }
                }
                // A server position past the products on this page is capped at the list size.
                resultList.add(
                    adbiddingCellPosition,
                    ListingSponsoredProductsData(adbiddingProductListingItems),
                )
            }
        }
        return resultList
    }

    /**
     * Only page 1 updates the UI state. An Error sets Error with its message and returns no rows;
     * a Loading result returns no rows and leaves the state as it is.
     */
    private suspend fun fetchInitialPage(page: Int): List<Any> =
        when (val result = getResponse(page)) {
            is NetworkResult.Error -> {
                val error = result.errorMessage?.message
                _uiState.update { UiState.Error(error) }
                listOf()
            }
            is NetworkResult.Loading -> listOf()
            is NetworkResult.Success -> {
                val searchResponse = result.data

                // With no pagination block the handler is given Long.MAX_VALUE as the total.
                paginationHandler.setTotalCount(searchResponse.pagination?.totalCount ?: Long.MAX_VALUE)

                _uiState.update { currentState ->
                    UiState.Success(
                        CatalogUiState(
                            filtersCount = filtersInteractor.observeAppliedFiltersCount().first(),
                            searchResponse = searchResponse,
                        ),
                    )
                }

                // With favourite conditions met, the favourite flags come from a separate request
                // instead of the search response.
                if (!searchQueryState.value.isFavoriteConditionsMet) {
                    buildAdapterData(searchResponse)
                } else {
                    getFavoriteProductIds(searchResponse)
                }
            }
        }

    /**
     * Errors here leave the UI state alone and return no rows, so a failed later page adds nothing
     * to the list.
     */
    private suspend fun fetchNextPage(page: Int): List<Any> =
        when (val result = getResponse(page)) {
            is NetworkResult.Error -> {
                listOf()
            }

            is NetworkResult.Loading -> listOf()

            is NetworkResult.Success -> {
                val searchResponse = result.data
                if (!searchQueryState.value.isFavoriteConditionsMet) {
                    buildAdapterData(searchResponse)
                } else {
                    getFavoriteProductIds(searchResponse)
                }
            }
        }

    /**
     * Ids come from the listing items, else from listingProductIds, else an empty list. On success
     * the favourite ids replace the response's own list, mutating the response. On Error or
     * Loading the response's existing list is used as is.
     */
    private suspend fun getFavoriteProductIds(searchResponse: SearchResponse): List<Any> {
        val productIds = searchResponse.productListingItems?.map { it.id.toString() }?.toMutableList()
            ?: searchResponse.listingProductIds?.toMutableList() ?: mutableListOf()
        val favoriteProductIds = FavouriteIconDisplayRequest(
            productIds = productIds,
        )
        when (val favoriteIconsResponse = productRepository.getFavouriteIconDisplayList(favoriteProductIds)) {
            is NetworkResult.Success -> {
                searchResponse.displayFavouriteConsistingProductIds = favoriteIconsResponse.data.productIds
            }

            is NetworkResult.Loading -> {}
            is NetworkResult.Error -> {}
        }
        return buildAdapterData(searchResponse)
    }

    private suspend fun getResponse(page: Int): NetworkResult<SearchResponse> {
        // An Unknown location sends an empty query.
        val query = when (val location = searchQueryState.value.catalogLocation) {
            is CatalogLocation.Category -> location.categoryName
            is CatalogLocation.TextSearch -> location.searchQuery
            is CatalogLocation.Unknown -> ""
        }

        return partnerCatalogRepository.loadProducts(
            page = page,
            query = query,
            sort = partnerSortFlow.value,
            searchRequest = searchQueryState.value.searchRequest,
            searchListingRepository = searchListingRepository,
        )
    }

    fun getPaginationThreshold(): Int = paginationHandler.paginationThreshold

    /**
     * Uses the same mapping as getResponse: any location that is neither Category nor TextSearch
     * gives an empty string.
     */
    fun getSearchQuery(): String {
        return when (val location = searchQueryState.value.catalogLocation) {
            is CatalogLocation.Category -> location.categoryName
            is CatalogLocation.TextSearch -> location.searchQuery
            else -> ""
        }
    }

    fun isAdvancedPaginationActive(): Boolean = paginationHandler.isAdvancedPagination

    /**
     * Replaces the location with a text search even when it was a category; the change takes
     * effect on the next fetch.
     */
    fun updateSearchQuery(searchQuery: String) {
        searchQueryState.update { currentState ->
            currentState.copy(
                catalogLocation = CatalogLocation.TextSearch(searchQuery),
            )
        }
    }

    /**
     * Stores the request and favourite flag for the next fetch; rows already loaded are not
     * rebuilt.
     */
    fun updateSearchQueryState(
        searchRequest: SearchRequest,
        isFavoriteConditionsMet: Boolean,
    ) {
        searchQueryState.update { currentState ->
            currentState.copy(
                searchRequest = searchRequest,
                isFavoriteConditionsMet = isFavoriteConditionsMet,
            )
        }
    }

    /**
     * Builds this view model from the given dependencies whatever modelClass is asked for; the
     * unchecked cast assumes the caller asked for PartnerListingViewModel.
     */
    class ViewModelFactory(
        private val catalogLocation: CatalogLocation,
        private val productRepository: ProductRepository,
        private val partnerCatalogRepository: PartnerCatalogRepository,
        private val searchListingRepository: SearchListingRepository,
        private val filtersInteractor: FiltersInteractor,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PartnerListingViewModel(
                catalogLocation,
                productRepository,
                partnerCatalogRepository,
                searchListingRepository,
                filtersInteractor,
            ) as T
        }
    }
}
