/*
 * Declares a Retrofit call that fetches one page of short links as a raw Response.
 */
package com.priberix.mfandroid.fragment.influencerperformance.data.service

import com.priberix.mfandroid.fragment.influencerperformance.data.model.InfluencerShortLinkResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface InfluencerPerformanceReportsService {

    /**
     * A null startDate leaves that query parameter out of the URL, while currentPage and
     * itemsPerPage are always sent.
     */
    @GET("v2/short-links/list")
    suspend fun getInfluencerLinks(
        @Query("startDate") startDate: String?,
        @Query("currentPage") page: Int,
        @Query("itemsPerPage") pageSize: Int
    ): Response<InfluencerShortLinkResponse>
}
