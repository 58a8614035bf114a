/*
 * Ends the OTP-init loading state before the failed result is passed to errorHandling.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.OtpLoginInitResponse

internal suspend fun LoginViewModel.handleOtpInitError(e: NetworkResult.Error<OtpLoginInitResponse>) {
    _otpInitMutableStateFlow.emit(NetworkResult.Loading(false))
    // Any error errorHandling passes to this lambda is published by emitOtpInitFailure.
    errorHandling(e) { emitOtpInitFailure(it) }
}
