/*
 * Calls the same removeProductWatchList endpoint as removeProductFromWatchList, passing the
 * token's forgeryToken, DEVICE_ID() and the given productId unchanged.
 */
package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

suspend fun removeSkuFromWatchList(
    service: WatchListService,
    token: Token,
    productId: Long
): Response<SuccessResponse> = service.removeProductWatchList(token.forgeryToken, DEVICE_ID(), productId)
