/*
 * Applies product search states to CompanyProductsFragment. Loading and Error only toggle the
 * progress indicator. Success updates the shared search title, resets the list on a first page or
 * a zero total, appends the page's items to listingAdapter and refreshes the filter count. Pages
 * therefore build up in the adapter until a first page or an empty result clears it.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import android.view.View

import com.priberix.mfandroid.R
import com.priberix.mfandroid.productreview.domain.model.SellerShopInfo

import kotlinx.coroutines.flow.FlowCollector

internal class CompanyProductsStateCollector(
    private val fragment: CompanyProductsFragment
) : FlowCollector<CompanyProductsState> {
    override suspend fun emit(state: CompanyProductsState) {
        when (state) {
            is CompanyProductsState.Success -> {
                fragment.showHideProgress(false)
                fragment.binding.listingFilterLL.visibility = View.VISIBLE
                val searchResponse = state.searchResponse
                // With no query, the title uses the seller's product count from the shared view
                // model's current state. Otherwise it uses the query and the total count, and a
                // missing pagination passes a null count to the format string.
                if (searchResponse.query.isNullOrEmpty()) {
                    val sellerShopInfo: SellerShopInfo? =
                        fragment.sharedViewModel.uiState.value
                    fragment.sharedViewModel.onSearchTitleChanged(
                        fragment.getString(
                            R.string.search_in_products_of_seller,
                            sellerShopInfo?.sellerProductsCount
                        )
                    )
                } else {
                    fragment.sharedViewModel.onSearchTitleChanged(
                        fragment.getString(
                            R.string.filtered_product_count,
                            searchResponse.query,
                            searchResponse.pagination?.totalCount?.toString()
                        )
                    )
                }

                // An empty result or a first page replaces the current list
                if ((searchResponse.pagination?.totalCount == 0L)
                    || (searchResponse.pagination?.isFirstPage() == true)
                ) {
                    fragment.clearList()
                    // The empty layout appears only when the reset page carries an empty list that
                    // is not null. A null item list shows nothing here and adds nothing below.
                    if (searchResponse.productListingItems?.isEmpty() == true) {
                        fragment.showEmptySearchLayout()
                    }
                }

                searchResponse.productListingItems?.let {
                    fragment.listingAdapter.addAll(it)
                }

                fragment.updateFilterCount()
            }
            is CompanyProductsState.Loading -> fragment.showHideProgress(true)
            is CompanyProductsState.Error -> fragment.showHideProgress(false)
        }
    }
}
