/*
 * Groups Retrofit calls for category URL checks, country dial codes, phone number verification,
 * coupon issuing, deeplink resolution and short links. Every method is a suspend call that returns
 * the full Response, so HTTP error statuses come back as values and only transport failures throw.
 * Requests use three encodings: @Body models serialized by the configured converter, form bodies
 * for @FormUrlEncoded calls, and plain query strings elsewhere. The three verification calls share
 * the v2/msisdn-verification path prefix. Finalizing sends the request id and the forgery/device
 * pair in the query alongside its body.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.CountriesResponse
import com.priberix.mfandroid.mdomains.dto.IssueAppDownloadCouponResponse
import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkRequestModel
import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkResponse
import com.priberix.mfandroid.mdomains.dto.common.GetDeeplinkRequest
import com.priberix.mfandroid.mdomains.dto.common.GetDeeplinkResponse
import com.priberix.mfandroid.mdomains.dto.common.ShortLinkTargetUrlResponse
import com.priberix.mfandroid.mdomains.dto.membership.GiveCouponToBuyerResponse
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationFinalizeRequest
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitRequest
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitResponse
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationVerifyRequest
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationVerifyResponse
import com.priberix.mfandroid.mdomains.dto.validate.ValidateCategoryUrlResponse
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnVerificationFinalizeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommonService {

    @GET("validateCategoryUrl")
    suspend fun validateCategoryUrl(@Query("categoryUrl") categoryUrl: String?): Response<ValidateCategoryUrlResponse>

    /**
     * The path is relative, so it is resolved against the base URL the Retrofit instance was built
     * with.
     */
    @GET("v2/country/countries-with-dial-code")
    suspend fun fetchCountries(): Response<CountriesResponse>

    @POST("v2/msisdn-verification/init-verification")
    suspend fun msisdnVerificationInit(@Body msisdnVerificationInitRequest: MsisdnVerificationInitRequest): Response<MsisdnVerificationInitResponse>

    @POST("v2/msisdn-verification/verify-otp")
    suspend fun msisdnVerificationVerify(@Body msisdnVerificationVerifyRequest: MsisdnVerificationVerifyRequest?): Response<MsisdnVerificationVerifyResponse>

    /**
     * Form-encoded, so both values travel in the request body; a null value is left out rather
     * than sent blank.
     */
    @FormUrlEncoded
    @POST("issueAppDownloadCoupon")
    suspend fun issueAppDownloadCoupon(
        @Field("deviceType") deviceType: String?,
        @Field("deviceId") deviceId: String?
    ): Response<IssueAppDownloadCouponResponse>

    /**
     * Mixes query parameters and a body on one POST. The id and the forgery/device pair go into
     * the URL, and the finalize model goes into the body. A null id is simply omitted from the
     * URL.
     */
    @POST("v2/msisdn-verification/finalize-verification")
    suspend fun msisdnFinalizeVerification(
        @Query("buyerVerificationRequestId") buyerVerificationRequestId: Int?,
        @Query("_forgeryToken") forgeryToken: String?,
        @Query("_deviceId") deviceId: String?,
        @Body msisdnVerificationVerifyRequest: MsisdnVerificationFinalizeRequest?
    ): Response<MsisdnVerificationFinalizeResponse>

    @FormUrlEncoded
    @POST("giveCouponToBuyer")
    suspend fun giveCouponRequest(@Field("couponSpecId") couponSpecId: String?): Response<GiveCouponToBuyerResponse>

    @POST("deeplink")
    suspend fun getDeeplinkFromUrl(@Body deeplinkRequest: GetDeeplinkRequest?): Response<GetDeeplinkResponse>

    /**
     * Shares its path with getTargetUrlFromShortLink; only the method tells them apart: POST with
     * a body creates a link, GET with the key query looks one up.
     */
    @POST("v2/short-links")
    suspend fun createShortLink(@Body createShortLinkRequestModel: CreateShortLinkRequestModel): Response<CreateShortLinkResponse>

    @GET("v2/short-links")
    suspend fun getTargetUrlFromShortLink(@Query("key") key: String?): Response<ShortLinkTargetUrlResponse>
}
