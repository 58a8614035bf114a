/*
 * Holds the listing's user-driven state: the seller, the current search request, the page number
 * (starting at 1), the chosen sort position (starting at 0) and the initial data for the filter
 * page.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.fragment.giybi.ListingFilterFragment
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest

data class CompanyProductsUiState(
    val sellerId: Long? = null,
    val searchRequest: SearchRequest? = null,
    val companyProductListCurrentPage: Int = 1,
    val activeSortOptionPosition: Int = 0,
    val initialFilterData: ListingFilterFragment.InitialFilterData? = null,
)
