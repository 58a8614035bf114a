/*
 * Implements BasketRepository by forwarding add-to-cart and SKU modal requests to CartService.
 * Each call is wrapped in handleApi to produce a NetworkResult and runs on the IO dispatcher, so
 * the network work stays off the caller's thread.
 */
package com.priberix.mfandroid.productreview.data.repository

import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.productreview.domain.repository.BasketRepository
import com.priberix.mfandroid.retrofit.service.CartService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BasketRepositoryImpl(private val cartService: CartService) : BasketRepository {

    override suspend fun addToCart(paramMap: Map<String, Any>?): NetworkResult<CardResponse> = withContext(Dispatchers.IO) {
        handleApi { cartService.addToCart(paramMap = paramMap) }
    }

    override suspend fun getSkuModalDetail(
        groupId: Long?,
        sellerId: Long?,
    ): NetworkResult<SkuModalResponse> =
        withContext(Dispatchers.IO) {
            // Both ids are passed to the service as given, including null.
            handleApi { cartService.getSkuModalDetail(groupId, sellerId) }
        }
}
