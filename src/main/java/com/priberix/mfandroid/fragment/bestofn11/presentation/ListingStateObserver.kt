package com.priberix.mfandroid.fragment.bestofn11.presentation

/**
 * Collects the view model's listing state into a [ListingStateCollector].
 */
internal class ListingStateObserver(
    private val fragment: BestOfNFragment
) {
    suspend fun observe() {
        // Suspends for as long as the listing state flow keeps emitting.
        fragment.viewModel.listingState.collect(ListingStateCollector(fragment))
    }
}
