/*
 * Publishes a failed resend-activation-email result as a single Error that keeps only the
 * errorMessage of e.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.network.NetworkResult

internal suspend fun MemberInformationViewModel.emitResendActivationEmailFailure(
    e: NetworkResult.Error<*>
) {
    _resendActivationEmailStateFlow.emit(NetworkResult.Error(errorMessage = e.errorMessage))
}
