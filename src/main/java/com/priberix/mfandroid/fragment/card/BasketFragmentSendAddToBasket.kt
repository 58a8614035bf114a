/*
 * Forwards the parameter map to the cart's add call and returns the Retrofit response without
 * checking it.
 */
package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

internal suspend fun sendAddToBasket(
    service: CartService,
    paramMap: Map<String, Any>,
): Response<CardResponse> {
    return service.addToCart(paramMap)
}
