/*
 * Sends a throwable's message, or empty text, to the shared error LiveData.
 */
package com.priberix.mfandroid.productreview.presentation

private fun AboutSellerViewModel.postVoteSellerFeedbackError(t: Throwable) {
    _showError.postValue(t.message.orEmpty())
}
