/*
 * Mirrors the pagination-loading flag onto the fragment's progress indicator, skipping null so the
 * indicator keeps its last state.
 */
package com.priberix.mfandroid.partner.catalog.presentation

import kotlinx.coroutines.flow.FlowCollector

class PaginationLoadingCollector(private val fragment: PartnerListingFragment) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value == null) return
        with(fragment) {
          showHideProgress(value)
        }
    }
}
