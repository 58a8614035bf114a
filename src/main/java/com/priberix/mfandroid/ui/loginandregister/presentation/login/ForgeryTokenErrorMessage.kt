/*
 * Takes an error of any payload type and emits a new Error on the forgery-token flow that carries
 * only its message.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.network.NetworkResult

internal class ForgeryTokenErrorMessage(private val viewModel: LoginViewModel) {

    suspend operator fun invoke(e: NetworkResult.Error<*>) {
        viewModel._forgeryTokenMutableStateFlow.emit(NetworkResult.Error(errorMessage = e.errorMessage))
    }
}
