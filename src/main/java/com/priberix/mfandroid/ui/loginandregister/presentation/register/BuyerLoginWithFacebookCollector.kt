/*
 * Handles the states of the Facebook login request like the plain login collector, but on an error
 * it first records a sign-up failure tagged FACEBOOK and ends the Facebook session, and only then
 * shows the alert. A success passes the response to the fragment, loading toggles the progress
 * display, and null is ignored.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.manager.callFacebookLogout
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import kotlinx.coroutines.flow.FlowCollector

internal class BuyerLoginWithFacebookCollector(private val fragment: RegisterFragment) : FlowCollector<NetworkResult<LoginResponse>?> {
    override suspend fun emit(it: NetworkResult<LoginResponse>?) {
        when (it) {
            is NetworkResult.Success -> {
                fragment.handleLoginResponse(it.data)
            }
            is NetworkResult.Error -> {
                // When the error carries no message, the failure is recorded with an empty string.
                fragment.signUpFailEvent(
                    FirebaseEventHelper.SendLoginAndSignUpType.FACEBOOK, it.errorMessage?.message ?: ""
                )
                // Runs on every error, before the alert is shown.
                callFacebookLogout()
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
            else -> {}
        }
    }
}
