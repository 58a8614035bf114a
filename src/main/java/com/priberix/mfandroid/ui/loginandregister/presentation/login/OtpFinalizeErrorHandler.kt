/*
 * Handles a failed OTP finalize request: it emits Loading(false) on the OTP-finalize flow, then
 * hands the error to the view model's errorHandling.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse

internal class OtpFinalizeErrorHandler(private val viewModel: LoginViewModel) {

    suspend operator fun invoke(e: NetworkResult.Error<LoginResponse>) {
        viewModel._otpFinalizeMutableStateFlow.emit(NetworkResult.Loading(false))
        // The callback republishes the error message on the OTP-finalize flow.
        viewModel.errorHandling(e, OtpFinalizeErrorMessage(viewModel)::invoke)
    }
}
