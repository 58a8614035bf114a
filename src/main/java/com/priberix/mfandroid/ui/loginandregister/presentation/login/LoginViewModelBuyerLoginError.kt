/*
 * Ends the buyer-login loading state first, then lets errorHandling decide how the failed result
 * is reported.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse

internal suspend fun LoginViewModel.handleBuyerLoginError(e: NetworkResult.Error<LoginResponse>) {
    _buyerLoginMutableStateFlow.emit(NetworkResult.Loading(false))
    // Any error errorHandling hands to this lambda is published through emitBuyerLoginFailure.
    errorHandling(e) { emitBuyerLoginFailure(it) }
}
