/*
 * Retrofit calls for app start-up and session setup. Each takes its parameters as a map, so
 * callers choose the keys at runtime, and map values are sent as their string form.
 * @JvmSuppressWildcards keeps wildcard types out of the Java signatures, which Retrofit cannot
 * resolve when it parses the map parameters.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.result.init.InitResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface InitService {

    @FormUrlEncoded
    @POST("mobileBuyerSession")
    @JvmSuppressWildcards
    suspend fun mobileBuyerSessions(@FieldMap paramMap: Map<String, Any>?): Response<Any>

    @GET("initService")
    @JvmSuppressWildcards
    suspend fun init(@QueryMap map: HashMap<String, Any>): Response<InitResponse>

    @GET("initServiceWithBuyerLogin")
    @JvmSuppressWildcards
    suspend fun initWithBuyerLogin(@QueryMap map: HashMap<String, Any>): Response<InitResponse>
}
