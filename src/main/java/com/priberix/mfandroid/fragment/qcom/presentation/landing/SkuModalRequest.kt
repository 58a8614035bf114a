/*
 * Wraps a request for a product's SKU modal details as a suspending no-argument function, so the
 * call waits until it is invoked.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.landing

import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

internal class SkuModalRequest(
    private val cartService: CartService,
    private val productListingItemDTO: ProductListingItemDTO,
) : suspend () -> Response<SkuModalResponse> {
    /**
     * Only the group and seller ids are sent. They are read from the product when the call runs.
     */
    override suspend fun invoke() =
        cartService.getSkuModalDetail(
            groupId = productListingItemDTO.groupId,
            sellerId = productListingItemDTO.sellerId
        )
}
