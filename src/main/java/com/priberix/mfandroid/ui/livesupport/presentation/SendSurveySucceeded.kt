/*
 * Ends a survey submission by emitting Loading(false), then Success carrying the returned string,
 * on the survey flow.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult

suspend fun LiveSupportViewModel.sendSurveySucceeded(s: String) {
    _sendSurveyMutableStateFlow.emit(NetworkResult.Loading(false))
    _sendSurveyMutableStateFlow.emit(NetworkResult.Success(s))
}
