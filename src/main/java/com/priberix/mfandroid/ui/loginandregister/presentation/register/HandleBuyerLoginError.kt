/*
 * Turns a failed buyer login into emissions on the buyer login flow, ending loading before any
 * error is reported.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse

internal suspend fun RegisterViewModel.handleBuyerLoginError(e: NetworkResult.Error<LoginResponse>) {
    _buyerLoginMutableStateFlow.emit(NetworkResult.Loading(false))
    // The lambda passed to errorHandling emits a new Error that holds only the message of the
    // value it is given.
    errorHandling(e) { error ->
        _buyerLoginMutableStateFlow.emit(NetworkResult.Error(errorMessage = error.errorMessage))
    }
}
