/*
 * Receives a forgery token and uses it to send the request the fragment has queued in forgeryType:
 * sign-up validation, sign-up, plain login, or Facebook or Google login. forgeryType is read only
 * when the token arrives, so it must hold the intended action by then. The form fields are read at
 * that same moment, so the values sent are the ones on screen when the token comes back. Errors
 * raise an alert and loading toggles the activity's progress display.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import android.telephony.PhoneNumberUtils
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class ForgeryCollector(private val fragment: RegisterFragment) : FlowCollector<NetworkResult<Token>> {
    override suspend fun emit(it: NetworkResult<Token>) {
        when (it) {
            is NetworkResult.Success -> {
                when (fragment.forgeryType) {
                    RegisterFragment.ForgeryType.SIGNUP_VALIDATE -> {
                        // Validation and sign-up send identical arguments. An empty surname
                        // becomes null, the email is trimmed, and normalizeNumber reduces the
                        // phone to digits, so (555) 123-4567 becomes 5551234567. The dial code is
                        // null when no country is selected.
                        fragment.viewModel.signupValidate(
                            fragment.guestToken,
                            fragment.binding.etName.text,
                            fragment.binding.etSurname.text.ifEmpty { null },
                            fragment.binding.etEmail.text.trim().toString(),
                            fragment.binding.etPassword.text,
                            fragment.gender,
                            fragment.selectedCountry?.dialCode,
                            PhoneNumberUtils.normalizeNumber(fragment.binding.etPhoneNumber.text),
                            fragment.binding.chkN11CampaignAggreement.isChecked(),
                            it.data.forgeryToken.toString(),
                            fragment.deviceId.toString()
                        )
                    }
                    RegisterFragment.ForgeryType.SIGNUP -> {
                        // Sends the same form values as the validation call, but through
                        // viewModel.signup instead.
                        fragment.viewModel.signup(
                            fragment.guestToken,
                            fragment.binding.etName.text,
                            fragment.binding.etSurname.text.ifEmpty { null },
                            fragment.binding.etEmail.text.trim().toString(),
                            fragment.binding.etPassword.text,
                            fragment.gender,
                            fragment.selectedCountry?.dialCode,
                            PhoneNumberUtils.normalizeNumber(fragment.binding.etPhoneNumber.text),
                            fragment.binding.chkN11CampaignAggreement.isChecked(),
                            it.data.forgeryToken.toString(),
                            fragment.deviceId.toString()
                        )
                    }
                    RegisterFragment.ForgeryType.LOGIN -> {
                        // Login takes its fields from getBuyerLoginParams rather than reading the
                        // form here.
                        fragment.viewModel.postBuyerLogin(
                            fragment.getBuyerLoginParams(),
                            it.data.forgeryToken.toString(),
                            fragment.deviceId.toString()
                        )
                    }
                    // The flag passed to getBuyerLoginWithSocialMediaParams is true for Facebook
                    // and false for Google.
                    RegisterFragment.ForgeryType.FACEBOOK -> {
                        fragment.viewModel.postBuyerLoginWithFacebook(
                            fragment.getBuyerLoginWithSocialMediaParams(true),
                            it.data.forgeryToken.toString(),
                            fragment.deviceId.toString()
                        )
                    }
                    RegisterFragment.ForgeryType.GOOGLE -> {
                        fragment.viewModel.postBuyerLoginWithGoogle(
                            fragment.getBuyerLoginWithSocialMediaParams(false),
                            it.data.forgeryToken.toString(),
                            fragment.deviceId.toString()
                        )
                    }
                    else -> {}
                }
            }
            is NetworkResult.Error -> {
                // A non-null message is shown as-is, even an empty one. Otherwise the generic
                // error text is used.
                it.errorMessage?.message?.let { errorMessage ->
                    fragment.onShowAlertView?.invoke(errorMessage)
                } ?: run {
                    fragment.onShowAlertView?.invoke(
                        fragment.requireContext().getString(
                            R.string.error_occurred_msg
                        )
                    )
                }
            }
            is NetworkResult.Loading -> {
                fragment.baseActivity.handleLoading(it.isLoading)
            }
        }
    }
}
