/*
 * Shows each emitted Masterpass card as the selected card view on the fragment.
 */
package com.priberix.mfandroid.newpayment.presentation

import pelriren.masterpass.data.MasterPassCard
import kotlinx.coroutines.flow.FlowCollector

internal class MasterPassCardCollector(
    private val fragment: NewPaymentFragment
) : FlowCollector<MasterPassCard> {
    override suspend fun emit(value: MasterPassCard) {
        fragment.showSelectedMasterPassCardView(value)
    }
}
