/*
 * Forwards each non-null string from the flow to the other-payments fragment as an
 * add-payment-info event; the string's content is ignored.
 */
package com.priberix.mfandroid.newpayment.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class AddPaymentInfoCollector(
    private val fragment: OtherPaymentsFragment
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        value?.let {
            fragment.sendAddPaymentInfoEvent()
        }
    }
}
