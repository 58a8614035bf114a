/*
 * Declares two suspending basket calls, each returning a NetworkResult. One adds an item to the
 * cart from a loose parameter map, and the other fetches SKU modal details for a group and seller.
 */
package com.priberix.mfandroid.productreview.domain.repository

import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.network.NetworkResult

interface BasketRepository {
    suspend fun addToCart(paramMap: Map<String, Any>?): NetworkResult<CardResponse>
    suspend fun getSkuModalDetail(
        groupId: Long?,
        sellerId: Long?
    ): NetworkResult<SkuModalResponse>
}
