/*
 * Handles a failed MSISDN finalize call: loading is cleared on the finalize flow first, then
 * errorHandling decides whether the block re-emits the failure.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnVerificationFinalizeResponse
import com.priberix.mfandroid.network.NetworkResult

internal suspend fun MemberInformationViewModel.onMsisdnFinalizeError(
    e: NetworkResult.Error<MsisdnVerificationFinalizeResponse>,
) {
    _msisdnVerificationFinalizeMutableStateFlow.emit(NetworkResult.Loading(false))
    errorHandling(e) {
        // Only the errorMessage is copied into the new Error that collectors of the finalize flow
        // receive.
        _msisdnVerificationFinalizeMutableStateFlow.emit(NetworkResult.Error(errorMessage = it.errorMessage))
    }
}
