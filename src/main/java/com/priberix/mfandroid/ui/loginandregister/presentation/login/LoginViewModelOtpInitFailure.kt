/*
 * Publishes a failed OTP login start on the OTP-init flow.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.network.NetworkResult

internal suspend fun LoginViewModel.emitOtpInitFailure(
    error: NetworkResult.Error<*>,
) {
    // Only the message is copied into the new Error, so the input's payload type does not matter.
    _otpInitMutableStateFlow.emit(
        NetworkResult.Error(
            errorMessage = error.errorMessage,
        ),
    )
}
