/*
 * Reports a failed order-item cancellation by emitting Loading(false), then an Error with the same
 * code and message, then sending the message as an error event.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult

suspend fun LiveSupportViewModel.handleCancelOrderItemError(e: NetworkResult.Error<Any>) {
    _cancelOrderItemMutableStateFlow.emit(NetworkResult.Loading(false))
    _cancelOrderItemMutableStateFlow.emit(
        NetworkResult.Error(
            e.errorCode,
            e.errorMessage
        )
    )
    sendErrorEvent(e.errorMessage?.message)
}
