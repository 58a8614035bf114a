/*
 * Reacts to a failed live support initiation by emitting only Loading(false) into the view model's
 * initiate state flow, so collectors stop showing progress.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.LiveSupportInitiateResponse

class InitiateLiveSupportLoadingAction(private val model: LiveSupportViewModel) {
    suspend operator fun invoke(it: NetworkResult.Error<LiveSupportInitiateResponse>) {
        model._liveSupportInitiateMutableStateFlow.emit(NetworkResult.Loading(false))
    }
}
