/*
 * Saves each emitted Boolean to isMasterpassCbForced and sets it on the paymentMasterPass3dCB
 * checkbox, so the two match.
 */
package com.priberix.mfandroid.newpayment.presentation

import kotlinx.coroutines.flow.FlowCollector

class MasterPassCbCollector(val fragment: NewPaymentFragment): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.isMasterpassCbForced = value
        fragment.binding.uiPaymentLogin0CreditCard.paymentMasterPass3dCB.isChecked = value
    }
}
