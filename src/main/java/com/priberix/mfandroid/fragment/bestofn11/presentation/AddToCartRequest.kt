/*
 * Wraps one add-to-cart call, with the service and parameter map fixed when the instance is built.
 */
package com.priberix.mfandroid.fragment.bestofn11.presentation

import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

/**
 * Sends the add-to-cart call with the given parameters.
 */
internal class AddToCartRequest(
    private val cartService: CartService,
    private val paramMap: HashMap<String, Any>
) {
    /**
     * The raw Retrofit Response is returned, so callers must check success and body themselves.
     */
    suspend operator fun invoke(): Response<CardResponse> = cartService.addToCart(paramMap)
}
