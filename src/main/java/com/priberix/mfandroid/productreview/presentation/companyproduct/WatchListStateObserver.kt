/*
 * Collects the view model's product watch list states into a WatchListStateCollector, suspending
 * while collection runs.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

internal class WatchListStateObserver(private val fragment: CompanyProductsFragment) {

    suspend fun observe() {
        fragment.viewModel.productWatchListState.collect(
            WatchListStateCollector(fragment)
        )
    }
}
