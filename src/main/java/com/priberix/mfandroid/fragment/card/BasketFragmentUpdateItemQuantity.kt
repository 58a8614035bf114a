/*
 * Sends only the fragment's newQuantityParams to the quantity update call, so callers must fill
 * those params before invoking it.
 */
package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

internal suspend fun updateItemQuantity(
    service: CartService,
    fragment: BasketFragment,
): Response<ShoppingCartResponse> {
    return service.updateItemQuantity(fragment.newQuantityParams)
}
