/*
 * Reacts to each Unit signal by asking the fragment to generate a Masterpass token for the
 * registered-user check action, passing true as the second argument.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.payment.MasterpassHelper
import kotlinx.coroutines.flow.FlowCollector

internal class CheckRegisteredUserCollector(
    private val fragment: NewPaymentFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.generateMasterPassToken(
            MasterpassHelper.ActionType.CHECK_REGISTERED_USER,
            true
        )
    }
}
