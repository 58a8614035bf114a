/*
 * Shows the 3D payment step from a request that returns a string. Loading and errors go to the
 * activity, and a non-blank string opens a Payment3dDialog on the activity.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.payment.Payment3dDialog
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import kotlinx.coroutines.flow.FlowCollector

class Payment3dCollector(
    private val fragment: OtherPaymentsFragment
) : FlowCollector<Resource<String>> {

    override suspend fun emit(value: Resource<String>) {
        when (value) {
            is Resource.Loading -> fragment.baseActivity.handleLoading(value)

            is Resource.Error -> showCustomInfoDialogUIThread(
                fragment,
                fragment.baseActivity,
                value.message
            )

            is Resource.Result -> if (!value.data.isNullOrBlank()) {
                // The second dialog argument is passed as null. A null or blank result opens no
                // dialog.
                Payment3dDialog(fragment.baseActivity, null, value.data).show()
            }
        }
    }
}
