/*
 * Shows the new-payment fragment's coupon usage limit dialog for each non-null string, passing the
 * string on; null emissions do nothing.
 */
package com.priberix.mfandroid.newpayment.presentation

import kotlinx.coroutines.flow.FlowCollector

class NewPaymentCouponUsageLimitCollector(private val fragment: NewPaymentFragment) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        value?.let {
            fragment.showCouponUsageLimitDialog(it)
        }
    }
}
