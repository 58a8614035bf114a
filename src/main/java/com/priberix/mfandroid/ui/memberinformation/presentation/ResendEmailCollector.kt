/*
 * Reacts to the results of a resend activation email request. Loading toggles the indicator
 * through the fragment's baseActivity, and success shows a success alert with the server's
 * message. Errors show an error alert whose text comes from the response or, when none is given,
 * from a generic string resource.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.ResendActivationEmailResponse
import com.priberix.mfandroid.widget.AlertView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ResendEmailCollector(
    private val fragment: MemberInformationFragment,
    private val scope: CoroutineScope
): FlowCollector<NetworkResult<ResendActivationEmailResponse>> {
    override suspend fun emit(value: NetworkResult<ResendActivationEmailResponse>) {
        when (value) {
            is NetworkResult.Loading -> {
                // Uses fragment.baseActivity directly, whereas the other collectors cast
                // requireActivity() to BaseActivity.
                fragment.baseActivity.handleLoading(value.isLoading)
            }
            is NetworkResult.Success -> {
                // The text comes straight from the response's successfulResendEmailMessage. The
                // alert is made with 5000 where the error alerts below use 3000.
                AlertView.make(
                    fragment.binding.root,
                    5000,
                    16,
                    AlertView.AlertType.ALERT_SUCCESS
                ).setMessage(value.data.successfulResendEmailMessage.toSpanned()).show()
            }
            is NetworkResult.Error -> {
                val message = value.errorMessage?.message
                // This single null check covers both cases. For example, an error with
                // errorMessage = null, or with a null message inside it, goes to the else branch.
                if (message != null) {
                    AlertView.make(
                        fragment.binding.root,
                        3000,
                        16,
                        AlertView.AlertType.ALERT_ERROR
                    ).setMessage(message.toSpanned())
                        .show()
                } else {
                    // Fallback path: the text is R.string.exception_error_message resolved through
                    // the fragment, so an error is never shown without text.
                    AlertView.make(
                        fragment.binding.root,
                        3000,
                        16,
                        AlertView.AlertType.ALERT_ERROR
                    ).setMessage(
                        fragment.resString(R.string.exception_error_message).toSpanned()
                    )
                        .show()
                }
            }
        }
    }
}
