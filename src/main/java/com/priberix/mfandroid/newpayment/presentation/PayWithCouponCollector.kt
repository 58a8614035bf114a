/*
 * Each Unit emission acts as a trigger that calls fragment.showPayWithCouponView, and the value
 * carries nothing.
 */
package com.priberix.mfandroid.newpayment.presentation

import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

class PayWithCouponCollector(val fragment: NewPaymentFragment): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.showPayWithCouponView()
    }
}
