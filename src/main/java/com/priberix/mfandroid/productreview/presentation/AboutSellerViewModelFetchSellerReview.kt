package com.priberix.mfandroid.productreview.presentation

/**
 * Delegates to sellerReview on this view model, suspending until it returns.
 */
internal suspend fun AboutSellerViewModel.fetchSellerReview() {
    this.sellerReview()
}
