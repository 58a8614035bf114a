/*
 * Reports a failed resend-activation-email request by first emitting a non-loading state, then
 * passing the error to errorHandling, which emits onto the same flow.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.ResendActivationEmailResponse

private suspend fun MemberInformationViewModel.handleResendActivationEmailError(
    e: NetworkResult.Error<ResendActivationEmailResponse>
) {
    // Emitted first, so collectors leave the loading state before the error arrives.
    _resendActivationEmailStateFlow.emit(NetworkResult.Loading(false))
    errorHandling(e) {
        _resendActivationEmailStateFlow.emit(it)
    }
}
