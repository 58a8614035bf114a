/*
 * Turns each state of the buyer login request into fragment actions: a success hands the response
 * to the fragment's login handling, an error raises an alert, and loading toggles the activity's
 * progress display. Null emissions and any other state are ignored.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Consumes NetworkResult<LoginResponse> and forwards each state to the fragment.
 */
internal class BuyerLoginCollector(private val fragment: RegisterFragment) : FlowCollector<NetworkResult<LoginResponse>?> {
    override suspend fun emit(it: NetworkResult<LoginResponse>?) {
        when (it) {
            is NetworkResult.Success -> {
                fragment.handleLoginResponse(it.data)
            }
            is NetworkResult.Error -> {
                // A non-null message is shown as-is, even an empty one. A missing error or message
                // falls back to the generic localized error text.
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
