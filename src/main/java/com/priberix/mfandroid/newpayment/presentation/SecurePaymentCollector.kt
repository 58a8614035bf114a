/*
 * Does the same 3-D Secure handling as the new payment collector, but for OtherPaymentsFragment.
 * Non-blank data opens the dialog with the order number, and anything else is ignored.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.newpayment.domain.model.SecurePaymentModel
import com.priberix.mfandroid.payment.Payment3dDialog
import kotlinx.coroutines.flow.FlowCollector

class SecurePaymentCollector(private val fragment: OtherPaymentsFragment) :
    FlowCollector<SecurePaymentModel> {
    override suspend fun emit(value: SecurePaymentModel) {
        if (!value.data.isNullOrBlank()) {
            Payment3dDialog(fragment.baseActivity, value.orderNumber, value.data).show()
        }
    }
}
