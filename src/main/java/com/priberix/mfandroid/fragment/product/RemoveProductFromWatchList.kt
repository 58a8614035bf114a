/*
 * Removes a product from the watch list by sending the token's forgeryToken, this device's
 * DEVICE_ID() and the product id; the Response is returned to the caller unchecked.
 */
package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

suspend fun removeProductFromWatchList(
    watchListService: WatchListService,
    token: Token,
    productId: Long
): Response<SuccessResponse> = watchListService.removeProductWatchList(token.forgeryToken, DEVICE_ID(), productId)
