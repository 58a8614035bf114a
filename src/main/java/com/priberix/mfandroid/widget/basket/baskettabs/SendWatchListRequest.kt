/*
 * Fetches the watch list with the nullable forgery token, DEVICE_ID's value, and fixed arguments 0
 * and true.
 */
package com.priberix.mfandroid.widget.basket.baskettabs

import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID

suspend fun sendWatchListRequest(
    service: WatchListService,
    forgeryToken: String?
) = service.getProductWatchList(
    forgeryToken,
    DEVICE_ID(),
    0,
    true
)
