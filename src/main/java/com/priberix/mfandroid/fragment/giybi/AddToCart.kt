/*
 * Sends an add-to-cart request by passing the caller's parameter map unchanged to CartService and
 * returning its Retrofit response.
 */
package com.priberix.mfandroid.fragment.giybi

import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

suspend fun addToCart(
    cartService: CartService,
    paramMap: HashMap<String, Any>
): Response<CardResponse> {
    return cartService.addToCart(paramMap)
}
