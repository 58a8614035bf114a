/*
 * Ends setup loading and republishes the setup error; unlike the other error handlers, it raises
 * no error event.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.SetupResponse

internal suspend fun LiveSupportViewModel.onSetupError(
    e: NetworkResult.Error<SetupResponse>,
) {
    _getSetupMutableStateFlow.emit(NetworkResult.Loading(false))
    _getSetupMutableStateFlow.emit(NetworkResult.Error(e.errorCode, e.errorMessage))
}
