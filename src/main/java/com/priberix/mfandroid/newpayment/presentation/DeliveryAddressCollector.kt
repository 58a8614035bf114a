/*
 * Writes each emitted delivery address into two text views, on the main payment screen and in the
 * pay-with-coupon view; a null value is written to both as well.
 */
package com.priberix.mfandroid.newpayment.presentation

import kotlinx.coroutines.flow.FlowCollector

class DeliveryAddressCollector(private val fragment: NewPaymentFragment) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        fragment.binding.paymentDeliveryAddressTV.text =
            value

        fragment.binding.payWithCouponView.paymentAddressTV.text =
            value
    }
}
