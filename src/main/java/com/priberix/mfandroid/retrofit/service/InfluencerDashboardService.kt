/*
 * A single GET for influencer order totals that sends startDate as text; a null date leaves the
 * parameter out of the query.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.fragment.influencerdashboard.data.model.InfluencerOrderTotalAmounts
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface InfluencerDashboardService {
    @GET("getInfluencerOrderTotalAmounts")
    suspend fun getInfluencerOrderTotalAmounts(@Query("startDate") startDate: String?): Response<InfluencerOrderTotalAmounts>
}
