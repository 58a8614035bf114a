/*
 * Sends data to the __ha endpoints through Retrofit 2: one GET carries the payload as the query
 * parameter p, and three POST overloads carry a body object.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.AdImpressionModel
import com.priberix.mfandroid.mdomains.dto.ad.AdImpressionDto
import com.priberix.mfandroid.mdomains.dto.ad.UnifiedListingAdHarvesterDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RecommendationService {

    @GET("__haMobile")
    suspend fun feedRecommendationEngine(
        @Query("p") data: String?,
    ): Response<String?>

    /**
     * The three overloads share one path and differ only in body type. The Kotlin compiler picks
     * one from the argument's static type, and the converter serializes that object as the body.
     */
    @POST("__ha.gif")
    suspend fun postRecommendationEngine(
        @Body data: AdImpressionModel?,
    ): Response<String?>

    @POST("__ha.gif")
    suspend fun postRecommendationEngine(
        @Body data: UnifiedListingAdHarvesterDto?,
    ): Response<String?>

    @POST("__ha.gif")
    suspend fun postRecommendationEngine(
        @Body data: AdImpressionDto?,
    ): Response<String?>
}
