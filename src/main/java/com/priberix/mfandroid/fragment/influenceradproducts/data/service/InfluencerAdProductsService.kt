/*
 * Retrofit declaration of a suspend GET that fetches one page of an ad's products, with the ad id
 * in the path and category group code, page number and page size as query parameters.
 */
package com.priberix.mfandroid.fragment.influenceradproducts.data.service

import com.priberix.mfandroid.fragment.influenceradproducts.data.model.InfluencerAdProductsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InfluencerAdProductsService {
    @GET("v2/influencer-ads/{adId}/products")
     suspend fun getInfluencerAdProducts(
        @Path("adId") adId: String,
        @Query("categoryGroupCode") categoryGroupCode: String,
        @Query("currentPage") page: Int,
        @Query("itemsPerPage") pageSize: Int
    ): Response<InfluencerAdProductsResponse>?
}
