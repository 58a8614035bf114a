package com.priberix.mfandroid.productreview.presentation

/**
 * Posts a follow-seller failure's message, or an empty string when it has none.
 */
internal fun AboutSellerViewModel.onFollowSellerError(e: Throwable) {
    _showError.postValue(e.message.orEmpty())
}
