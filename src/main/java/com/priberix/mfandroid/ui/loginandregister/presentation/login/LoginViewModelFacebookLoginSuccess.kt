/*
 * Publishes a successful Facebook login on its own flow, which is separate from the plain
 * buyer-login flow.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse

internal suspend fun LoginViewModel.emitBuyerLoginWithFacebookResponse(
    response: LoginResponse,
) {
    // Loading is cleared before Success is emitted, the same order the buyer-login success path
    // uses.
    _buyerLoginWithFacebookMutableStateFlow.emit(NetworkResult.Loading(false))
    _buyerLoginWithFacebookMutableStateFlow.emit(NetworkResult.Success(response))
}
