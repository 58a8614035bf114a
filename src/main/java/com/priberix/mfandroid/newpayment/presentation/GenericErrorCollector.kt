/*
 * Passes every emitted error model straight to the other-payments fragment's
 * showRemoveN11CabukProductsDialog, with no filtering or null handling here.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.newpayment.domain.model.getir_para.GenericErrorModel
import kotlinx.coroutines.flow.FlowCollector

internal class GenericErrorCollector(
    private val fragment: OtherPaymentsFragment
) : FlowCollector<GenericErrorModel> {
    override suspend fun emit(value: GenericErrorModel) {
        fragment.showRemoveN11CabukProductsDialog(value)
    }
}
