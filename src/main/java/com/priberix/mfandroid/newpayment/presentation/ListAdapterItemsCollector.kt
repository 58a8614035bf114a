/*
 * Pushes each emitted list of payment option models into the fragment's list adapter.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.newpayment.domain.model.payment_options.OtherPaymentOptionsMainUIModel
import kotlinx.coroutines.flow.FlowCollector

internal class ListAdapterItemsCollector(
    private val fragment: OtherPaymentsFragment
) : FlowCollector<List<OtherPaymentOptionsMainUIModel>?> {
    override suspend fun emit(value: List<OtherPaymentOptionsMainUIModel>?) {
        if (!value.isNullOrEmpty()) {
            fragment.listAdapter.run {
                // A null or empty list is skipped, so the adapter keeps its earlier items, and
                // toList hands the adapter a new list rather than the emitted one.
                setItems(value.toList())
            }
        }
    }
}
