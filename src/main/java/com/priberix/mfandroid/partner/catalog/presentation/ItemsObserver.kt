/*
 * Routes every emission of the view model's items flow through an ItemsCollector, suspending while
 * collecting.
 */
package com.priberix.mfandroid.partner.catalog.presentation

class ItemsObserver(private val fragment: PartnerListingFragment) {

    suspend fun collect() {
        fragment.viewModel.items.collect(ItemsCollector(fragment))
    }
}
