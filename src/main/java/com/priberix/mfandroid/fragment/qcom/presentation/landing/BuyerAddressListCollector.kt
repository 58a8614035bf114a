/*
 * Turns buyer address list results into UI actions on the landing fragment. A successful list
 * opens the address bottom sheet, an error shows an alert, and loading states go to the activity's
 * loading handler.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.landing

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.fragment.qcom.domain.data.model.BuyerAddressList
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class BuyerAddressListCollector(
    private val fragment: QcomLandingPageFragment,
) : FlowCollector<NetworkResult<BuyerAddressList>?> {
    override suspend fun emit(result: NetworkResult<BuyerAddressList>?): Unit = with(fragment) {
        when (result) {
            is NetworkResult.Success -> {
                // A success whose list is null opens nothing.
                result.data.buyerAddressList?.let {
                    openAddressBottomSheet(buyerAddressList = it)
                }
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
