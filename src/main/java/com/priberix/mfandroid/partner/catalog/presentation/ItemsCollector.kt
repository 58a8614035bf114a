/*
 * Pushes each non-empty item list from a flow into the fragment's adapter, then hides the progress
 * indicator; empty lists change nothing.
 */
package com.priberix.mfandroid.partner.catalog.presentation

import kotlinx.coroutines.flow.FlowCollector

class ItemsCollector(private val fragment: PartnerListingFragment) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        if (value.isEmpty()) return
        with(fragment) {
           changeAdapterData(value)
           showHideProgress(false)
        }
    }
}
