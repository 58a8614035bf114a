/*
 * Reacts to each state of the regular buyer login request for the login fragment. Success passes
 * the response to handleLoginResponse. An error logs a failed-login analytics event of the REGULAR
 * type, marks both input fields and shows an alert. Loading passes its flag to the activity's
 * loading handler, and null or any other state is ignored.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import kotlinx.coroutines.flow.FlowCollector

internal class CollectBuyerLoginStateFlowCollector(
    private val loginFragment: LoginFragment,
) : FlowCollector<NetworkResult<LoginResponse>?> {
    override suspend fun emit(value: NetworkResult<LoginResponse>?) {
        with(loginFragment) {
            when (value) {
                is NetworkResult.Success -> {
                    handleLoginResponse(value.data)
                }
                is NetworkResult.Error -> {
                    // A missing error message is logged as an empty string.
                    FirebaseEventHelper.loginFailEvent(
                        requireContext(),
                        FirebaseEventHelper.SendLoginAndSignUpType.REGULAR,
                        value.errorMessage?.message.orEmpty(),
                    )
                    // Both the email and the password field are marked on every error, whatever
                    // the message says.
                    binding.etEmail.showError()
                    binding.etPassword.showError()
                    // The server's message is shown when present. A null error or message falls
                    // back to the generic error string, and nothing appears if onShowAlertView is
                    // unset.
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
