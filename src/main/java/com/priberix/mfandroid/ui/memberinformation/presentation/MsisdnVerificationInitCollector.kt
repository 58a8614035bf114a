/*
 * Acts on the response from starting phone-number verification and picks the next step. Mail OTP
 * takes priority. After that come the normal SMS verification, the suspended bottom sheet, and a
 * plain error alert. Transport errors show the server or generic message, and Loading toggles the
 * activity's loading indicator.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.resString
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.widget.AlertView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class MsisdnVerificationInitCollector(
    private val fragment: MemberInformationFragment,
    val fragmentScope: CoroutineScope
) : FlowCollector<NetworkResult<MsisdnVerificationInitResponse>> {
    override suspend fun emit(value: NetworkResult<MsisdnVerificationInitResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                // The checks run in order, so requireMailOtp == true starts mail verification even
                // when the response is also suspended or unsuccessful.
                if (value.data.requireMailOtp == true) {
                    fragment.initMailVerification(value.data)
                } else if (value.data.isSuspended == false && value.data.isSuccess) {
                    fragment.initVerification(value.data)
                } else if (value.data.isSuspended == true) {
                    // The suspended sheet gets the number and country code from the view model,
                    // not from the response.
                    fragment.showSmsVerificationSuspendedBottomSheet(
                        fragment.viewModel.phoneNumber,
                        fragment.viewModel.countryCode,
                        value.data.message
                    )
                } else if (!value.data.isSuccess) {
                    // A null message still opens the alert, with a null message passed in.
                    AlertView.make(
                        fragment.binding.root,
                        5000,
                        16,
                        AlertView.AlertType.ALERT_ERROR
                    ).setMessage(value.data.message?.toSpanned()).show()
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
