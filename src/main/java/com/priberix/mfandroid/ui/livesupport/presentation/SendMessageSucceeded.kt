/*
 * Ends a successful message send by emitting Loading(false), then Success with the response, on
 * the message flow, so collectors see loading end first.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.ChatInputResponse

suspend fun LiveSupportViewModel.sendMessageSucceeded(response: ChatInputResponse) {
    _sendMessageMutableStateFlow.emit(NetworkResult.Loading(false))
    _sendMessageMutableStateFlow.emit(NetworkResult.Success(response))
}
