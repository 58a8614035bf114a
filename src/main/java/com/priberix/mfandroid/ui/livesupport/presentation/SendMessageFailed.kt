/*
 * Ends a failed message send by emitting Loading(false), then the error's code and message, on the
 * message flow. It then forwards the error text to sendErrorEvent.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ChatInputResponse

suspend fun LiveSupportViewModel.sendMessageFailed(e: NetworkResult.Error<ChatInputResponse>) {
    _sendMessageMutableStateFlow.emit(NetworkResult.Loading(false))
    _sendMessageMutableStateFlow.emit(NetworkResult.Error(e.errorCode, e.errorMessage))

    sendErrorEvent(e?.errorMessage?.message)
}
