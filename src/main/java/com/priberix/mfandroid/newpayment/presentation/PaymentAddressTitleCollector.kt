/*
 * Shows each non-null address title on both address labels of the payment screen.
 */
package com.priberix.mfandroid.newpayment.presentation

import kotlinx.coroutines.flow.FlowCollector

class PaymentAddressTitleCollector(private val fragment: NewPaymentFragment) :
    FlowCollector<String?> {
    override suspend fun emit(addressTitle: String?) {
        // A null title leaves both labels as they were. Otherwise the title gets " -" appended, so
        // "Home" becomes "Home -".
        addressTitle?.run {
            fragment.binding.paymentDeliveryAddressTitleTV.text = "$this -"
            fragment.binding.payWithCouponView.paymentAddressTitleTV.text = "$this -"
        }
    }

}
