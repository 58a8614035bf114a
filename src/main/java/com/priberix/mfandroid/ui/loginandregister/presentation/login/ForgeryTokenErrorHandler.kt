/*
 * Handles a failed forgery-token request: it marks loading finished on the forgery-token flow,
 * then passes the error to the view model's errorHandling.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult

internal class ForgeryTokenErrorHandler(private val viewModel: LoginViewModel) {

    suspend operator fun invoke(e: NetworkResult.Error<Token>) {
        viewModel._forgeryTokenMutableStateFlow.emit(NetworkResult.Loading(false))
        // The error-message callback writes back to the same forgery-token flow.
        viewModel.errorHandling(e, ForgeryTokenErrorMessage(viewModel)::invoke)
    }
}
