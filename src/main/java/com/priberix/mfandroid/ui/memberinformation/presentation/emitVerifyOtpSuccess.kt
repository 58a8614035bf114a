/*
 * Delivers a successful OTP verification response on its flow, ending loading with Loading(false)
 * before emitting Success.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationVerifyResponse
import com.priberix.mfandroid.network.NetworkResult

internal suspend fun MemberInformationViewModel.emitVerifyOtpSuccess(
    response: MsisdnVerificationVerifyResponse
) {
    _postVerifyOtpResponseStateFlow.emit(NetworkResult.Loading(false))
    // The response object is wrapped as it is.
    _postVerifyOtpResponseStateFlow.emit(NetworkResult.Success(response))
}
