/*
 * Reports a failed order-list fetch: ends loading, republishes the error on the order-list flow,
 * then raises an error event.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ChatBotOrderItem

internal suspend fun LiveSupportViewModel.onOrdersForLiveChatError(
    e: NetworkResult.Error<List<ChatBotOrderItem>>,
) {
    _getProductOrderListForCDMutableStateFlow.emit(NetworkResult.Loading(false))
    _getProductOrderListForCDMutableStateFlow.emit(
        NetworkResult.Error(e.errorCode, e.errorMessage)
    )
    // Receives null when the error has no message.
    sendErrorEvent(e.errorMessage?.message)
}
