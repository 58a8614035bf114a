/*
 * Fetches a static JSON file as a raw, undecoded body that the caller must read and close.
 */
package com.priberix.mfandroid.retrofit.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

interface GarantiPayAppListService {

    @GET("GarantiPayAppList.json")
    suspend fun getGarantiPayAppList(): Response<ResponseBody>
}
