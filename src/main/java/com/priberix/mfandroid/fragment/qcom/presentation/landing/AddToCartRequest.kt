/*
 * Wraps one add-to-cart call as a suspending no-argument function, so a caller can run it later
 * and receive the raw Retrofit response.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.landing

import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

internal class AddToCartRequest(
    private val cartService: CartService,
    private val paramMap: HashMap<String, Any>,
) : suspend () -> Response<CardResponse> {
    override suspend fun invoke() = cartService.addToCart(paramMap)
}
