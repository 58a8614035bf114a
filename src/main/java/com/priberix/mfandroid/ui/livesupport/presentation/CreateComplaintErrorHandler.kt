/*
 * Reports a failed complaint creation on the create-complaint flow by emitting Loading(false) and
 * then a fresh Error with the incoming code and message.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintCreateResponse

suspend fun LiveSupportViewModel.handleCreateComplaintError(e: NetworkResult.Error<ComplaintCreateResponse>) {
    _createComplaintMutableStateFlow.emit(NetworkResult.Loading(false))
    _createComplaintMutableStateFlow.emit(
        NetworkResult.Error(
            e.errorCode,
            e.errorMessage
        )
    )
}
