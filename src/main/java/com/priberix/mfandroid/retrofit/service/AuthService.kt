/*
 * Declares Retrofit suspend endpoints for authentication: logout, validateTouchIdPassword, Mobile
 * Connect signup and login, forgery token generation, MSISDN status check, coupon info and
 * WhatsApp authentication. Each call returns a Response, which exposes the status and error body
 * next to the parsed body. The form endpoints send fields in the request body, while the status
 * check sends a whole request object as the body.
 */
package com.priberix.mfandroid.retrofit.service

import com.priberix.mfandroid.mdomains.dto.WhatsappAuthenticationModel
import com.priberix.mfandroid.mdomains.dto.benefit.CouponInfoResponse
import com.priberix.mfandroid.mdomains.dto.membership.ValidateTouchIdPasswordResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnStatusCheckResponse
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationStatusCheckRequest
import com.priberix.mfandroid.model.result.login.LoginResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthService {

    /**
     * Response<Any?> leaves the body type open. A null deviceToken drops the query parameter.
     */
    @GET("logout")
    suspend fun logout(@Query("deviceToken") deviceToken: String?): Response<Any?>

    @FormUrlEncoded
    @POST("validateTouchIdPassword")
    suspend fun validateTouchIdPassword(
        @Field("email") email: String?,
        @Field("password") password: String?
    ): Response<ValidateTouchIdPasswordResponse>

    /**
     * Mobile Connect sign-up and login: each field of params is one form field (forgery token,
     * device, pcr, email, ...). JvmSuppressWildcards keeps the map Retrofit's Map<String, Object>
     * and leaves the continuation's wildcard, so Java callers can pass theirs.
     */
    @FormUrlEncoded
    @POST("signupWithMobileConnect")
    suspend fun signupWithMobileConnect(@FieldMap params: @JvmSuppressWildcards Map<String, Any>?): Response<LoginResponse>

    /**
     * Takes the same kind of field map as signupWithMobileConnect and returns the same
     * LoginResponse type.
     */
    @FormUrlEncoded
    @POST("buyerLoginWithMobileConnect")
    suspend fun buyerLoginWithMobileConnect(@FieldMap params: @JvmSuppressWildcards Map<String, Any>?): Response<LoginResponse>

    /**
     * A null deviceId is left out of the query string.
     */
    @GET("tokenGenerate")
    suspend fun forgeryToken(@Query("deviceId") deviceId: String?): Response<Token>

    /**
     * The configured converter serializes the request object into the body. The response body type
     * is declared nullable.
     */
    @POST("v2/msisdn-verification/status-check")
    suspend fun msisdnVerificationStatusCheck(
        @Body msisdnVerificationStatusCheckRequest: MsisdnVerificationStatusCheckRequest?
    ): Response<MsisdnStatusCheckResponse?>

    @GET("v2/my-account/coupon-info")
    suspend fun fetchCouponInfo(): Response<CouponInfoResponse>

    @FormUrlEncoded
    @POST("whatsAppAuthentication")
    suspend fun whatsAppAuthentication(
        @Field("token") token: String?
    ): Response<WhatsappAuthenticationModel>
}
