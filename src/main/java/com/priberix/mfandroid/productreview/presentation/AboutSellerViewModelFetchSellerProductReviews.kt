package com.priberix.mfandroid.productreview.presentation

/**
 * Delegates to sellerProductReviews on this view model, suspending until it returns.
 */
internal suspend fun AboutSellerViewModel.fetchSellerProductReviews() {
    this.sellerProductReviews()
}
