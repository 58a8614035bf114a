/*
 * Pushes a finished Google login response to the view model's Google login flow for its observers.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse

internal suspend fun RegisterViewModel.emitGoogleLoginSuccess(response: LoginResponse) {
    // Loading(false) is emitted before Success, so observers see loading end ahead of the result.
    _buyerLoginWithGoogleMutableStateFlow.emit(NetworkResult.Loading(false))
    _buyerLoginWithGoogleMutableStateFlow.emit(NetworkResult.Success(response))
}
