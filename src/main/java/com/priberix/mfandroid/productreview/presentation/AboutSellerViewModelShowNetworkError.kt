package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.network.NetworkResult

/**
 * Posts an error result's message to _showError, falling back to an empty string when errorMessage
 * or its message is null.
 */
internal fun AboutSellerViewModel.showNetworkError(e: NetworkResult.Error<*>) {
    _showError.postValue(e.errorMessage?.message.orEmpty())
}
