/*
 * Requests last-viewed products for the cart; IDs go as List.toString() text, e.g. [12, 34], with
 * DEVICE_ID's value.
 */
package com.priberix.mfandroid.widget.basket.baskettabs

import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID

suspend fun sendLastViewedProductsRequest(
    service: WatchListService,
    productIds: List<Long>
) = service.getLastViewedForShoppingCart(
    deviceId = DEVICE_ID(),
    productIds = productIds.toString()
)
