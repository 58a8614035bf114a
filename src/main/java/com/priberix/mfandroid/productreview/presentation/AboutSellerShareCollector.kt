/*
 * Each emitted value goes to the fragment's share call, then a store-sharing analytics event is
 * sent with the current seller name, or null.
 */
package com.priberix.mfandroid.productreview.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class AboutSellerShareCollector(
    private val fragment: AboutSellerFragment,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        fragment.share(value)
        val info = fragment.viewModel.uiState.value
        fragment.sendStoreSharingAnalyticsEvent(info?.sellerShopDto?.sellerName)
    }
}
