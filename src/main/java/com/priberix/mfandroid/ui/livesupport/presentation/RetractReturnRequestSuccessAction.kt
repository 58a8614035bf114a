/*
 * Publishes a successful return retraction's string result into the view model's retract state
 * flow, where it follows a Loading(false) emission.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult

class RetractReturnRequestSuccessAction(private val model: LiveSupportViewModel) {
    suspend operator fun invoke(it: String) {
        // Loading is cleared before Success is emitted.
        model._returnRetractMutableStateFlow.emit(NetworkResult.Loading(false))
        model._returnRetractMutableStateFlow.emit(NetworkResult.Success(it))
    }
}
