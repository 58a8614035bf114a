/*
 * Follows the same failure path as message sending, but on the survey flow: Loading(false), then
 * the error, then its text to sendErrorEvent.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult

suspend fun LiveSupportViewModel.sendSurveyFailed(e: NetworkResult.Error<String>) {
    _sendSurveyMutableStateFlow.emit(NetworkResult.Loading(false))
    _sendSurveyMutableStateFlow.emit(NetworkResult.Error(e.errorCode, e.errorMessage))

    sendErrorEvent(e?.errorMessage?.message)
}
