/*
 * Declares Retrofit calls for benefits: listing and applying them post a caller-built field map as
 * a form body, and coupon creation posts a request object as the body through the configured
 * converter.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.CreateCouponRequest
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfoResponseDTO
import com.priberix.mfandroid.mdomains.dto.benefit.NBenefitsResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BenefitListService {
    /**
     * JvmSuppressWildcards keeps the Any value type from becoming a wildcard in the Java
     * signature, which Retrofit refuses for parameter types.
     */
    @FormUrlEncoded @POST("getBenefitList")
    @JvmSuppressWildcards
    suspend fun getBenefits(@FieldMap paramMap: Map<String, Any>?): Response<NBenefitsResponse>

    @FormUrlEncoded
    @POST("applyBenefits")
    @JvmSuppressWildcards
    suspend fun applyBenefits(@FieldMap paramMap: Map<String, Any>?): Response<NBenefitsResponse>

    @POST("v2/point-balance/create-coupon")
    suspend fun createUcUcCoupon(
        @Body amount: CreateCouponRequest?
    ): Response<PointBalanceCouponInfoResponseDTO>
}
