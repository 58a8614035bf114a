/*
 * Every emission, true or false, calls fragment.showOtherCompanyDialog; the value itself is not
 * read.
 */
package com.priberix.mfandroid.newpayment.presentation

import kotlinx.coroutines.flow.FlowCollector

class OtherCompanyDialogCollector(val fragment: NewPaymentFragment): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.showOtherCompanyDialog()
    }
}
