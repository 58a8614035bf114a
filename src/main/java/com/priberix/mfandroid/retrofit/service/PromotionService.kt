/*
 * Declares the promotion endpoints as two stateless Retrofit 2 suspend calls, each returning its
 * parsed answer inside a Response.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.result.homePage.PromotionDetailResponse
import com.priberix.mfandroid.model.result.promotion.MostPopularPromotions

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PromotionService {
    /**
     * Each null filter is dropped from the query, while currentPage and itemsPerPage are always
     * sent. Every element of attributeList becomes its own parameter, so [a, b] gives
     * attributes=a&attributes=b.
     */
    @GET("getBannerPromotionDetail")
    suspend fun getPromotionDetail(
        @Query(value = "promotionId") promotionId: Long?,
        @Query(value = "categoryId") categoryId: Long?,
        @Query(value = "currentPage") currentPage: Int,
        @Query(value = "freeShipping") freeShipping: Boolean?,
        @Query(value = "sortingType") sortingType: String?,
        @Query(value = "itemsPerPage") itemsPerPage: Int,
        @Query(value = "promotionTabId") promotionTabId: Long?,
        @Query(value = "attributes") attributeList: List<String>?,
        @Query(value = "withProduct") withProduct: Boolean?,
    ): Response<PromotionDetailResponse>

    @GET("getMostPopularPromotions")
    suspend fun getNewMostPopularPromotions(
        @Query(value = "categoryCode") categoryCode: String,
        @Query(value = "currentPage") currentPage: Int,
    ): Response<MostPopularPromotions>
}
