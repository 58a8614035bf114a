/*
 * Starts MasterPass setup through MasterpassHelper for each emitted string, using the fragment's
 * base activity and passing the string through unchanged.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.payment.MasterpassHelper
import kotlinx.coroutines.flow.FlowCollector

class MasterPassInitCollector(private val fragment: NewPaymentFragment) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        MasterpassHelper.initMasterPass(fragment.baseActivity, value)
    }
}
