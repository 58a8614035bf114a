/*
 * Declares one Retrofit form POST that adds a voucher or points to the cart, carrying the forgery
 * token and device id as underscore-prefixed fields; null values are left out of the body.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.result.card_coupon_and_points.GetCouponsAndPointsResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CartCouponAndPointService {
    @FormUrlEncoded
    @POST("addCouponAndPoint")
    suspend fun addCouponAndPoint(
        @Field(value = "voucherPoint") voucherPoint: String?,
        @Field(value = "_forgeryToken") forgeryToken: String?,
        @Field(value = "_deviceId") deviceId: String?
    ): Response<GetCouponsAndPointsResponse>
}
