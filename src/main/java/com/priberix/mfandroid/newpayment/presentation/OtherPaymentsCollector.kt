/*
 * Each Unit emission triggers fragment.openOtherPayments with the fixed arguments false and true.
 */
package com.priberix.mfandroid.newpayment.presentation

import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

class OtherPaymentsCollector(val fragment: NewPaymentFragment): FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.openOtherPayments(
            false,
            true
        )
    }
}
