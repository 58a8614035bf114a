/*
 * Reports a successful Google login by first emitting Loading(false) and then Success wrapping the
 * response, so the loading state ends before the response is published.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse

internal suspend fun LoginViewModel.emitBuyerLoginWithGoogleSuccess(
    response: LoginResponse,
) {
    _buyerLoginWithGoogleMutableStateFlow.emit(NetworkResult.Loading(false))
    _buyerLoginWithGoogleMutableStateFlow.emit(
        NetworkResult.Success(
            data = response,
        ),
    )
}
