/*
 * Drives the OTP login start step for the owning LoginFragment. On success it replaces any open
 * OTP sheet with a fresh one built from the response, whose listener sends the entered code to the
 * view model's finalize call and asks for a new forgery token on resend. Loading toggles the
 * activity's progress indicator, and errors raise an alert with the server message or a generic
 * text.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.showDialogFragment
import com.priberix.mfandroid.mdomains.OtpVerificationListener
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.OtpLoginInitResponse
import com.priberix.mfandroid.widget.LoginOtpVerificationBottomSheet
import kotlinx.coroutines.flow.FlowCollector

class OtpInitCollector(private val loginFragment: LoginFragment) :
    FlowCollector<NetworkResult<OtpLoginInitResponse>> {
    override suspend fun emit(value: NetworkResult<OtpLoginInitResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                with(loginFragment) {
                    // Any earlier sheet is dismissed before the field is reassigned, so a repeated
                    // success never leaves two sheets showing.
                    loginOtpVerificationBottomSheet?.dismiss()
                    loginOtpVerificationBottomSheet =
                        LoginOtpVerificationBottomSheet.newInstance(
                            createLoginOtpVerificationUIModel(value.data),
                            object : OtpVerificationListener {
                                override fun onConfirmOtp(verificationId: String?, otp: String) {
                                    // Null ids are replaced with a default, so the finalize call
                                    // always receives strings.
                                    viewModel.otpFinalize(
                                        deviceId = deviceId ?: "",
                                        forgeryToken = "",
                                        verificationId = verificationId ?: "",
                                        otpCode = otp
                                    )
                                }

                                // Dismissing the sheet or its timer running out triggers nothing
                                // here.
                                override fun onDismiss() = Unit

                                override fun onRemainingTimeIsFinish(phoneNumber: String?) = Unit

                                override fun onResendOtp() {
                                    // Resend only requests a new forgery token; the sheet is not
                                    // dismissed here.
                                    viewModel.forgeryToken(deviceId.toString())
                                }
                            })
                    loginOtpVerificationBottomSheet?.let {
                        showDialogFragment(
                            it,
                            LoginOtpVerificationBottomSheet::class.java.simpleName
                        )
                    }
                }
            }

            is NetworkResult.Loading -> {
                loginFragment.baseActivity.handleLoading(value.isLoading)
            }

            is NetworkResult.Error -> {
                // Without a server message, show a generic error alert
                value.errorMessage?.message?.let {
                    // If no alert callback is set, emit returns without reaching the generic
                    // fallback.
                    loginFragment.onShowAlertView?.invoke(it) ?: return
                } ?: loginFragment.onShowAlertView?.invoke(
                    loginFragment.requireContext().getString(R.string.error_occurred_msg)
                )
            }
        }
    }
}
