/*
 * Reports a failed cancel-order-info lookup: loading is cleared on its flow, the code and message
 * are republished as a new Error, and sendErrorEvent gets the message.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.mdomains.dto.order.GetCancelOrderInfoResponse
import com.priberix.mfandroid.network.NetworkResult

suspend fun LiveSupportViewModel.handleCancelOrderInfoError(result: NetworkResult.Error<GetCancelOrderInfoResponse>) {
    _cancelOrderInfoMutableStateFlow.emit(NetworkResult.Loading(false))
    _cancelOrderInfoMutableStateFlow.emit(
        NetworkResult.Error(
            errorCode = result.errorCode,
            errorMessage = result.errorMessage,
        )
    )
    sendErrorEvent(result.errorMessage?.message)
}
