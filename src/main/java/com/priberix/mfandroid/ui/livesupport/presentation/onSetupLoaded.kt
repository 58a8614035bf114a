/*
 * Publishes the loaded setup response as Success without first emitting Loading(false), unlike the
 * setup error path.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.SetupResponse

internal suspend fun LiveSupportViewModel.onSetupLoaded(response: SetupResponse) {
    _getSetupMutableStateFlow.emit(NetworkResult.Success(response))
}
