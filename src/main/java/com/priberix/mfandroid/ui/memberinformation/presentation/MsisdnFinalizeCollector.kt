/*
 * Handles the result of finalising phone-number verification. Success closes the OTP sheet, shows
 * a success alert built by the view model, and asks for buyer information again. Errors go to the
 * open OTP sheet if there is one, otherwise to an alert.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnVerificationFinalizeResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.widget.AlertView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class MsisdnFinalizeCollector(
    private val fragment: MemberInformationFragment,
    val fragmentScope: CoroutineScope
) : FlowCollector<NetworkResult<MsisdnVerificationFinalizeResponse>> {
    override suspend fun emit(value: NetworkResult<MsisdnVerificationFinalizeResponse>) {
        when (value) {
            is NetworkResult.Loading -> {
                fragment.baseActivity.handleLoading(value.isLoading)
            }
            is NetworkResult.Success -> {
                // The sheet reference is nullable, so when no sheet is open, dismissal is skipped
                // and the alert still shows.
                fragment.otpVerificationBottomSheet?.dismiss()
                AlertView.make(
                    fragment.binding.root,
                    5000,
                    16,
                    AlertView.AlertType.ALERT_SUCCESS
                ).setMessage(fragment.viewModel.createSuccessInfoMessage())
                    .show()
                // Buyer information is requested again after success.
                fragment.viewModel.getBuyerInfo()
            }
            is NetworkResult.Error -> {
                // Error routing runs in this order: an open OTP sheet takes the message even when
                // it is null, then an alert with the server message, then an alert with the
                // generic exception string.
                val errorMessage = value.errorMessage?.message
                fragment.otpVerificationBottomSheet?.let {
                    it.showError(errorMessage)
                }
                    ?: errorMessage?.let {
                        // Without a sheet, an alert shows the server message when there is one.
                        AlertView
                            .make(
                                fragment.binding.root,
                                3000,
                                16,
                                AlertView.AlertType.ALERT_ERROR
                            )
                            .setMessage(errorMessage?.toSpanned())
                            .show()
                    }
                    ?: AlertView
                        .make(
                            fragment.binding.root,
                            3000,
                            16,
                            AlertView.AlertType.ALERT_ERROR
                        )
                        .setMessage(fragment.resString(R.string.exception_error_message).toSpanned())
                        .show()
            }
        }
    }
}
