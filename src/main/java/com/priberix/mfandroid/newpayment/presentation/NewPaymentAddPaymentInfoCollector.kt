/*
 * Forwards each non-null string to the new-payment fragment as an add-payment-info event; the
 * string's content is ignored.
 */
package com.priberix.mfandroid.newpayment.presentation

import kotlinx.coroutines.flow.FlowCollector

class NewPaymentAddPaymentInfoCollector(private val fragment: NewPaymentFragment) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        value?.let {
            fragment.sendAddPaymentInfoEvent()
        }
    }
}
