/*
 * Reports a failed search as the generic error state, and the error details are not passed on.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.network.NetworkResult

suspend fun CompanyProductsViewModel.handleSearchError(e: NetworkResult.Error<SearchResponse>) {
    e.errorHandling {
        _companyProductsState.emit(CompanyProductsState.Error)
    }
}
