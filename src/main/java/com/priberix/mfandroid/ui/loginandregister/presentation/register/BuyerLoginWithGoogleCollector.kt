/*
 * Works like the Facebook collector, but for the Google login request. A success goes to the
 * fragment's login handling, loading toggles progress, and null is ignored. Each error is recorded
 * as a GOOGLE sign-up failure, followed by a Google logout and then an alert.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.manager.callGoogleLogout
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import kotlinx.coroutines.flow.FlowCollector

internal class BuyerLoginWithGoogleCollector(private val fragment: RegisterFragment) : FlowCollector<NetworkResult<LoginResponse>?> {
    override suspend fun emit(it: NetworkResult<LoginResponse>?) {
        when (it) {
            is NetworkResult.Success -> {
                fragment.handleLoginResponse(it.data)
            }
            is NetworkResult.Error -> {
                // An error without a message is recorded with an empty string.
                fragment.signUpFailEvent(
                    FirebaseEventHelper.SendLoginAndSignUpType.GOOGLE, it.errorMessage?.message ?: ""
                )
                // Needs the fragment's context, so the fragment must still be attached, because
                // requireContext throws otherwise.
                callGoogleLogout(fragment.requireContext())
                // Falls back to the generic error text when no message is available.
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
