/*
 * Collects the signup validation result flow for the register fragment. On success it either
 * starts phone-number verification or requests a forgery token for signup. On error it marks the
 * field named by the server's view id and shows an alert. Loading states toggle the activity's
 * indicator, and null emissions are ignored.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.R
import com.priberix.mfandroid.enums.GsmVerificationPageType
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.scrollToView
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.register.model.SignupValidateResponse
import com.priberix.mfandroid.util.removeMaskFromPhoneNumber
import kotlinx.coroutines.flow.FlowCollector

class SignupValidateResultCollector(
    private val fragment: RegisterFragment,
) : FlowCollector<NetworkResult<SignupValidateResponse>?> {
    override suspend fun emit(value: NetworkResult<SignupValidateResponse>?) {
        when (value) {
            is NetworkResult.Success -> {
                // SMS verification runs only when the selected dial code is "+90" and the client
                // data enables MSISDN verification. Every other case, including no selected
                // country, goes straight to the token request.
                if (fragment.selectedCountry?.dialCode == "+90" &&
                    ClientManager.clientData.isMsisdnVerificationEnabled
                ) {
                    // The phone number is sent with its input mask removed and the email trimmed.
                    fragment.smsVerificationManager?.msisdnVerificationStatusCheck(
                        "+90",
                        removeMaskFromPhoneNumber(fragment.binding.etPhoneNumber.text),
                        fragment.binding.etEmail.text.trim().toString(),
                        GsmVerificationPageType.REGISTRATION,
                    )
                } else {
                    // forgeryType is set before the token request is issued, so it already reads
                    // SIGNUP when that request's result is handled.
                    fragment.forgeryType = RegisterFragment.ForgeryType.SIGNUP
                    fragment.viewModel.forgeryToken(fragment.deviceId.toString())
                }
            }
            is NetworkResult.Error -> {
                // The view id picks which field to mark and scroll into view; an unknown or absent
                // id marks nothing but still reaches the alert below.
                when (value.errorMessage?.parameterMap?.viewId) {
                    "TYPE_ERROR_EMAIL" -> {
                        fragment.binding.etEmail.showError()
                        fragment.binding.root.scrollToView(fragment.binding.etEmail)
                    }
                    "TYPE_ERROR_REGISTERED_EMAIL" -> {
                        // An already registered email gets a bottom sheet instead, and the early
                        // return skips the alert.
                        fragment.showEmailRegisteredBottomSheet()
                        return
                    }
                    "TYPE_ERROR_PASSWORD" -> {
                        fragment.binding.etPassword.showError()
                        fragment.binding.root.scrollToView(fragment.binding.etPassword)
                    }
                    "TYPE_ERROR_NAME" -> {
                        fragment.binding.etName.showError()
                        fragment.binding.root.scrollToView(fragment.binding.etName)
                    }
                    "TYPE_ERROR_PHONE_NUMBER" -> {
                        fragment.binding.etPhoneNumber.showError()
                        fragment.binding.root.scrollToView(fragment.binding.etPhoneNumber)
                    }
                }

                value.errorMessage?.message?.let {
                    fragment.onShowAlertView?.invoke(it)
                } ?: run {
                    fragment.onShowAlertView?.invoke(fragment.requireContext().getString(R.string.error_occurred_msg))
                }
            }
            is NetworkResult.Loading -> fragment.baseActivity.handleLoading(value.isLoading)
            else -> {}
        }
    }
}
