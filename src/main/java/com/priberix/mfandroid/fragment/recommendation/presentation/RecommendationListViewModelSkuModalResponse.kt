/*
 * Routes a loaded SKU modal response. If the modal asks to redirect, it emits OpenPdp for the
 * product. Otherwise, including when skuModal or its flag is null, it passes the response to
 * checkSkuSelection with true.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO

suspend fun RecommendationListViewModel.onSkuModalResponse(
    response: SkuModalResponse,
    product: ProductListingItemDTO
) {
    if (response.skuModal?.redirectToPdp == true) {
        _addToBasketState.emit(AddToBasketState.OpenPdp(product, true))
    } else {
        checkSkuSelection(response, product, true)
    }
}
