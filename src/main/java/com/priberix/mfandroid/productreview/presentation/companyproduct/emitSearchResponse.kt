/*
 * Publishes each search response as a success, first caching the unfiltered ones.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.mdomains.dto.SearchResponse

suspend fun CompanyProductsViewModel.emitSearchResponse(response: SearchResponse) {
    // A null or empty category name marks an unfiltered search, so only those overwrite
    // noFilterSearchResponse.
    response.searchedCategoryName.let { categoryName ->
        if (categoryName.isNullOrEmpty()) noFilterSearchResponse = response
    }
    _companyProductsState.emit(CompanyProductsState.Success(response))
}
