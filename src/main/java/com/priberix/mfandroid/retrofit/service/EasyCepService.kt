/*
 * A single Retrofit GET that always sends the non-null hapc value as a query parameter.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.result.product.EasyCepGetUrlResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EasyCepService {

    @GET("v2/easycep/get-url")
    suspend fun getEasyCepUrl(@Query("hapc") hapc: String): Response<EasyCepGetUrlResponse>
}
