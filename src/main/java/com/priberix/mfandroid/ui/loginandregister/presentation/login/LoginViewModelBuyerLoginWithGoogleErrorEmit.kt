/*
 * Publishes a fresh Error carrying only the given error's message on the Google login flow.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.network.NetworkResult

internal suspend fun LoginViewModel.emitBuyerLoginWithGoogleError(e: NetworkResult.Error<*>) {
    _buyerLoginWithGoogleMutableStateFlow.emit(
        NetworkResult.Error(errorMessage = e.errorMessage),
    )
}
