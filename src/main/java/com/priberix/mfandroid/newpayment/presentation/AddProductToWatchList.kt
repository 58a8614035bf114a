/*
 * Asks the watch-list service to add product id, sending the token's forgeryToken and DEVICE_ID();
 * the raw Retrofit response comes back without any success check.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

internal suspend fun addProductToWatchList(watchListService: WatchListService, token: Token, id: Long): Response<BaseResponse> =
    watchListService.addProductWatchList(token.forgeryToken, DEVICE_ID(), id)
