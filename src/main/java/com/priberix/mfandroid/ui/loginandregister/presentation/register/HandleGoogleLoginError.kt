/*
 * Turns a failed Google login into emissions on the Google login flow, ending loading before any
 * error is reported.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse

internal suspend fun RegisterViewModel.handleGoogleLoginError(e: NetworkResult.Error<LoginResponse>) {
    _buyerLoginWithGoogleMutableStateFlow.emit(NetworkResult.Loading(false))
    // The lambda passed to errorHandling emits a new Error that holds only the message of the
    // value it is given.
    errorHandling(e) { error ->
        _buyerLoginWithGoogleMutableStateFlow.emit(NetworkResult.Error(errorMessage = error.errorMessage))
    }
}
