/*
 * Fetches one page of catalog products through the API service, sending the sort's server value
 * with the query and filters, and wraps the call in handleApi so callers receive a NetworkResult;
 * sort defaults to POPULAR when omitted.
 */
package com.priberix.mfandroid.partner.catalog.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.partner.catalog.data.model.CatalogDto
import com.priberix.mfandroid.partner.catalog.data.retrofit.CatalogApiService
import com.priberix.mfandroid.partner.catalog.presentation.model.Sort

class CatalogDataSource(
    private val catalogApiService: CatalogApiService,
) {
    suspend fun loadProducts(
        page: Int,
        query: String,
        sort: Sort = Sort.POPULAR,
        filters: Map<String, String>,
    ): NetworkResult<CatalogDto> = handleApi {
        catalogApiService.loadProducts(
            page,
            query,
            sort.serverValue,
            filters,
        )
    }
}
