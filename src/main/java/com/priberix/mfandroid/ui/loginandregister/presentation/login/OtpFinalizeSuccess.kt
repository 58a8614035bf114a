/*
 * Publishes a successful OTP finalize result: it emits Loading(false) and then Success(response)
 * on the view model's OTP-finalize flow, in that order.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse

internal class OtpFinalizeSuccess(private val viewModel: LoginViewModel) {

    suspend operator fun invoke(response: LoginResponse) {
        // Ending loading first matches the order used by the other success handlers.
        viewModel._otpFinalizeMutableStateFlow.emit(NetworkResult.Loading(false))
        viewModel._otpFinalizeMutableStateFlow.emit(NetworkResult.Success(response))
    }
}
