/*
 * Declares the market endpoints as Retrofit 1 callback calls: each method returns nothing and
 * hands its parsed result to the RetrofitCallback passed last. The GET and DELETE calls send their
 * arguments as URL query parameters, while setMarketAddress sends them in a form-encoded body.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.model.market.DeliverySlotsResponse
import com.priberix.mfandroid.model.result.market.CustomMarketHomepageResponse
import com.priberix.mfandroid.model.result.market.MarketLandingResponse
import com.priberix.mfandroid.model.result.market.MarketSellerListResponse
import com.priberix.mfandroid.model.result.market.MarketSetAddressResponse
import com.priberix.mfandroid.model.result.product.Product
import com.priberix.mfandroid.retrofit.RetrofitCallback

import retrofit.http.DELETE
import retrofit.http.Field
import retrofit.http.FormUrlEncoded
import retrofit.http.GET
import retrofit.http.POST
import retrofit.http.Query

interface Market11Service {

    /**
     * The landing and homepage calls send no parameters of their own.
     */
    @GET("/marketLanding")
    fun marketLanding(
        callback: RetrofitCallback<MarketLandingResponse>
    )

    @GET("/marketHomepage")
    fun marketHomepage(
        callback: RetrofitCallback<CustomMarketHomepageResponse>
    )

    @GET("/market11SellerList")
    fun marketSellerList(
        @Query("access_token") accessToken: String,
        @Query("neighborhoodId") neighborhoodId: Long,
        callback: RetrofitCallback<MarketSellerListResponse>
    )

    /**
     * sellerId is a String here, unlike the Long ids in the other calls.
     */
    @GET("/market11DeliverySlots")
    fun getMarket11DeliverySlots(
        @Query("access_token") accessToken: String,
        @Query("sellerId") sellerId: String,
        callback: RetrofitCallback<DeliverySlotsResponse>
    )

    /**
     * The callback is typed Void, so no response body is parsed; the forgery token is sent next to
     * the access token.
     */
    @DELETE("/emptyMarket11Basket")
    fun emptyMarket11Basket(
        @Query("access_token") accessToken: String,
        @Query("_forgeryToken") forgeryToken: String,
        callback: RetrofitCallback<Void>
    )

    @FormUrlEncoded
    @POST("/setMarketAddress")
    fun setMarketAddress(
        @Field("access_token") accessToken: String,
        @Field("addressId") addressId: Long,
        callback: RetrofitCallback<MarketSetAddressResponse>
    )

    @GET("/getMarket11ProductDetail")
    fun getMarket11ProductDetail(
        @Query("access_token") accessToken: String,
        @Query("productId") productId: Long,
        callback: RetrofitCallback<Product>
    )
}
