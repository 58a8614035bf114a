/*
 * Screen states the view model publishes: the received items, a loading flag, or a single error
 * with no details.
 */
package com.priberix.mfandroid.view.productlistingview.presentation

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO

sealed class ViewState {
    data class DataReceived(val data: List<ProductListingItemDTO>) : ViewState()

    data class Loading(val isLoading: Boolean) : ViewState()

    object Error : ViewState()
}
