/*
 * Declares the seller endpoints: mostly Retrofit 2 suspend calls, plus one Retrofit 1 callback
 * overload of the empty-search recommendation call. The methods share no state and need no call
 * order.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.FollowedSellersResponse
import com.priberix.mfandroid.mdomains.dto.result.homePage.BasketEmptyRecoResponse
import com.priberix.mfandroid.model.SellerShopInfoResponse
import com.priberix.mfandroid.model.result.homePage.ShowAllRecommendationResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SellerService {

    /**
     * This Retrofit 2 version takes no arguments; Kotlin tells it apart from the callback overload
     * below by its parameter list.
     */
    @GET("getEmptySearchRecommendation")
    suspend fun getEmptySearchRecommendation(): Response<BasketEmptyRecoResponse>

    /** The same call for the Java search screen, which reads the full recommendation result. */
    @retrofit.http.GET("/getEmptySearchRecommendation")
    fun getEmptySearchRecommendation(
        @retrofit.http.Query("access_token") accessToken: String?,
        callback: retrofit.Callback<ShowAllRecommendationResponse>,
    )

    /**
     * The token and device id are non-null, so they are always in the form body; a null sellerId
     * is left out.
     */
    @FormUrlEncoded
    @POST("unfollowSeller")
    suspend fun unfollowSeller(
        @Field("_forgeryToken") forgeryToken: String,
        @Field("_deviceId") deviceId: String,
        @Field("sellerId") sellerId: Long?,
    ): Response<BaseResponse>

    /**
     * Unlike unfollowSeller, this GET sends the token and device id in the query string, together
     * with the always-present page number.
     */
    @GET("getFollowedSellers")
    suspend fun getFollowedSellers(
        @Query("_forgeryToken") forgeryToken: String,
        @Query("_deviceId") deviceId: String,
        @Query("currentPage") currentPage: Int,
    ): Response<FollowedSellersResponse>

    /**
     * The seller's shop; with isMarket11 set, with the market's own fields (brand colour,
     * categories, banners) too.
     */
    @GET("getSellerShopInfo")
    suspend fun getSellerShopInfo(
        @Query("sellerId") sellerId: Long?,
        @Query("isMarket11") isMarket11: Boolean? = null,
    ): Response<SellerShopInfoResponse>
}
