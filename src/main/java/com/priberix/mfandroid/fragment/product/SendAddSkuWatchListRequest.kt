/*
 * Posts the caller's parameter map to addSkuWatchList; unlike the product variants, no Token or
 * DEVICE_ID() is attached here.
 */
package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.retrofit.service.WatchListService
import retrofit2.Response

suspend fun sendAddSkuWatchList(
    watchListService: WatchListService,
    paramMap: Map<String, Any>
): Response<BaseResponse> =
    watchListService.addSkuWatchList(paramMap)
