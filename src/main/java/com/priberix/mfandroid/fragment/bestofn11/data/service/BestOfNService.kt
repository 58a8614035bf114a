/*
 * Declares the Retrofit endpoints for the best-of screen: a lookup with no arguments, and a search
 * whose list arguments become one repeated query key per element, with null arguments left out of
 * the URL.
 */
package com.priberix.mfandroid.fragment.bestofn11.data.service

import com.priberix.mfandroid.fragment.bestofn11.data.model.BestOfNResponse
import com.priberix.mfandroid.mdomains.dto.SearchResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BestOfNService {

    @GET("n11Bests")
    suspend fun getN11Bests(): Response<BestOfNResponse>

    @GET("search")
    suspend fun search(
        @Query("promotions") promotionList: List<String>?,
        @Query("categoryids") categoryIds: List<Long>?,
        @Query("page") page: Int?,
        @Query("withProduct") withProduct: Boolean = true,
    ) : Response<SearchResponse>
}
