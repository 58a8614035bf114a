/*
 * Wraps one sku modal detail call for a fixed listing item, run by invoking the instance as a
 * function.
 */
package com.priberix.mfandroid.fragment.bestofn11.presentation

import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

/**
 * Requests the sku modal detail for the product's group and seller.
 */
internal class SkuModalRequest(
    private val cartService: CartService,
    private val productListingItemDTO: ProductListingItemDTO
) {
    /**
     * Only groupId and sellerId are read, at each invocation, and the raw Response is returned
     * without any success check.
     */
    suspend operator fun invoke(): Response<SkuModalResponse> = cartService.getSkuModalDetail(
        productListingItemDTO.groupId,
        productListingItemDTO.sellerId
    )
}
