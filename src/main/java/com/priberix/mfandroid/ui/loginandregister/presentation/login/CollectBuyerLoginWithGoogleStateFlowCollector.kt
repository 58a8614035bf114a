/*
 * Reacts to each state of the Google buyer login request for the login fragment. Success goes to
 * handleLoginResponse and loading to the activity's loading handler. An error logs a failed-login
 * event of the GOOGLE type, signs out of Google and shows an alert, but leaves the input fields
 * unmarked. Null or any other state does nothing.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.manager.callGoogleLogout
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import kotlinx.coroutines.flow.FlowCollector

internal class CollectBuyerLoginWithGoogleStateFlowCollector(
    private val loginFragment: LoginFragment,
) : FlowCollector<NetworkResult<LoginResponse>?> {
    override suspend fun emit(value: NetworkResult<LoginResponse>?) {
        with(loginFragment) {
            when (value) {
                is NetworkResult.Success -> handleLoginResponse(value.data)
                is NetworkResult.Error -> {
                    FirebaseEventHelper.loginFailEvent(
                        requireContext(),
                        FirebaseEventHelper.SendLoginAndSignUpType.GOOGLE,
                        value.errorMessage?.message.orEmpty(),
                    )
                    // The Google logout needs the fragment's context and runs on every error,
                    // before the alert.
                    callGoogleLogout(requireContext())
                    // The server's message is preferred; a null error or message shows the generic
                    // error string instead.
                    value.errorMessage?.message?.let { message ->
                        onShowAlertView?.invoke(message)
                    } ?: run {
                        onShowAlertView?.invoke(requireContext().getString(R.string.error_occurred_msg))
                    }
                }
                is NetworkResult.Loading -> baseActivity.handleLoading(value.isLoading)
                else -> Unit
            }
        }
    }
}
