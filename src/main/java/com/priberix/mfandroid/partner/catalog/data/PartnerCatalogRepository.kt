/*
 * Defines how partner catalog products are loaded page by page as a NetworkResult of
 * SearchResponse, and exposes a Unit flow of apply-filter events.
 */
package com.priberix.mfandroid.partner.catalog.data

import com.priberix.mfandroid.fragment.giybi.listingFragment.SearchListingRepository
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.partner.catalog.presentation.model.Sort
import kotlinx.coroutines.flow.Flow

interface PartnerCatalogRepository {
    /**
     * Sort defaults to POPULAR, so callers may omit it.
     */
    suspend fun loadProducts(
        page: Int,
        query: String,
        sort: Sort = Sort.POPULAR,
        searchRequest: SearchRequest,
        searchListingRepository: SearchListingRepository
    ): NetworkResult<SearchResponse>

    fun observeApplyFilter(): Flow<Unit>
}
