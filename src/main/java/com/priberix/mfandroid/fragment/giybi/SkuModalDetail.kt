/*
 * Fetches SKU modal details for a listed product from CartService, keyed by the product's group id
 * and seller id, and returns the Retrofit response.
 */
package com.priberix.mfandroid.fragment.giybi

import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

suspend fun getSkuModalDetail(
    cartService: CartService,
    productListingItemDTO: ProductListingItemDTO
): Response<SkuModalResponse> {
    return cartService.getSkuModalDetail(
        productListingItemDTO.groupId,
        productListingItemDTO.sellerId
    )
}
