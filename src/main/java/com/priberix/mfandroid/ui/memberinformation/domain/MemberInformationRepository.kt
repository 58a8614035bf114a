/*
 * Sets out the contract that member information callers use, returning every result as a
 * NetworkResult instead of a raw Retrofit Response. Most methods mirror one
 * MemberInformationService endpoint and keep the same request type. MemberInformationService
 * declares no endpoint for forgeryToken, getCountriesWithDialCode, msisdnVerificationInit or
 * msisdnFinalizeVerification. The forgery token and device id are non-null strings here, while the
 * service's form fields accept null, so callers must always have both values in hand.
 */
package com.priberix.mfandroid.ui.memberinformation.domain

import com.priberix.mfandroid.mdomains.dto.CountriesResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnFinalizeUpdateEmailResponse
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationFinalizeRequest
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitRequest
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitResponse
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationVerifyResponse
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnFinalizeUpdateEmailRequest
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnVerificationFinalizeResponse
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnVerifyMailOtpRequest
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnVerifyOtpRequest
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.memberinformation.domain.model.request.BuyerInfoEmailRequestModel
import com.priberix.mfandroid.ui.memberinformation.domain.model.request.BuyerInfoPersonalRequestModel
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationEmailResponse
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationPersonalResponse
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationResponse
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.MembershipCancelResponse
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.ResendActivationEmailResponse

interface MemberInformationRepository {

    /**
     * Returns a whole Token, while resendActivationEmail and msisdnFinalizeVerification take the
     * forgery token as a plain String, so the caller has to extract that value itself.
     */
    suspend fun forgeryToken(deviceId: String): NetworkResult<Token>

    suspend fun postVerifyOtp(
        postVerifyOtpRequest: MsisdnVerifyOtpRequest
    ): NetworkResult<MsisdnVerificationVerifyResponse>

    /**
     * Its result type is the init response, matching what the service endpoint returns for the
     * mail OTP.
     */
    suspend fun postVerifyMailOtp(
        postVerifyMailOtpRequest: MsisdnVerifyMailOtpRequest
    ): NetworkResult<MsisdnVerificationInitResponse>

    suspend fun getBuyerInfo(): NetworkResult<BuyerInformationResponse>

    suspend fun postBuyerInfoPersonal(
        buyerInfoPersonalRequestModel: BuyerInfoPersonalRequestModel
    ): NetworkResult<BuyerInformationPersonalResponse>

    suspend fun postBuyerInfoEmail(
        buyerInfoEmailRequestModel: BuyerInfoEmailRequestModel
    ): NetworkResult<BuyerInformationEmailResponse>

    /**
     * Both arguments are non-null here even though the service accepts null, so an implementation
     * always has both form fields to send.
     */
    suspend fun resendActivationEmail(
        forgeryToken: String,
        deviceId: String
    ): NetworkResult<ResendActivationEmailResponse>

    suspend fun postFinalizeUpdateEmail(
        msisdnFinalizeUpdateEmailRequest: MsisdnFinalizeUpdateEmailRequest
    ): NetworkResult<MsisdnFinalizeUpdateEmailResponse>

    /**
     * Takes no parameters; the dial codes arrive inside a CountriesResponse.
     */
    suspend fun getCountriesWithDialCode(): NetworkResult<CountriesResponse>

    /**
     * Starts a phone verification, and its result type is the same one postVerifyMailOtp returns.
     */
    suspend fun msisdnVerificationInit(
        msisdnVerificationInitRequest: MsisdnVerificationInitRequest
    ): NetworkResult<MsisdnVerificationInitResponse>

    /**
     * The request id and the request body are both nullable, so implementations must handle a
     * finalize call that carries neither. The forgery token and device id are always required.
     */
    suspend fun msisdnFinalizeVerification(
        buyerVerificationRequestId: Int?,
        forgeryToken: String,
        deviceId: String,
        request: MsisdnVerificationFinalizeRequest?
    ): NetworkResult<MsisdnVerificationFinalizeResponse>

    /**
     * Mirrors the service's withdraw call, which has no body.
     */
    suspend fun postMembershipCancel(): NetworkResult<MembershipCancelResponse>
}
