/*
 * On each Unit emission, reads the current phone number text and the 3D checkbox state from the
 * add-card view. It then starts the fragment's register-and-purchase flow with those two values.
 */
package com.priberix.mfandroid.newpayment.presentation

import kotlinx.coroutines.flow.FlowCollector

class MasterPassPurchaseCollector(private val fragment: NewPaymentFragment) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val addCardView = fragment.binding.addCardView
        val phoneNum = addCardView.returnPhoneNumberView().text
        fragment.startMasterPassRegisterAndPurchase(
            phoneNum,
            addCardView.return3dView().isChecked
        )
    }
}
