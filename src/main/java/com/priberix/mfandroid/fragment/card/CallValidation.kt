/*
 * Suspending helper that passes the parameter map to the cart service's validation call and hands
 * back the raw Retrofit response without checking success.
 */
package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.result.card.ShoppingCartValidationResponse
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

private suspend fun BasketFragment.callValidation(
    service: CartService,
    paramMap: Map<String, @JvmSuppressWildcards Any>,
): Response<ShoppingCartValidationResponse> {
    return service.validateShoppingCart(paramMap)
}
