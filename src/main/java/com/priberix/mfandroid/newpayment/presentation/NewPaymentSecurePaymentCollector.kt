/*
 * Opens the 3-D Secure dialog for the new payment screen, passing the order number and the
 * returned data, whenever that data is non-blank. Null, empty or whitespace-only data shows
 * nothing.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.newpayment.domain.model.SecurePaymentModel
import com.priberix.mfandroid.payment.Payment3dDialog
import kotlinx.coroutines.flow.FlowCollector

internal class NewPaymentSecurePaymentCollector(
    private val fragment: NewPaymentFragment
) : FlowCollector<SecurePaymentModel> {
    override suspend fun emit(value: SecurePaymentModel) {
        if (!value.data.isNullOrBlank()) {
            Payment3dDialog(fragment.baseActivity, value.orderNumber, value.data).show()
        }
    }
}
