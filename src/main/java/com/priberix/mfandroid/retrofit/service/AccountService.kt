/*
 * Declares Retrofit suspend endpoints for account data: wheel of fortune coupons and vouchers, the
 * buyer signup agreement and account settings. Each call returns a Response, which exposes the
 * HTTP status and error body next to the parsed body. Paths resolve against the Retrofit base URL.
 * Query maps expand into URL query parameters.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.membership.IssueWheelOfFortuneCouponResponse
import com.priberix.mfandroid.mdomains.dto.result.membership.AccountSettingsResponse
import com.priberix.mfandroid.mdomains.dto.result.membership.BuyerAgreementResponse
import com.priberix.mfandroid.mdomains.dto.result.membership.WheelOfFortuneVouchersResponse
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface AccountService {

    /**
     * JvmSuppressWildcards makes Java see the parameter as Map<String, Object> rather than a
     * wildcard map type.
     */
    @GET("issueWheelOfFortuneCoupon")
    @JvmSuppressWildcards
    suspend fun getIssueWheelOfFortuneCoupon(@QueryMap parameters: Map<String, Any?>): Response<IssueWheelOfFortuneCouponResponse>

    @GET("wheelOfFortuneVouchers")
    suspend fun getWheelOfFortuneVouchers(): Response<WheelOfFortuneVouchersResponse>

    @GET("getBuyerSignupAgreement")
    suspend fun getBuyerSignupAgreement(): Response<BuyerAgreementResponse>

    @POST("updateBuyerAgreement")
    suspend fun updateBuyerAgreement(): Response<BaseResponse>

    @GET("getAccountSettings")
    @JvmSuppressWildcards
    suspend fun getAccountSettings(@QueryMap parameters: Map<String, Any?>): Response<AccountSettingsResponse>

}
