/*
 * Backs the best-of screen with Retrofit calls. The one-shot best-of request is wrapped by
 * handleApi into a NetworkResult. search returns a Pager flow whose pages come from
 * ListingPagingDataSource, built with both services and the given request, and each search call
 * makes its own independent Pager.
 */
package com.priberix.mfandroid.fragment.bestofn11.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.priberix.mfandroid.fragment.bestofn11.data.pagingdatasource.ListingPagingDataSource
import com.priberix.mfandroid.fragment.bestofn11.data.service.BestOfNService
import com.priberix.mfandroid.fragment.bestofn11.domain.repository.BestOfNRepository
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.retrofit.service.WatchListService

import kotlinx.coroutines.flow.Flow

class BestOfNRepositoryImpl(
    private val bestOfNService: BestOfNService,
    private val watchListService: WatchListService
) : BestOfNRepository {

    override suspend fun getBestOfN11() = handleApi {
        bestOfNService.getN11Bests()
    }

    override fun search(searchRequest: SearchRequest): Flow<PagingData<ProductListingItemDTO>> {
        return Pager(
            config = PagingConfig(
                pageSize = ITEMS_PER_PAGE,
                prefetchDistance = PREFETCH_DISTANCE,
                enablePlaceholders = true
            )
        ) {
            // Paging calls this factory again on every invalidation or refresh, so each new
            // generation of pages starts from a fresh source carrying the same searchRequest.
            ListingPagingDataSource(
                bestOfNService = bestOfNService,
                watchListService = watchListService,
                searchRequest = searchRequest
            )
        }.flow
    }

    private companion object {
        const val ITEMS_PER_PAGE = 18
        const val PREFETCH_DISTANCE = 10
    }
}
