/*
 * Removes the product with the given id from the watch list, sending the forgeryToken of an
 * already fetched Token plus DEVICE_ID().
 */
package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

/**
 * Unlike the add calls, the result is a SuccessResponse, not a BaseResponse.
 */
suspend fun removeProductWatchList(watchListService: WatchListService, token: Token, id: Long) : Response<SuccessResponse> =
    watchListService.removeProductWatchList(token.forgeryToken, DEVICE_ID(), id)
