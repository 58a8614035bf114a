/*
 * Passes each emitted GenericErrorModel unchanged to the fragment's
 * showRemoveN11CabukProductsDialog and keeps no state of its own.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.newpayment.domain.model.getir_para.GenericErrorModel
import kotlinx.coroutines.flow.FlowCollector

internal class GenericErrorCollectorAlt(
    private val fragment: OtherPaymentsFragment
) : FlowCollector<GenericErrorModel> {
    override suspend fun emit(value: GenericErrorModel) {
        fragment.showRemoveN11CabukProductsDialog(value)
    }
}
