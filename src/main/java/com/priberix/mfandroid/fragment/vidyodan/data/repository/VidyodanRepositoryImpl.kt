/*
 * Implements the domain repository on top of the Retrofit service. Each call is wrapped in
 * handleApi, so callers get a NetworkResult instead of a raw Response. It holds no state, each
 * method maps its arguments onto a single service call, and only addToCart builds extra request
 * data.
 */
package com.priberix.mfandroid.fragment.vidyodan.data.repository

import com.priberix.mfandroid.fragment.vidyodan.data.model.VidyodanQuickCommerceProductResponse
import com.priberix.mfandroid.fragment.vidyodan.data.remote.VidyodanService
import com.priberix.mfandroid.fragment.vidyodan.domain.repository.VidyodanRepository
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi

class VidyodanRepositoryImpl(val service: VidyodanService) : VidyodanRepository {
    override suspend fun addToCart(
        productId: Long,
        skuId: Long
    ): NetworkResult<CardResponse> {
        // Builds the form fields for the POST; quantity is fixed at 1, so each call adds exactly
        // one unit of the given SKU.
        val paramsMap = HashMap<String, Any>()
        paramsMap["quantity"] = 1
        paramsMap["productId"] = productId
        paramsMap["skuId"] = skuId
        return handleApi { service.addToCart(paramsMap) }
    }

    override suspend fun getSkuModalDetail(
        groupId: Long?,
        sellerId: Long?
    ): NetworkResult<SkuModalResponse> {
        // Null ids are passed through unchanged, and Retrofit then leaves those query parameters
        // out of the request.
        return handleApi { service.getSkuModalDetail(groupId, sellerId) }
    }

    override suspend fun checkVidyodanQuickCommerceProduct(groupId: Long?): NetworkResult<VidyodanQuickCommerceProductResponse> {
        return handleApi { service.checkVidyodanQuickCommerceProduct(groupId) }
    }

    override suspend fun getSkuModalDetailWithProductId(
        productId: Long?,
        sellerId: Long?
    ): NetworkResult<SkuModalResponse> {
        return handleApi {
            service.getSkuModalDetailWithProductId(productId, sellerId)
        }
    }

}
