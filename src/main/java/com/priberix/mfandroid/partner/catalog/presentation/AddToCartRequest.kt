/*
 * Passes the add-to-cart parameter map straight to CartService and returns the raw Retrofit
 * response, leaving success checks to the caller.
 */
package com.priberix.mfandroid.partner.catalog.presentation

import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

suspend fun addToCartRequest(
    cartService: CartService,
    paramMap: HashMap<String, Any>
): Response<CardResponse> {
    return cartService.addToCart(paramMap)
}
