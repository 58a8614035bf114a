/*
 * Passes each emitted MasterPassMsisdnModel unchanged to addCardView.controlPhoneNumberStyle, with
 * no filtering or transformation in this collector.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassMsisdnModel
import kotlinx.coroutines.flow.FlowCollector

class MasterPassMsisdnCollector(val fragment: NewPaymentFragment): FlowCollector<MasterPassMsisdnModel> {
    override suspend fun emit(value: MasterPassMsisdnModel) {
        fragment.binding.addCardView.controlPhoneNumberStyle(value)
    }
}
