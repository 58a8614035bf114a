package com.priberix.mfandroid.productreview.presentation

/**
 * Posts a short-link failure's message, or an empty string when it has none.
 */
internal fun AboutSellerViewModel.onShortLinkError(e: Throwable) {
    _showError.postValue(e.message.orEmpty())
}
