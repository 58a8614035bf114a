/*
 * Publishes a successful complaint check; unlike the other success handlers here, it emits no
 * Loading(false) before the Success.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintCheckResponse

suspend fun LiveSupportViewModel.handleCheckComplaintSuccess(successData: ComplaintCheckResponse) {
    _checkComplaintMutableStateFlow.emit(
        NetworkResult.Success(
            successData
        )
    )
}
