/*
 * Takes the result of a forgery-token request and uses the token to start whichever follow-up call
 * the fragment is waiting for. fragment.forgeryType must be set before the token arrives, because
 * it decides whether the token goes to MSISDN verification finalisation or to resending the
 * activation email. Errors show an alert with the server message or a generic one, and Loading
 * toggles the activity's loading indicator.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationFinalizeRequest
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.widget.AlertView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ForgeryTokenCollector(
    private val fragment: MemberInformationFragment,
    val fragmentScope: CoroutineScope
) : FlowCollector<NetworkResult<Token>> {
    override suspend fun emit(value: NetworkResult<Token>) {
        when (value) {
            is NetworkResult.Success -> {
                // Any forgery type other than the two handled here falls through to the empty
                // else, so the token is dropped and no request is sent.
                when (fragment.forgeryType) {
                    MemberInformationFragment.ForgeryType.SMS_VERIFICATION -> {
                        // The request id becomes null when it is missing or not numeric, for
                        // example "abc". The phone data comes from the country code and number
                        // that BuyerInfoCollector pushed into the view model.
                        fragment.viewModel.msisdnFinalizeVerification(
                            fragment.buyerVerificationRequestId?.toIntOrNull(),
                            value.data.forgeryToken,
                            DEVICE_ID(),
                            MsisdnVerificationFinalizeRequest(
                                fragment.viewModel.countryCode,
                                fragment.viewModel.phoneNumber
                            )
                        )
                    }
                    MemberInformationFragment.ForgeryType.RESEND_EMAIL -> {
                        fragment.viewModel.resendActivationEmail(
                            value.data.forgeryToken,
                            DEVICE_ID()
                        )
                    }
                    else -> {}
                }
            }
            is NetworkResult.Error -> {
                // The server's message is shown when present. Otherwise the alert falls back to
                // the generic exception string.
                value.errorMessage?.message?.let { message ->
                    AlertView
                        .make(
                            fragment.binding.root,
                            3000,
                            16,
                            AlertView.AlertType.ALERT_ERROR
                        )
                        .setMessage(message.toSpanned())
                        .show()
                } ?: AlertView
                    .make(
                        fragment.binding.root,
                        3000,
                        16,
                        AlertView.AlertType.ALERT_ERROR
                    )
                    .setMessage(fragment.resString(R.string.exception_error_message).toSpanned())
                    .show()
            }
            is NetworkResult.Loading -> {
                // The loading indicator follows the isLoading flag carried by each Loading value.
                fragment.baseActivity.handleLoading(value.isLoading)
            }
        }
    }
}
