/*
 * Publishes a failed complaint check by emitting Loading(false) and then a new Error with the
 * incoming code and message; no error event is sent.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintCheckResponse

suspend fun LiveSupportViewModel.handleCheckComplaintError(e: NetworkResult.Error<ComplaintCheckResponse>) {
    _checkComplaintMutableStateFlow.emit(NetworkResult.Loading(false))
    _checkComplaintMutableStateFlow.emit(
        NetworkResult.Error(
            e.errorCode,
            e.errorMessage
        )
    )
}
