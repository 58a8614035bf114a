/*
 * Passes each emitted Boolean to addCardView.controlCheckChangeForCheckBox along with the view
 * from returnAddToMasterPassView, so a flow drives that checkbox.
 */
package com.priberix.mfandroid.newpayment.presentation

import kotlinx.coroutines.flow.FlowCollector

class AddToMasterPassCollector(val fragment: NewPaymentFragment): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.addCardView.controlCheckChangeForCheckBox(
            fragment.binding.addCardView.returnAddToMasterPassView(), value
        )
    }

}
