/*
 * Suspending wrapper that asks the cart service for the shopping cart list with the given map and
 * returns the raw Retrofit response.
 */
package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

internal suspend fun BasketFragment.shoppingCartListRequest(
    service: CartService,
    paramMap: HashMap<String, @JvmSuppressWildcards Any>,
): Response<ShoppingCartResponse> {
    return service.shoppingCartList(paramMap)
}
