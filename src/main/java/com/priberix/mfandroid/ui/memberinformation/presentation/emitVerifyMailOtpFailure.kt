/*
 * Reports a failed mail OTP verification on its flow by emitting Loading(false) and then an Error
 * rebuilt from e's message.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitResponse
import com.priberix.mfandroid.network.NetworkResult

internal suspend fun MemberInformationViewModel.emitVerifyMailOtpFailure(
    e: NetworkResult.Error<MsisdnVerificationInitResponse>
) {
    // Comes first so collectors leave the loading state before the error arrives.
    _postVerifyMailOtpResponseStateFlow.emit(NetworkResult.Loading(false))
    _postVerifyMailOtpResponseStateFlow.emit(NetworkResult.Error(errorMessage = e.errorMessage))
}
