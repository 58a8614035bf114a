/*
 * Turns each agreement request result into UI feedback for NewOrderDetailFragment: a success shows
 * the agreement text in a dialog, and an error shows an error alert in the fragment's alert
 * container. Every handler, whether success or either error branch, ends by asking the view model
 * to update the order agreement status.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.view.AgreementDialogHelper
import com.priberix.mfandroid.widget.AlertView
import kotlinx.coroutines.flow.FlowCollector

class AgreementDialogStateCollector(
    private val fragment: NewOrderDetailFragment
) : FlowCollector<NetworkResult<String>?> {
    /**
     * A null value is skipped by the safe call, so nothing is shown and the status is not updated.
     */
    override suspend fun emit(value: NetworkResult<String>?) {
        value?.onSuccess { showAgreementDialog(it) }?.onError { handleAgreementError(it) }
    }

    private fun showAgreementDialog(successText: String?) {
        AgreementDialogHelper.showDialog(
            fragment.baseActivity,
            successText,
            fragment.requireContext().resources.getString(R.string.Ok_Msg)
        )
        fragment.viewModel.updateOrderAgreementStatus()
    }

    /**
     * Uses the server message when it has text; a null errorMessage, a null message or an empty
     * string falls back to the generic error_occurred_msg resource.
     */
    private fun handleAgreementError(errorResult: NetworkResult.Error<String>) {
        val errorMessage = errorResult.errorMessage?.message
        if (errorMessage.isNullOrEmpty()) {
            AlertView.make(
                fragment.binding.flAlertViewContainer,
                3000,
                16,
                AlertView.AlertType.ALERT_ERROR,
                true
            ).setMessage(fragment.requireContext().getString(R.string.error_occurred_msg).toSpanned())
                .show()
            fragment.viewModel.updateOrderAgreementStatus()
        } else {
            AlertView.make(
                fragment.binding.flAlertViewContainer,
                3000,
                16,
                AlertView.AlertType.ALERT_ERROR,
                true
            ).setMessage(errorMessage.toSpanned()).show()
            fragment.viewModel.updateOrderAgreementStatus()
        }
    }
}
