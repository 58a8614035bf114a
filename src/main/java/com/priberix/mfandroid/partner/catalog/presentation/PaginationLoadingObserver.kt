/*
 * Suspends while collecting the view model's pagination-loading flow, passing each value to a
 * PaginationLoadingCollector.
 */
package com.priberix.mfandroid.partner.catalog.presentation

class PaginationLoadingObserver(private val fragment: PartnerListingFragment) {

    suspend fun collect() {
        fragment.viewModel.isPaginationLoading.collect(PaginationLoadingCollector(fragment))
    }
}
