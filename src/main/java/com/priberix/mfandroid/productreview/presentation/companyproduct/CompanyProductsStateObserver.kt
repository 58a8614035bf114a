/*
 * Collects the view model's company product states into a CompanyProductsStateCollector,
 * suspending while the flow runs.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

internal class CompanyProductsStateObserver(
    private val fragment: CompanyProductsFragment
) {

    suspend fun observe() {
        fragment.viewModel.companyProductsState.collect(
            CompanyProductsStateCollector(fragment)
        )
    }
}
