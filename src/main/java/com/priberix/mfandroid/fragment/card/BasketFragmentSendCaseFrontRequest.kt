/*
 * Requests the shopping cart top data for a single item-ids string and returns the Retrofit
 * response unchecked.
 */
package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.widget.basket.casefront.ShoppingCartTopDTO
import retrofit2.Response

internal suspend fun sendCaseFrontRequest(
    service: CartService,
    itemIds: String,
): Response<ShoppingCartTopDTO> {
    return service.getCaseFront(itemIds)
}
