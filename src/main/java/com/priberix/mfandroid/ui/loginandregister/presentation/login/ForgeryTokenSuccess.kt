/*
 * Publishes a fetched forgery token by emitting Loading(false) and then Success(token) on the view
 * model's forgery-token flow, in that order.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult

internal class ForgeryTokenSuccess(private val viewModel: LoginViewModel) {

    suspend operator fun invoke(token: Token) {
        // Loading ends before the result so progress stops ahead of the token.
        viewModel._forgeryTokenMutableStateFlow.emit(NetworkResult.Loading(false))
        viewModel._forgeryTokenMutableStateFlow.emit(NetworkResult.Success(token))
    }
}
