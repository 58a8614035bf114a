/*
 * Handles the result of the forgery token request. On success it starts the real login call chosen
 * by the fragment's loginType, passing along the received token and the device id. Facebook and
 * Google use their own view model calls and params, and a phone number starts an OTP request.
 * Every other type goes to the regular buyer login. Errors show an alert, and loading toggles the
 * activity's loading handler.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class CollectForgeryStateFlowCollector(
    private val loginFragment: LoginFragment,
) : FlowCollector<NetworkResult<Token>?> {
    override suspend fun emit(value: NetworkResult<Token>?) {
        with(loginFragment) {
            when (value) {
                is NetworkResult.Success -> {
                    // loginType is read when the token arrives, not when it was requested, so it
                    // must still hold the chosen type at this point.
                    when (loginType) {
                        // If forgeryToken or deviceId is null, toString passes the text "null" on
                        // rather than failing.
                        LoginFragment.LoginType.FACEBOOK ->
                            viewModel.postBuyerLoginWithFacebook(
                                getBuyerLoginWithFacebookParams(),
                                value.data.forgeryToken.toString(),
                                deviceId.toString(),
                            )
                        LoginFragment.LoginType.GOOGLE ->
                            viewModel.postBuyerLoginWithGoogle(
                                getBuyerLoginWithGoogleParams(),
                                value.data.forgeryToken.toString(),
                                deviceId.toString(),
                            )
                        // For a phone number, the number is taken from the email field's text, and
                        // an OTP is requested instead of a login call.
                        LoginFragment.LoginType.PHONE_NUMBER ->
                            viewModel.otpInit(
                                deviceId.toString(),
                                value.data.forgeryToken.toString(),
                                binding.etEmail.text,
                            )
                        // Any other type, including none, uses the regular login
                        else ->
                            viewModel.postBuyerLogin(
                                getBuyerLoginParams(loginType),
                                value.data.forgeryToken.toString(),
                                deviceId.toString(),
                            )
                    }
                }
                is NetworkResult.Error -> {
                    // The server's message is preferred; a null error or message shows the generic
                    // error string.
                    value.errorMessage?.message?.let { message ->
                        onShowAlertView?.invoke(message)
                    } ?: run {
                        onShowAlertView?.invoke(requireContext().getString(R.string.error_occurred_msg))
                    }
                }
                is NetworkResult.Loading -> {
                    baseActivity.handleLoading(value.isLoading)
                }
                else -> Unit
            }
        }
    }
}
