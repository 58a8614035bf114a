package com.priberix.mfandroid.productreview.presentation

/**
 * Delegates to sellerShopInfo on this view model, suspending until it returns.
 */
internal suspend fun AboutSellerViewModel.fetchSellerShopInfo() {
    this.sellerShopInfo()
}
