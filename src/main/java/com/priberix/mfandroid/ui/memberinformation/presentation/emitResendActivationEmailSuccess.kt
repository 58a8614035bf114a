/*
 * Publishes a successful resend-activation-email response: loading is turned off first, then a
 * Success wrapping the response is emitted.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.ResendActivationEmailResponse

internal suspend fun MemberInformationViewModel.emitResendActivationEmailSuccess(
    response: ResendActivationEmailResponse
) {
    _resendActivationEmailStateFlow.emit(NetworkResult.Loading(false))
    _resendActivationEmailStateFlow.emit(NetworkResult.Success(response))
}
