/*
 * Handles each price info error by showing its message in an info dialog.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.PaymentConstants
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import kotlinx.coroutines.flow.FlowCollector

class PriceInfoErrorCollector(private val fragment: NewPaymentFragment) :
    FlowCollector<Resource.Error> {
    override suspend fun emit(error: Resource.Error) {
        // A status code inside the inclusive reward usage range first unchecks all points and then
        // shows the dialog. Codes outside that range only show the dialog.
        if (error.statusCode in (PaymentConstants.INVALID_REWARD_USAGE_ERROR_CODE_START..PaymentConstants.INVALID_REWARD_USAGE_ERROR_CODE_END)) {
            fragment.viewModel.uncheckAllPoints()
        }
        showCustomInfoDialogUIThread(fragment, fragment.baseActivity, error.message)
    }
}
