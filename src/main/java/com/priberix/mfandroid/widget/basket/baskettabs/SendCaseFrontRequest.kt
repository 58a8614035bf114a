/*
 * Passes the item ID string unchanged to getCaseFront, returning its result.
 */
package com.priberix.mfandroid.widget.basket.baskettabs

import com.priberix.mfandroid.retrofit.service.CartService

suspend fun sendCaseFrontRequest(
    service: CartService,
    itemIds : String
) = service.getCaseFront(itemIds)
