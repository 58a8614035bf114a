/*
 * Republishes a failed buyer login on the buyer login flow, keeping only its error message.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.network.NetworkResult

internal suspend fun RegisterViewModel.emitBuyerLoginError(e: NetworkResult.Error<*>) {
    _buyerLoginMutableStateFlow.emit(NetworkResult.Error(errorMessage = e.errorMessage))
}
