/*
 * Reports a failed return order info request by clearing loading, emitting the error on the info
 * flow, and raising an error event.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ReturnRequestInfoResponse

class ReturnOrderInfoErrorAction(private val model: LiveSupportViewModel) {
    suspend operator fun invoke(it: NetworkResult.Error<ReturnRequestInfoResponse>) {
        model._returnOrderInfoMutableStateFlow.emit(NetworkResult.Loading(false))
        model._returnOrderInfoMutableStateFlow.emit(NetworkResult.Error(it.errorCode, it.errorMessage))
        // Passes null when errorMessage or its message is null.
        model.sendErrorEvent(it.errorMessage?.message)
    }
}
