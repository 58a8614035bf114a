/*
 * On each purchase signal, shows the expired-card dialog if the helper reports the user's phone as
 * updated on another company. Otherwise, it requests a Masterpass purchase token, passing false as
 * the second argument.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.payment.MasterpassHelper
import kotlinx.coroutines.flow.FlowCollector

internal class PurchaseCollector(
    private val fragment: NewPaymentFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (MasterpassHelper.isUserPhoneUpdatedOnOtherCompany()) {
            fragment.showExpiredCardDialog()
        } else {
            fragment.generateMasterPassToken(MasterpassHelper.ActionType.PURCHASE, false)
        }
    }
}
