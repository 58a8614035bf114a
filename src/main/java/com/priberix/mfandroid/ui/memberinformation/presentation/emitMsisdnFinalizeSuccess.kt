/*
 * Publishes a successful MSISDN finalize response on the finalize flow, first emitting
 * Loading(false) so collectors stop showing progress.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnVerificationFinalizeResponse
import com.priberix.mfandroid.network.NetworkResult

internal suspend fun MemberInformationViewModel.emitMsisdnFinalizeSuccess(
    it: MsisdnVerificationFinalizeResponse,
) {
    _msisdnVerificationFinalizeMutableStateFlow.emit(NetworkResult.Loading(false))
    // Success is emitted second, so it is the last value this call sends.
    _msisdnVerificationFinalizeMutableStateFlow.emit(NetworkResult.Success(it))
}
