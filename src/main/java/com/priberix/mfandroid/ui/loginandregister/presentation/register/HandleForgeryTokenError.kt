/*
 * Handles a failed forgery token request by switching loading off first, then passing the error to
 * errorHandling.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult

internal suspend fun RegisterViewModel.handleForgeryTokenError(e: NetworkResult.Error<Token>) {
    _forgeryTokenMutableStateFlow.emit(NetworkResult.Loading(false))
    // The callback emits a fresh Error holding only the message, on the forgery token flow.
    errorHandling(e) { error ->
        _forgeryTokenMutableStateFlow.emit(NetworkResult.Error(errorMessage = error.errorMessage))
    }
}
