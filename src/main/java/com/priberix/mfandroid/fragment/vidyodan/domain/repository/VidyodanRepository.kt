/*
 * Declares the suspend calls the vidyodan feature uses: loading a SKU modal by SKU id or by
 * product id, checking a product's quick-commerce status, and adding a SKU quantity to the cart.
 */
package com.priberix.mfandroid.fragment.vidyodan.domain.repository

import com.priberix.mfandroid.fragment.vidyodan.data.model.VidyodanQuickCommerceProductResponse
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.network.NetworkResult

interface VidyodanRepository {

    /**
     * Each call may return null instead of a NetworkResult, so callers must handle both.
     */
    suspend fun getSkuModalDetail(skuId: Long?, listingId: Long?): NetworkResult<SkuModalResponse>?

    suspend fun getSkuModalDetailWithProductId(productId: Long?, listingId: Long?): NetworkResult<SkuModalResponse>?

    suspend fun checkVidyodanQuickCommerceProduct(productId: Long?): NetworkResult<VidyodanQuickCommerceProductResponse>?

    suspend fun addToCart(skuId: Long, quantity: Long): NetworkResult<CardResponse>?
}
