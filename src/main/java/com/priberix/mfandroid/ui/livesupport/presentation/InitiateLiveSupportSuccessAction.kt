/*
 * Publishes a successful live support initiation: the view model's initiate state flow first
 * receives Loading(false), then Success wrapping the response.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.LiveSupportInitiateResponse

class InitiateLiveSupportSuccessAction(private val model: LiveSupportViewModel) {
    suspend operator fun invoke(it: LiveSupportInitiateResponse) {
        model._liveSupportInitiateMutableStateFlow.emit(NetworkResult.Loading(false))
        model._liveSupportInitiateMutableStateFlow.emit(NetworkResult.Success(it))
    }
}
