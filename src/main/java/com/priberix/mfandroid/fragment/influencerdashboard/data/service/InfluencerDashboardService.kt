/*
 * Declares a Retrofit GET call that fetches an influencer's order total amounts, sending the
 * access token as a query parameter.
 */
package com.priberix.mfandroid.fragment.influencerdashboard.data.service

import com.priberix.mfandroid.fragment.influencerdashboard.data.model.InfluencerOrderTotalAmounts
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface InfluencerDashboardService {

    /**
     * Returning Response keeps HTTP error statuses as a returned value instead of a thrown
     * exception; Retrofit drops the query parameter when the token is null.
     */
    @GET("getInfluencerOrderTotalAmounts")
    suspend fun getInfluencerOrderTotalAmounts(@Query("access_token") accessToken: String?): Response<InfluencerOrderTotalAmounts>
}
