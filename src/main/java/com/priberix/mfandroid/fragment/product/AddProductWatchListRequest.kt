/*
 * Adds the product with the given id to the watch list, sending the forgeryToken of an already
 * fetched Token together with DEVICE_ID().
 */
package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import retrofit2.Response

/**
 * The Response is returned unchecked, so callers read its status and body themselves.
 */
suspend fun addProductWatchList(
    watchListService: WatchListService,
    token: Token,
    id: Long
): Response<BaseResponse> =
    watchListService.addProductWatchList(token.forgeryToken, DEVICE_ID(), id)
