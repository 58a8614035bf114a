/*
 * Turns a failed Facebook login into emissions on the Facebook login flow, ending loading before
 * any error is reported.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse

internal suspend fun RegisterViewModel.handleFacebookLoginError(e: NetworkResult.Error<LoginResponse>) {
    _buyerLoginWithFacebookMutableStateFlow.emit(NetworkResult.Loading(false))
    // The lambda passed to errorHandling emits a new Error that holds only the message of the
    // value it is given.
    errorHandling(e) { error ->
        _buyerLoginWithFacebookMutableStateFlow.emit(NetworkResult.Error(errorMessage = error.errorMessage))
    }
}
