/*
 * Routes address-information results from a flow to the verify-address fragment. A success hands
 * the data to the fragment's handleAddress, an error shows an alert and reports an error event,
 * and a loading result switches the activity's loading indicator. A null value and any other
 * result kind are ignored.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.showAlertView
import com.priberix.mfandroid.fragment.qcom.domain.data.model.AddressInformationResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import kotlinx.coroutines.flow.FlowCollector

internal class AddressResultCollector(
    private val fragment: QcomVerifyAddressFragment
) : FlowCollector<NetworkResult<AddressInformationResponse>?> {

    override suspend fun emit(value: NetworkResult<AddressInformationResponse>?) {
        when (value) {
            is NetworkResult.Success -> {
                fragment.handleAddress(value.data)
            }

            is NetworkResult.Error -> {
                // The server's message is shown when present; if the error has no message object
                // or its text is null, the generic error string is shown instead.
                value.errorMessage?.message?.let {
                    fragment.binding.root.showAlertView(
                        it
                    )
                } ?: run {
                    fragment.binding.root.showAlertView(
                        fragment.requireContext()
                            .getString(R.string.error_occurred_msg)
                    )
                }

                // The event is sent for every error, with errorText null when there is no server
                // message, even though the alert then showed the generic text.
                FirebaseEventHelper.sendQcomErrorEvent(
                    context = fragment.requireContext(),
                    errorText = value.errorMessage?.message
                )
            }

            is NetworkResult.Loading -> {
                fragment.baseActivity.handleLoading(isLoading = value.isLoading)
            }

            else -> {}
        }
    }
}
