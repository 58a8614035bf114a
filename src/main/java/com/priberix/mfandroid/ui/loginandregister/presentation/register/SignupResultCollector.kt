/*
 * Collects the signup request's result flow and routes each state to the register fragment. A
 * success hands its data to the fragment. An error raises an alert. A loading state toggles the
 * activity's loading indicator. Null emissions are ignored.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.register.model.SignupResponse
import kotlinx.coroutines.flow.FlowCollector

class SignupResultCollector(
    private val fragment: RegisterFragment,
) : FlowCollector<NetworkResult<SignupResponse>?> {
    override suspend fun emit(value: NetworkResult<SignupResponse>?) {
        when (value) {
            is NetworkResult.Success -> {
                fragment.handleRegisterResponse(value.data)
            }
            is NetworkResult.Error -> {
                // Falls back to the generic error text when the error has no message;
                // requireContext needs the fragment to be attached here.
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
