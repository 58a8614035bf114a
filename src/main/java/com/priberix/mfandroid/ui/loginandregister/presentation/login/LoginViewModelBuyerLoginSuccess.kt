/*
 * Publishes a successful buyer login on the buyer-login flow.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse

internal suspend fun LoginViewModel.emitBuyerLoginResponse(
    response: LoginResponse,
) {
    // Loading(false) goes out before Success, so collectors see loading end before they receive
    // the response.
    _buyerLoginMutableStateFlow.emit(NetworkResult.Loading(false))
    _buyerLoginMutableStateFlow.emit(NetworkResult.Success(response))
}
