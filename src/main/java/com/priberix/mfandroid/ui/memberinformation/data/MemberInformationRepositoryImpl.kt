/*
 * Implements MemberInformationRepository by forwarding each call, unchanged, to one of three
 * injected services and running that suspended call inside handleApi, so every method returns a
 * NetworkResult typed by the service's response DTO. No method here changes its input or output.
 * The class keeps no state beyond the three service references, so the order of calls is left to
 * callers. Buyer-profile, email, cancel and OTP calls go to the member information service.
 * Country lists and MSISDN init and finalize go to the common service, and the auth service only
 * issues forgery tokens.
 */
package com.priberix.mfandroid.ui.memberinformation.data

import androidx.compose.runtime.internal.StabilityInferred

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
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.ui.memberinformation.data.source.MemberInformationService
import com.priberix.mfandroid.ui.memberinformation.domain.MemberInformationRepository
import com.priberix.mfandroid.ui.memberinformation.domain.model.request.BuyerInfoEmailRequestModel
import com.priberix.mfandroid.ui.memberinformation.domain.model.request.BuyerInfoPersonalRequestModel
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationEmailResponse
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationPersonalResponse
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationResponse
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.MembershipCancelResponse
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.ResendActivationEmailResponse

/**
 * Each of the twelve overrides uses exactly one service: eight use memberInformationService, three
 * use commonService and one uses authService. Replacing one service therefore affects only its own
 * group of methods.
 */
@StabilityInferred(parameters = 1)
class MemberInformationRepositoryImpl(
    private val memberInformationService: MemberInformationService,
    private val authService: AuthService,
    private val commonService: CommonService
) : MemberInformationRepository {

    /**
     * Sends the personal-info model as given. Personal and email updates are separate requests,
     * each with its own response type.
     */
    override suspend fun postBuyerInfoPersonal(
        buyerInfoPersonalRequestModel: BuyerInfoPersonalRequestModel
    ): NetworkResult<BuyerInformationPersonalResponse> = handleApi {
        memberInformationService.postBuyerInfoPersonal(buyerInfoPersonalRequestModel)
    }

    override suspend fun postBuyerInfoEmail(
        buyerInfoEmailRequestModel: BuyerInfoEmailRequestModel
    ): NetworkResult<BuyerInformationEmailResponse> = handleApi {
        memberInformationService.postBuyerInfoEmail(buyerInfoEmailRequestModel)
    }

    override suspend fun getBuyerInfo(): NetworkResult<BuyerInformationResponse> = handleApi {
        memberInformationService.getBuyerInfo()
    }

    /**
     * The method name mentions dial codes, but the call is commonService.fetchCountries. Any
     * dial-code data arrives inside CountriesResponse; this method adds nothing to it.
     */
    override suspend fun getCountriesWithDialCode(): NetworkResult<CountriesResponse> = handleApi {
        commonService.fetchCountries()
    }

    override suspend fun postMembershipCancel(): NetworkResult<MembershipCancelResponse> = handleApi {
        memberInformationService.postMembershipCancel()
    }

    /**
     * forgeryToken and deviceId are passed on in that order. Both are String, so a call site that
     * swaps them still compiles.
     */
    override suspend fun resendActivationEmail(
        forgeryToken: String,
        deviceId: String
    ): NetworkResult<ResendActivationEmailResponse> = handleApi {
        memberInformationService.resendActivationEmail(forgeryToken, deviceId)
    }

    override suspend fun msisdnVerificationInit(
        msisdnVerificationInitRequest: MsisdnVerificationInitRequest
    ): NetworkResult<MsisdnVerificationInitResponse> = handleApi {
        commonService.msisdnVerificationInit(msisdnVerificationInitRequest)
    }

    /**
     * buyerVerificationRequestId and request are nullable and are passed on without checks, so a
     * null reaches commonService.msisdnFinalizeVerification as it is.
     */
    override suspend fun msisdnFinalizeVerification(
        buyerVerificationRequestId: Int?,
        forgeryToken: String,
        deviceId: String,
        request: MsisdnVerificationFinalizeRequest?
    ): NetworkResult<MsisdnVerificationFinalizeResponse> = handleApi {
        commonService.msisdnFinalizeVerification(buyerVerificationRequestId, forgeryToken, deviceId, request)
    }

    override suspend fun postVerifyOtp(
        postVerifyOtpRequest: MsisdnVerifyOtpRequest
    ): NetworkResult<MsisdnVerificationVerifyResponse> = handleApi {
        memberInformationService.postVerifyOtp(postVerifyOtpRequest)
    }

    /**
     * Returns MsisdnVerificationInitResponse rather than the MsisdnVerificationVerifyResponse that
     * postVerifyOtp returns. Callers therefore read the mail-OTP result with the init response's
     * shape.
     */
    override suspend fun postVerifyMailOtp(
        postVerifyMailOtpRequest: MsisdnVerifyMailOtpRequest
    ): NetworkResult<MsisdnVerificationInitResponse> = handleApi {
        memberInformationService.postVerifyMailOtp(postVerifyMailOtpRequest)
    }

    /**
     * Takes the same kind of deviceId string that resendActivationEmail and
     * msisdnFinalizeVerification accept next to a forgeryToken. The result here is a Token DTO,
     * whereas those methods take the token as a plain String.
     */
    override suspend fun forgeryToken(deviceId: String): NetworkResult<Token> = handleApi {
        authService.forgeryToken(deviceId)
    }

    /**
     * Unlike msisdnFinalizeVerification, this finalize step goes to memberInformationService and
     * receives no separate token or device id arguments, only the request object.
     */
    override suspend fun postFinalizeUpdateEmail(
        msisdnFinalizeUpdateEmailRequest: MsisdnFinalizeUpdateEmailRequest
    ): NetworkResult<MsisdnFinalizeUpdateEmailResponse> = handleApi {
        memberInformationService.postFinalizeUpdateEmail(msisdnFinalizeUpdateEmailRequest)
    }
}
