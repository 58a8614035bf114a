/*
 * Drives the UI for the claim history detail request. Loading states go to the activity's loading
 * indicator, a success opens RefundCancelDetailBottomSheet with the response data, and an error
 * shows an error alert in the fragment's alert container. Any other NetworkResult subtype falls
 * through all branches and is ignored.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetClaimHistoryDetailsResponse
import com.priberix.mfandroid.fragment.orderdetail.presentation.component.RefundCancelDetailBottomSheet
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.widget.AlertView
import kotlinx.coroutines.flow.FlowCollector

class HistoryDetailsCollector constructor(private val fragment: NewOrderDetailFragment) :
    FlowCollector<NetworkResult<GetClaimHistoryDetailsResponse>> {
    override suspend fun emit(value: NetworkResult<GetClaimHistoryDetailsResponse>) {
        if (value is NetworkResult.Loading) {
            // Forwards the Loading state's own isLoading flag rather than a fixed value.
            fragment.baseActivity.handleLoading(value.isLoading)
        } else if (value is NetworkResult.Success) {
            // The sheet is added to the activity's fragment manager and tagged with its class's
            // simple name.
            RefundCancelDetailBottomSheet.newInstance(value.data).show(
                fragment.requireActivity().supportFragmentManager,
                RefundCancelDetailBottomSheet::class.java.simpleName
            )
        } else if (value is NetworkResult.Error) {
            // A null errorMessage, a null message and empty text all take the generic
            // error_occurred_msg branch; only non-empty server text reaches the else branch.
            if (value.errorMessage?.message.isNullOrEmpty()) {
                AlertView.make(
                    fragment.binding.flAlertViewContainer,
                    3000,
                    16,
                    AlertView.AlertType.ALERT_ERROR,
                    true
                )
                    .setMessage(fragment.requireContext().getString(R.string.error_occurred_msg).toSpanned())
                    .show()
            } else {
                AlertView.make(
                    fragment.binding.flAlertViewContainer,
                    3000,
                    16,
                    AlertView.AlertType.ALERT_ERROR,
                    true
                )
                    .setMessage(value.errorMessage?.message?.toSpanned())
                    .show()
            }
        }
    }
}
