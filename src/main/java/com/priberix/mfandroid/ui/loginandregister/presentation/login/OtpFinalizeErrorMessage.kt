/*
 * Accepts an error of any payload type and emits a new Error on the OTP-finalize flow that holds
 * only its message.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.network.NetworkResult

internal class OtpFinalizeErrorMessage(private val viewModel: LoginViewModel) {

    suspend operator fun invoke(e: NetworkResult.Error<*>) {
        viewModel._otpFinalizeMutableStateFlow.emit(NetworkResult.Error(errorMessage = e.errorMessage))
    }
}
