/*
 * Loads one page of partner catalog products and, in parallel, a page of n11 search listings, then
 * merges them into one SearchResponse. Both loads run on Dispatchers.IO inside supervisorScope.
 * Only the partner load decides whether the result is Success, Error or Loading. The n11 load is
 * cut off after a timeout and is used only when it returns Success. Applied filters are read from
 * FiltersInteractor at load time and composed into request params, and that interactor's
 * apply-filter stream is passed through to callers.
 */
package com.priberix.mfandroid.partner.catalog.data

import com.priberix.mfandroid.fragment.giybi.listingFragment.SearchListingRepository
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.partner.catalog.presentation.model.Sort
import com.priberix.mfandroid.partner.filters.data.FilterParamsComposer
import com.priberix.mfandroid.partner.filters.domain.FiltersInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeoutOrNull

class PartnerCatalogRepositoryImpl(
    private val partnerCatalogDataSource: CatalogDataSource,
    private val partnerCatalogProductToN11Mapper: PartnerCatalogProductToN11Mapper,
    private val filtersInteractor: FiltersInteractor,
    private val filterParamsComposer: FilterParamsComposer
) : PartnerCatalogRepository {

    override suspend fun loadProducts(
        page: Int,
        query: String,
        sort: Sort,
        searchRequest: SearchRequest,
        searchListingRepository: SearchListingRepository
    ): NetworkResult<SearchResponse> = supervisorScope {
        val partnerCatalogProductsDeferred = async(Dispatchers.IO) {
            // Filters are read on every call, so each page reflects the filters applied at that
            // moment; a null filter set is treated as empty.
            val filterParams = filterParamsComposer.compose(filtersInteractor.getAppliedFilters().orEmpty())
            partnerCatalogDataSource.loadProducts(page, query, sort, filterParams)
        }
        // The n11 results are optional; a timeout yields null instead of failing the whole load.
        val n11ProductsDeferred = async(Dispatchers.IO) {
            withTimeoutOrNull(N11_NETWORK_TIMEOUT_MS) {
                loadN11Products(page, searchRequest, searchListingRepository)
            }
        }

        // The response waits on both loads, but the n11 side adds at most N11_NETWORK_TIMEOUT_MS
        // of waiting.
        val partnerCatalogResult = partnerCatalogProductsDeferred.await()
        val n11Result = n11ProductsDeferred.await()
        // A timeout (null), an Error or a Loading all become a null n11 response, so the mapper
        // then gets the partner data alone.
        val n11SearchResponse = when (n11Result) {
            is NetworkResult.Success -> n11Result.data as SearchResponse
            else -> null
        }

        // Error and Loading are rebuilt field by field rather than returned as they are, because
        // their result type differs from NetworkResult<SearchResponse>.
        when (partnerCatalogResult) {
            is NetworkResult.Error -> NetworkResult.Error(
                partnerCatalogResult.errorCode,
                partnerCatalogResult.errorMessage,
                partnerCatalogResult.statusCode,
                partnerCatalogResult.responseBody
            )
            is NetworkResult.Loading -> NetworkResult.Loading(partnerCatalogResult.isLoading)
            is NetworkResult.Success -> {
                val combinedResponse = partnerCatalogProductToN11Mapper.mapToSearchResponse(
                    partnerCatalogResult.data,
                    n11SearchResponse,
                    page
                )
                NetworkResult.Success(combinedResponse)
            }
        }
    }

    /**
     * Searches with the client's search segment id and the request's params for this page;
     * categoryIds is passed as a mutable copy.
     */
    private suspend fun loadN11Products(
        page: Int,
        searchRequest: SearchRequest,
        searchListingRepository: SearchListingRepository
    ) = searchListingRepository.searchListings(
        ClientManager.getClientData().searchSegmentId,
        searchRequest.getRequestParams(true, page),
        searchRequest.attributes,
        searchRequest.promotions,
        searchRequest.sellerIdList,
        searchRequest.categoryIds.toMutableList(),
        searchRequest.globalPd,
        searchRequest.voucherId,
        searchRequest.campaignId
    )

    override fun observeApplyFilter(): Flow<Unit> {
        return filtersInteractor.observeApplyFilter()
    }

    companion object {
        /**
         * After 5,000 ms the n11 load is abandoned and the partner results are returned without
         * it.
         */
        const val N11_NETWORK_TIMEOUT_MS = 5_000L
    }
}
