/*
 * Turns the result of a buyer address request into UI actions on the landing fragment. A success
 * shows the landing page and clears the back stack of every tab, an error shows an alert, and
 * loading states go to the activity's loading handler.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.landing

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.mdomains.dto.membership.BuyerAddressDTO
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class BuyerAddressCollector(
    private val fragment: QcomLandingPageFragment,
) : FlowCollector<NetworkResult<BuyerAddressDTO>?> {
    override suspend fun emit(result: NetworkResult<BuyerAddressDTO>?): Unit = with(fragment) {
        when (result) {
            is NetworkResult.Success -> {
                showLanding()
                baseActivity.clearStackForAllTabs()
            }

            is NetworkResult.Error -> {
                // When the error carries no message, the generic error string is shown instead.
                result.errorMessage?.message?.let {
                    showAlert(errorMessage = it)
                } ?: showAlert(errorMessage = requireContext().getString(R.string.error_occurred_msg))
            }

            is NetworkResult.Loading -> baseActivity.handleLoading(result.isLoading)
            // A null emission does nothing.
            null -> Unit
        }
    }
}
