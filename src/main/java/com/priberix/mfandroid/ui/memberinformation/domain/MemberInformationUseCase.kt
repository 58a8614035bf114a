/*
 * Passes each repository operation to the presentation layer, forwarding the arguments unchanged
 * and returning the repository's NetworkResult as is. No method adds validation, mapping, retries
 * or a dispatcher switch, so error handling and threading happen in the repository or in the
 * caller. Return types are inferred from the repository, so changing a repository signature also
 * changes this class's public API.
 */
package com.priberix.mfandroid.ui.memberinformation.domain

import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationFinalizeRequest
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitRequest
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnFinalizeUpdateEmailRequest
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnVerifyMailOtpRequest
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnVerifyOtpRequest
import com.priberix.mfandroid.ui.memberinformation.domain.model.request.BuyerInfoEmailRequestModel
import com.priberix.mfandroid.ui.memberinformation.domain.model.request.BuyerInfoPersonalRequestModel

/**
 * Holds its only state, the repository it delegates to, which comes from the constructor and is
 * never replaced.
 */
class MemberInformationUseCase(
    private val repository: MemberInformationRepository,
) {

    /**
     * Nothing here caches the token, so every call goes back to the repository.
     */
    suspend fun forgeryToken(
        deviceId: String
    ) = repository.forgeryToken(deviceId)

    suspend fun postVerifyOtp(
        verifyOtpRequest: MsisdnVerifyOtpRequest
    ) = repository.postVerifyOtp(verifyOtpRequest)

    suspend fun postVerifyMailOtp(
        verifyMailOtpRequest: MsisdnVerifyMailOtpRequest
    ) = repository.postVerifyMailOtp(verifyMailOtpRequest)

    suspend fun getBuyerInfo() = repository.getBuyerInfo()

    suspend fun postBuyerInfoPersonal(
        buyerInfoPersonalRequestModel: BuyerInfoPersonalRequestModel
    ) = repository.postBuyerInfoPersonal(buyerInfoPersonalRequestModel)

    suspend fun postBuyerInfoEmail(
        buyerInfoEmailRequestModel: BuyerInfoEmailRequestModel
    ) = repository.postBuyerInfoEmail(buyerInfoEmailRequestModel)

    /**
     * The forgery token is not fetched here; callers must pass it in as a string, along with the
     * device id.
     */
    suspend fun resendActivationEmail(
        forgeryToken: String,
        deviceId: String
    ) = repository.resendActivationEmail(forgeryToken, deviceId)

    suspend fun postFinalizeUpdateEmail(
        msisdnFinalizeUpdateEmailRequest: MsisdnFinalizeUpdateEmailRequest
    ) = repository.postFinalizeUpdateEmail(msisdnFinalizeUpdateEmailRequest)

    suspend fun getCountriesWithDialCode() = repository.getCountriesWithDialCode()

    suspend fun msisdnVerificationInit(
        msisdnVerificationInitRequest: MsisdnVerificationInitRequest
    ) = repository.msisdnVerificationInit(msisdnVerificationInitRequest)

    /**
     * The arguments keep their order and nullability on the way through, so a null id or request
     * reaches the repository untouched.
     */
    suspend fun msisdnFinalizeVerification(
        buyerVerificationRequestId: Int?,
        forgeryToken: String,
        deviceId: String,
        request: MsisdnVerificationFinalizeRequest?
    ) = repository.msisdnFinalizeVerification(
        buyerVerificationRequestId,
        forgeryToken,
        deviceId,
        request,
    )

    /**
     * Takes no input and forwards straight to the repository, with no confirmation step at this
     * layer.
     */
    suspend fun postMembershipCancel() = repository.postMembershipCancel()
}
