/*
 * Feeds each query from the shared view model's searchQuery flow into a SearchQueryCollector while
 * suspended.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

internal class SearchQueryObserver(private val fragment: CompanyProductsFragment) {

    suspend fun observe() {
        fragment.sharedViewModel.searchQuery.collect(
            SearchQueryCollector(fragment)
        )
    }
}
