/*
 * Declares the Retrofit endpoint that fetches the details of one short link.
 */
package com.priberix.mfandroid.fragment.influencerlinkdetails.data.service

import com.priberix.mfandroid.fragment.influencerlinkdetails.data.model.InfluencerShortLinkDetailResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface InfluencerLinkDetailsService {

    /**
     * The urlKey is sent as a query parameter, for example ?urlKey=abc, appended to this path
     * relative to the Retrofit base URL.
     */
    @GET("v2/short-links/detail")
    suspend fun getShortLinkDetails(
        @Query("urlKey") urlKey: String
    ):Response<InfluencerShortLinkDetailResponse>

}
