/*
 * Reports a failed OTP verification: the flow gets Loading(false), then a new Error whose only
 * content taken from e is its errorMessage.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationVerifyResponse
import com.priberix.mfandroid.network.NetworkResult

internal suspend fun MemberInformationViewModel.emitVerifyOtpFailure(
    e: NetworkResult.Error<MsisdnVerificationVerifyResponse>
) {
    _postVerifyOtpResponseStateFlow.emit(NetworkResult.Loading(false))
    _postVerifyOtpResponseStateFlow.emit(NetworkResult.Error(errorMessage = e.errorMessage))
}
