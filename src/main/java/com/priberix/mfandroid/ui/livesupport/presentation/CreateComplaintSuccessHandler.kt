/*
 * Delivers the created complaint on the create-complaint flow by emitting Loading(false) first and
 * then the Success carrying the response.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintCreateResponse

suspend fun LiveSupportViewModel.handleCreateComplaintSuccess(successData: ComplaintCreateResponse) {
    _createComplaintMutableStateFlow.emit(NetworkResult.Loading(false))
    _createComplaintMutableStateFlow.emit(
        NetworkResult.Success(
            successData
        )
    )
}
