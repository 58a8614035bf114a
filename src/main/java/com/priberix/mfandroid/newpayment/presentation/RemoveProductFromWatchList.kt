/*
 * Asks the watch-list service to remove product id, passing the token's forgeryToken and
 * DEVICE_ID(); the raw response is returned for the caller to check.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

internal suspend fun removeProductFromWatchList(watchListService: WatchListService, token: Token, id: Long): Response<SuccessResponse> =
    watchListService.removeProductWatchList(token.forgeryToken, DEVICE_ID(), id)
