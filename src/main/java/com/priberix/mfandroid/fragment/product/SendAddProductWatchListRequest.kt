/*
 * Makes the same WatchListService.addProductWatchList call as addProductWatchList, with the
 * product id, the Token's forgeryToken and DEVICE_ID(), and returns the raw Response.
 */
package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

suspend fun sendAddProductWatchList(watchListService: WatchListService, token: Token, id: Long) : Response<BaseResponse> =
    watchListService.addProductWatchList(token.forgeryToken, DEVICE_ID(), id)
