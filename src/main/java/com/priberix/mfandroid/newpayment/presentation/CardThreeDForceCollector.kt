/*
 * Stores each emitted Boolean on addCardView with set3DForce, then applies the same value to the
 * return3dView checkbox.
 */
package com.priberix.mfandroid.newpayment.presentation

import kotlinx.coroutines.flow.FlowCollector

class CardThreeDForceCollector(val fragment: NewPaymentFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(fragment.binding.addCardView) {
            set3DForce(value)
            controlCheckChangeForCheckBox(return3dView(), value)
        }
    }
}
