/*
 * Declares the Retrofit endpoints for reading and updating buyer information, checking phone and
 * mail OTPs, finalizing an email change, resending an activation email and withdrawing membership.
 * Each method is a suspend call that returns Retrofit's Response wrapper, so an HTTP error status
 * comes back as a Response for the caller to inspect, while transport failures still throw.
 * Request bodies are serialized by the converter the Retrofit instance was built with, and every
 * path is relative to its base URL.
 */
package com.priberix.mfandroid.ui.memberinformation.data.source

import com.priberix.mfandroid.mdomains.dto.validate.MsisdnFinalizeUpdateEmailResponse
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitResponse
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationVerifyResponse
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnFinalizeUpdateEmailRequest
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnVerifyMailOtpRequest
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnVerifyOtpRequest
import com.priberix.mfandroid.ui.memberinformation.domain.model.request.BuyerInfoEmailRequestModel
import com.priberix.mfandroid.ui.memberinformation.domain.model.request.BuyerInfoPersonalRequestModel
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationEmailResponse
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationPersonalResponse
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationResponse
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.MembershipCancelResponse
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.ResendActivationEmailResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface MemberInformationService {

    /**
     * Verifies the phone OTP.
     */
    @POST("v2/msisdn-verification/verify-otp")
    suspend fun postVerifyOtp(
        @Body msisdnVerifyOtpRequest: MsisdnVerifyOtpRequest
    ): Response<MsisdnVerificationVerifyResponse>

    /**
     * Sends the mail OTP but, unlike postVerifyOtp, gets back an MsisdnVerificationInitResponse
     * rather than a verify response.
     */
    @POST("v2/msisdn-verification/verify-mail-otp")
    suspend fun postVerifyMailOtp(
        @Body msisdnVerifyMailOtpRequest: MsisdnVerifyMailOtpRequest
    ): Response<MsisdnVerificationInitResponse>

    /**
     * Takes no arguments, so nothing passed here selects which buyer's information is returned.
     */
    @GET("v2/buyer-info")
    suspend fun getBuyerInfo(): Response<BuyerInformationResponse>

    /**
     * Sends the personal-details update as a request body and gets back a personal-specific
     * response type.
     */
    @POST("v2/buyer-info/personal")
    suspend fun postBuyerInfoPersonal(
        @Body buyerInfoPersonalRequestModel: BuyerInfoPersonalRequestModel
    ): Response<BuyerInformationPersonalResponse>

    @POST("v2/buyer-info/email")
    suspend fun postBuyerInfoEmail(
        @Body buyerInfoEmailRequestModel: BuyerInfoEmailRequestModel
    ): Response<BuyerInformationEmailResponse>

    @POST("v2/buyer-info/finalize-update-email")
    suspend fun postFinalizeUpdateEmail(
        @Body msisdnFinalizeUpdateEmailRequest: MsisdnFinalizeUpdateEmailRequest
    ): Response<MsisdnFinalizeUpdateEmailResponse>

    /**
     * This is the only endpoint here without the v2/ prefix and the only form-encoded one. Its two
     * values go out as the _forgeryToken and _deviceId form fields, and Retrofit omits a field
     * whose argument is null. The second parameter, named token, fills _deviceId.
     */
    @FormUrlEncoded
    @POST("resendActivationEmail")
    suspend fun resendActivationEmail(
        @Field("_forgeryToken") forgeryToken: String?,
        @Field("_deviceId") token: String?
    ): Response<ResendActivationEmailResponse>

    /**
     * POST with no body, so the path alone identifies the withdrawal.
     */
    @POST("v2/membership/withdraw")
    suspend fun postMembershipCancel(): Response<MembershipCancelResponse>
}
