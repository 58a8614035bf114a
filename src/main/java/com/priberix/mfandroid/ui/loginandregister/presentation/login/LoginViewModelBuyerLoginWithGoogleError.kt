/*
 * Clears the Google login loading state, then hands the error to errorHandling with a callback
 * that republishes the error's message on the same flow.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse

internal suspend fun LoginViewModel.handleBuyerLoginWithGoogleError(
    e: NetworkResult.Error<LoginResponse>,
) {
    _buyerLoginWithGoogleMutableStateFlow.emit(NetworkResult.Loading(false))
    errorHandling(e) {
        emitBuyerLoginWithGoogleError(e = it)
    }
}
