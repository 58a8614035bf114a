/*
 * Publishes a failed finalize-update-email result on the view model's flow: loading is turned off,
 * then an Error carrying the caller's message follows.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.mdomains.dto.validate.MsisdnFinalizeUpdateEmailResponse
import com.priberix.mfandroid.network.NetworkResult

internal suspend fun MemberInformationViewModel.emitFinalizeUpdateEmailFailure(
    e: NetworkResult.Error<MsisdnFinalizeUpdateEmailResponse>
) {
    // Both emits suspend in sequence, so the loading-off value is sent before the error.
    _msisdnFinalizeUpdateEmailResponseStateFlow.emit(NetworkResult.Loading(false))
    _msisdnFinalizeUpdateEmailResponseStateFlow.emit(NetworkResult.Error(errorMessage = e.errorMessage))
}
