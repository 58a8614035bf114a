/*
 * Forwards a failed return retraction to the view model's retract flow, clearing loading first and
 * then re-emitting the error code and message.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult

class RetractReturnRequestErrorAction(private val model: LiveSupportViewModel) {
    suspend operator fun invoke(it: NetworkResult.Error<String>) {
        model._returnRetractMutableStateFlow.emit(NetworkResult.Loading(false))
        model._returnRetractMutableStateFlow.emit(NetworkResult.Error(it.errorCode, it.errorMessage))
    }
}
