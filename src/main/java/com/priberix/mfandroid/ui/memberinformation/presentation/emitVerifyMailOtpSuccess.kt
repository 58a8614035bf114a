/*
 * Delivers a successful mail OTP response: Loading(false) goes out first so observers stop
 * loading, then Success carries the response.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitResponse
import com.priberix.mfandroid.network.NetworkResult

internal suspend fun MemberInformationViewModel.emitVerifyMailOtpSuccess(
    response: MsisdnVerificationInitResponse
) {
    _postVerifyMailOtpResponseStateFlow.emit(NetworkResult.Loading(false))
    _postVerifyMailOtpResponseStateFlow.emit(NetworkResult.Success(response))
}
