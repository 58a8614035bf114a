/*
 * Declares the Retrofit endpoints for buyer login (password, Facebook, Google and a two-step OTP
 * flow) and for signup validation and signup. The first five methods send form-encoded fields,
 * while the OTP methods hand a request object to the configured converter as the body. Every
 * method is suspend and returns a Retrofit Response, so a non-2xx status comes back as a Response
 * rather than an exception, and the caller must inspect it. Paths have no leading slash, so they
 * resolve against the base URL the Retrofit instance was built with.
 */
package com.priberix.mfandroid.ui.loginandregister.data

import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.OtpLoginFinalizeRequest
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.OtpLoginInitRequest
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.OtpLoginInitResponse
import com.priberix.mfandroid.ui.loginandregister.domain.register.model.SignupResponse
import com.priberix.mfandroid.ui.loginandregister.domain.register.model.SignupValidateResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginAndRegisterService {

    @FormUrlEncoded
    @POST("buyerLogin")
    @JvmSuppressWildcards
    suspend fun postBuyerLogin(
        @FieldMap paramMap: Map<String, Any?>?,
        @Field("_forgeryToken") forgeryToken: String?,
        @Field("_deviceId") deviceId: String?
    ): Response<LoginResponse>

    @FormUrlEncoded
    @POST("buyerLoginWithFacebook")
    @JvmSuppressWildcards
    suspend fun postBuyerLoginWithFacebook(
        @FieldMap params: Map<String, Any?>?,
        @Field("_forgeryToken") forgeryToken: String?,
        @Field("_deviceId") deviceId: String?
    ): Response<LoginResponse>

    @FormUrlEncoded
    @POST("buyerLoginWithGoogle")
    @JvmSuppressWildcards
    suspend fun postBuyerLoginWithGoogle(
        @FieldMap params: Map<String, Any?>?,
        @Field("_forgeryToken") forgeryToken: String?,
        @Field("_deviceId") deviceId: String?
    ): Response<LoginResponse>

    /**
     * signupValidate and postSignup take the same eleven fields. getInfoPermission is a non-null
     * Boolean, so it is always sent, as the string "true" or "false".
     */
    @FormUrlEncoded
    @POST("signupValidate")
    suspend fun signupValidate(
        @Field("guestToken") guestToken: String?,
        @Field("firstName") firstName: String?,
        @Field("lastName") lastName: String?,
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("gender") gender: String?,
        @Field("countryCode") countryCode: String?,
        @Field("gsmNumber") gsmNumber: String?,
        @Field("getInfoPermission") getInfoPermission: Boolean,
        @Field("_forgeryToken") forgeryToken: String?,
        @Field("_deviceId") deviceId: String?
    ): Response<SignupValidateResponse>

    @FormUrlEncoded
    @POST("signup")
    suspend fun postSignup(
        @Field("guestToken") guestToken: String?,
        @Field("firstName") firstName: String?,
        @Field("lastName") lastName: String?,
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("gender") gender: String?,
        @Field("countryCode") countryCode: String?,
        @Field("gsmNumber") gsmNumber: String?,
        @Field("getInfoPermission") getInfoPermission: Boolean,
        @Field("_forgeryToken") forgeryToken: String?,
        @Field("_deviceId") deviceId: String?
    ): Response<SignupResponse>

    /**
     * Unlike the methods above, the two OTP calls carry no form fields and no separate forgery
     * token or device id; the whole request object is serialized as the body.
     */
    @POST("v2/otp-login/init")
    @JvmSuppressWildcards
    suspend fun otpLoginInit(
        @Body otpLoginInitRequest: OtpLoginInitRequest
    ): Response<OtpLoginInitResponse>

    @POST("v2/otp-login/finalize")
    @JvmSuppressWildcards
    suspend fun otpLoginFinalize(
        @Body otpLoginFinalizeRequest: OtpLoginFinalizeRequest
    ): Response<LoginResponse>

}
