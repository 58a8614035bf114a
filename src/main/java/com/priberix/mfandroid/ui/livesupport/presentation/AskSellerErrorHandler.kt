/*
 * Reports a failed ask-seller request by clearing loading, re-emitting its code and message on the
 * ask-seller flow, then calling sendErrorEvent.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult

suspend fun LiveSupportViewModel.handleAskSellerError(result: NetworkResult.Error<String>) {
    _askSellerMutableStateFlow.emit(NetworkResult.Loading(false))
    _askSellerMutableStateFlow.emit(
        NetworkResult.Error(
            errorCode = result.errorCode,
            errorMessage = result.errorMessage,
        )
    )
    sendErrorEvent(result.errorMessage?.message)
}
