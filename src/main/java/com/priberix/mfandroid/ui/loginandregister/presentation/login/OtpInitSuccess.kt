/*
 * Publishes the response to an OTP login start on the view model's OTP-init flow. It emits
 * Loading(false) and then Success(response) from a suspend call, so it must run inside a
 * coroutine.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.OtpLoginInitResponse

internal class OtpInitSuccess(private val viewModel: LoginViewModel) {

    suspend operator fun invoke(response: OtpLoginInitResponse) {
        // Loading(false) precedes Success so collectors stop progress before the response arrives.
        viewModel._otpInitMutableStateFlow.emit(NetworkResult.Loading(false))
        viewModel._otpInitMutableStateFlow.emit(
            NetworkResult.Success(response),
        )
    }
}
