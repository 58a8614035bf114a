/*
 * Contract the search use case calls: a search over optional promotion identifiers, returned as a
 * flow of network results.
 */
package com.priberix.mfandroid.view.productlistingview.domain.repository

import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.Flow

interface ProductListingViewRepository {

    suspend fun search(
        promotionList: List<String>? = null,
    ): Flow<NetworkResult<SearchResponse>>

}
