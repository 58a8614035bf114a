/*
 * Exposes the search service as a cold Flow that emits the single result of running the call
 * through handleApi.
 */
package com.priberix.mfandroid.view.productlistingview.data.repository

import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.view.productlistingview.data.remote.ProductListingViewService
import com.priberix.mfandroid.view.productlistingview.domain.repository.ProductListingViewRepository
import kotlinx.coroutines.flow.flow

class ProductListingViewRepositoryImpl(
    private val service: ProductListingViewService
) : ProductListingViewRepository {

    /**
     * Only promotionList is passed on, so withProduct keeps its default of true; the request runs
     * only when the flow is collected, and again on each collection.
     */
    override suspend fun search(promotionList: List<String>?) = flow {
        emit(handleApi { service.search(promotionList) })
    }

}
