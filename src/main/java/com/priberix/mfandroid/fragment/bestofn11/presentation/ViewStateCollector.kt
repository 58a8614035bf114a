/*
 * Reacts to each network result for the page: success sets up the toolbar, tabs, filters, info
 * message and listing, error shows a dialog and goes back, and loading toggles the activity's
 * indicator.
 */
package com.priberix.mfandroid.fragment.bestofn11.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.fragment.bestofn11.data.model.BestOfNResponse
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds the page on success, shows the error on failure and toggles the loading indicator.
 */
internal class ViewStateCollector(
    private val fragment: BestOfNFragment
) : FlowCollector<NetworkResult<BestOfNResponse>> {
    override suspend fun emit(value: NetworkResult<BestOfNResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                fragment.toolbarTitle = value.data.pageHeader
                fragment.initToolbar()
                fragment.initCategoryTab(value.data)
                fragment.initFilterList(value.data.metrics)
                fragment.bindInfoMessageAdapter(value.data.infoMessage, value.data.boldInfoMessage)
                fragment.bindListingAdapter()
                // Starts the first search with both arguments at zero, after the listing adapter
                // is bound.
                fragment.onSearchParameterChanged(0, 0)
            }
            is NetworkResult.Error -> {
                // Uses the page_cant_load string when the error or its message is null.
                val errorMessage = value.errorMessage?.message
                    ?: fragment.getString(R.string.page_cant_load)
                fragment.showErrorDialogAndForwardBack(errorMessage)
            }
            is NetworkResult.Loading -> {
                // Both true and false are passed on, so this both shows and hides the indicator.
                fragment.baseActivity.handleLoading(value.isLoading)
            }
        }
    }
}
