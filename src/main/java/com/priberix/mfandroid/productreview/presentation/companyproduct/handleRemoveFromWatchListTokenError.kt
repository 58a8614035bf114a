/*
 * Converts a failed token request during watch-list removal into a watch-list error state that
 * carries the error's message.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult

suspend fun CompanyProductsViewModel.handleRemoveFromWatchListTokenError(
    e: NetworkResult.Error<Token>
) {
    e.errorHandling { error ->
        _productWatchListState.emit(WatchListState.Error(error.errorMessage))
    }
}
