/*
 * Handles a failed MSISDN verification init call by clearing loading on the init flow, then
 * passing the error to errorHandling.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitResponse
import com.priberix.mfandroid.network.NetworkResult

internal suspend fun MemberInformationViewModel.onMsisdnVerificationInitError(
    e: NetworkResult.Error<MsisdnVerificationInitResponse>,
) {
    _msisdnVerificationInitMutableStateFlow.emit(NetworkResult.Loading(false))
    errorHandling(e) {
        // This block runs only as errorHandling invokes it, and it forwards just the errorMessage
        // as a new Error.
        _msisdnVerificationInitMutableStateFlow.emit(NetworkResult.Error(errorMessage = it.errorMessage))
    }
}
