/*
 * Sends the fragment's skuIdCustomTextOptionList to the cart service to remove those items, so the
 * list must hold the selection before calling.
 */
package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.cart.ShoppingCartResponse
import com.priberix.mfandroid.retrofit.service.CartService
import retrofit2.Response

internal suspend fun BasketFragment.removeSelectedItemsFromCartRequest(
    service: CartService,
): Response<ShoppingCartResponse> {
    return service.removeSelectedItemsFromCart(skuIdCustomTextOptionList)
}
