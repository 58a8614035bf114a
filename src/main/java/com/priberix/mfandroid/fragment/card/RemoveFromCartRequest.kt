/*
 * Sends the fragment's current newQuantityParams to the cart service's remove call, so the params
 * must be filled in before this runs.
 */
package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

internal suspend fun BasketFragment.removeFromCartRequest(
    service: CartService
): Response<ShoppingCartResponse> {
    return service.removeFromCart(newQuantityParams)
}
