/*
 * For each new search query, hides the empty view, clears the list and shows the recycler view. It
 * then hands the query to the view model and starts a search.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

internal class SearchQueryCollector(
    private val fragment: CompanyProductsFragment
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        fragment.binding.listingEmptyView.visibility = View.GONE
        fragment.clearList()
        fragment.binding.productRecyclerView.visibility = View.VISIBLE
        fragment.viewModel.onSearchQueryChanged(value)
        fragment.search()
    }
}
