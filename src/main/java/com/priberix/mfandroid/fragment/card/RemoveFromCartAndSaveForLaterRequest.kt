/*
 * Sends the fragment's current newQuantityParams to the cart service's remove-and-save-for-later
 * call, so those params must be set before calling.
 */
package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

internal suspend fun BasketFragment.removeFromCartAndSaveForLaterRequest(
    service: CartService
): Response<ShoppingCartResponse> {
    return service.removeFromCartAndSaveForLater(newQuantityParams)
}
