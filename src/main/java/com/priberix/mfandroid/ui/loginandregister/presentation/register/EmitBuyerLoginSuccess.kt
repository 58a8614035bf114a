/*
 * Publishes a successful buyer login on the buyer login flow as two emissions in order:
 * Loading(false), then Success carrying the response.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse

internal suspend fun RegisterViewModel.emitBuyerLoginSuccess(response: LoginResponse) {
    _buyerLoginMutableStateFlow.emit(NetworkResult.Loading(false))
    _buyerLoginMutableStateFlow.emit(NetworkResult.Success(response))
}
