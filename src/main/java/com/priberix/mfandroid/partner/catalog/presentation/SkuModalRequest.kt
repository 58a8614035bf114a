/*
 * Fetches SKU modal details for a listing item by sending its group id and seller id to
 * CartService, returning the unchecked Retrofit response.
 */
package com.priberix.mfandroid.partner.catalog.presentation

import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

suspend fun getSkuModal(cartService: CartService, productListingItemDTO: ProductListingItemDTO): Response<SkuModalResponse> {
    return cartService.getSkuModalDetail(productListingItemDTO.groupId, productListingItemDTO.sellerId)
}
