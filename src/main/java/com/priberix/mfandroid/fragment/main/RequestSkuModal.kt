/*
 * Asks the cart service for SKU modal details of the chosen product, keyed by its groupId and
 * sellerId, and returns the raw Retrofit response for the caller to check.
 */
package com.priberix.mfandroid.fragment.main

import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

internal suspend fun HomeFragment.requestSkuModal(
    service: CartService, selectedProduct: ProductListingItemDTO
): Response<SkuModalResponse> =
    service.getSkuModalDetail(selectedProduct.groupId, selectedProduct.sellerId)
