/*
 * Pushes a finished Facebook login response to the view model's Facebook login flow for its
 * observers.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse

internal suspend fun RegisterViewModel.emitFacebookLoginSuccess(response: LoginResponse) {
    // Loading(false) is emitted before Success, so observers see loading end ahead of the result.
    _buyerLoginWithFacebookMutableStateFlow.emit(NetworkResult.Loading(false))
    _buyerLoginWithFacebookMutableStateFlow.emit(NetworkResult.Success(response))
}
