/*
 * On every Unit emission, hides the register-to-MasterPass view inside the fragment's add-card
 * view; the value itself carries nothing.
 */
package com.priberix.mfandroid.newpayment.presentation

import kotlinx.coroutines.flow.FlowCollector

class HideRegisterCollector(private val fragment: NewPaymentFragment) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.binding.addCardView.hideRegisterToMasterPassView()
    }
}
