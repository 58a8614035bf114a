/*
 * Wraps one add-to-cart call: sendRequest passes the stored parameter map to CartService.addToCart
 * and returns the Retrofit Response unchanged.
 */
package com.priberix.mfandroid.fragment.main

import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

class AddToCartRequest(
    private val cartService: CartService,
    private val paramMap: HashMap<String, Any>
) {
    suspend fun sendRequest(): Response<CardResponse> =
        cartService.addToCart(paramMap)
}
