/*
 * Ends the Facebook-login loading state, then passes the failed result to errorHandling, as the
 * buyer-login error path does.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse

internal suspend fun LoginViewModel.handleBuyerLoginWithFacebookError(
    e: NetworkResult.Error<LoginResponse>,
) {
    _buyerLoginWithFacebookMutableStateFlow.emit(NetworkResult.Loading(false))
    // Errors errorHandling hands to this lambda are published through
    // emitBuyerLoginWithFacebookFailure.
    errorHandling(e) { emitBuyerLoginWithFacebookFailure(it) }
}
