package com.priberix.mfandroid.fragment.bestofn11.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the listing error, or submits the received paging data to the listing adapter.
 */
internal class ListingStateCollector(
    private val fragment: BestOfNFragment
) : FlowCollector<ListState> {
    override suspend fun emit(value: ListState) {
        // A non-empty error message wins over any paging data in the same state, and nothing is
        // submitted to the adapter.
        if (!value.errorMessage.isNullOrEmpty()) {
            fragment.showErrorDialogAndForwardBack(value.errorMessage)
            return
        }
        // A state with neither error nor paging data is ignored.
        value.pagingData?.let { pagingData ->
            fragment.listingAdapter.submitData(fragment.viewLifecycleOwner.lifecycle, pagingData)
        }
    }
}
