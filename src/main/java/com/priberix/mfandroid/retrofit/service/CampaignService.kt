/*
 * Declares Retrofit calls for campaigns: fetching a campaign's detail by id and type, claiming a
 * voucher from a campaign with optional captcha input, and checking a coupon product by SKU.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.campaign.AuspiciousCouponBuyerResponse
import com.priberix.mfandroid.mdomains.dto.campaign.CampaignDetailResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CampaignService {

    /**
     * A null campaign type is left out of the query, so only campaignId is sent.
     */
    @GET("getCampaignDetail")
    suspend fun getCampaignDetail(
        @Query("campaignId") campaignId: Long,
        @Query("campaignType") displayableCampaignType: String?
    ): Response<CampaignDetailResponse>

    /**
     * Retrofit leaves null captcha values out of the form body, so a claim without a captcha sends
     * only the two ids.
     */
    @FormUrlEncoded
    @POST(value = "giveAuspiciousCouponToBuyer")
    suspend fun giveAuspiciousCouponToBuyer(
        @Field("campaignId") campaignId: Long,
        @Field("voucherSpecId") voucherSpecId: Long,
        @Field("captchaContext") captchaContext: String?,
        @Field("captchaText") captchaText: String?,
    ): Response<AuspiciousCouponBuyerResponse>

    @FormUrlEncoded
    @POST("prepareAndCheckCouponProduct")
    suspend fun prepareAndCheckCouponProduct(
        @Field("skuId") skuId: Long
    ): Response<BaseResponse>
}
