/*
 * Reacts to each result of the OTP login finalization flow for the owning LoginFragment: success
 * closes the OTP sheet and passes the login data on, errors surface on the sheet or as an alert,
 * and loading toggles the activity's progress indicator.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse
import kotlinx.coroutines.flow.FlowCollector

class OtpFinalizeCollector(private val loginFragment: LoginFragment) :
    FlowCollector<NetworkResult<LoginResponse>> {
    override suspend fun emit(value: NetworkResult<LoginResponse>) = with(loginFragment) {
        when (value) {
            is NetworkResult.Success -> {
                // The sheet is dismissed before the login data is handled, so it is gone whatever
                // that handling does next.
                loginOtpVerificationBottomSheet?.dismiss()
                handleLoginResponse(value.data)
            }

            is NetworkResult.Error -> {
                // Show the error on the OTP sheet; fall back to a generic alert if there is no message or sheet
                value.errorMessage?.message?.let {
                    loginOtpVerificationBottomSheet?.showError(
                        it
                    )
                } ?: onShowAlertView?.invoke(requireContext().getString(R.string.error_occurred_msg))
            }

            is NetworkResult.Loading -> {
                baseActivity.handleLoading(value.isLoading)
            }
        }.run { }
    }
}
