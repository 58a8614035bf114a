/*
 * Publishes a successful MSISDN verification init response on the init flow, after emitting
 * Loading(false) to end the loading state.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitResponse
import com.priberix.mfandroid.network.NetworkResult

internal suspend fun MemberInformationViewModel.emitMsisdnVerificationInitSuccess(
    it: MsisdnVerificationInitResponse,
) {
    _msisdnVerificationInitMutableStateFlow.emit(NetworkResult.Loading(false))
    // Emitted after the loading flag, so the response is the final value of this call.
    _msisdnVerificationInitMutableStateFlow.emit(
        NetworkResult.Success(it)
    )
}
