/*
 * Retrofit endpoint that fetches one page of influencer ads, filtered by seller nickname and sort
 * code; a null query parameter is left out of the request.
 */
package com.priberix.mfandroid.fragment.influencerads.data.service

import com.priberix.mfandroid.fragment.influencerads.data.model.InfluencerAdsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface InfluencerAdsService {

    @GET("v2/influencer-ads/ads")
    suspend fun getInfluencerAds(
        @Query("currentPage") page: Int,
        @Query("itemsPerPage") pageSize: Int,
        @Query("sellerNickname") query: String?,
        @Query("sortType") sortType: String?,
    ): Response<InfluencerAdsResponse>
}
