/*
 * On each trigger, reads the view model's payWithCardModel. When both it and its text are
 * non-null, it starts MasterPass registration and purchase with that text and the checked flag,
 * and a null flag counts as false.
 */
package com.priberix.mfandroid.newpayment.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class PayWithCardCollector(
    private val fragment: OtherPaymentsFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.viewModel.payWithCardModel?.run {
            text?.let {
                fragment.startMasterPassRegisterAndPurchase(
                    it,
                    isChecked ?: false
                )
            }
        }
    }
}
