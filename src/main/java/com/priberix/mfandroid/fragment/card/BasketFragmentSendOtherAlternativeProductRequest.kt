/*
 * Fetches other-seller unification products for a product id and pimsId, either of which may be
 * null, always passing true as the third argument.
 */
package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.result.product.OtherSellerUnificationProductsResponse
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

internal suspend fun sendOtherAlternativeProductRequest(
    service: CartService,
    productId: Long?,
    pimsId: Long?,
): Response<OtherSellerUnificationProductsResponse> {
    return service.otherSellerUnificationProducts(productId, pimsId, true)
}
