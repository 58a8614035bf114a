/*
 * Collects the view model's uiState flow into a UiStateCollector, suspending while the flow emits.
 */
package com.priberix.mfandroid.partner.catalog.presentation

class UiStateObserver(private val fragment: PartnerListingFragment) {

    suspend fun collect() {
        fragment.viewModel.uiState.collect(UiStateCollector(fragment))
    }

}
