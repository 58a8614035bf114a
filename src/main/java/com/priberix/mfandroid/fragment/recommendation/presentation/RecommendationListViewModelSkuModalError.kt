/*
 * When the SKU modal fails, the product falls back to an OpenPdp emission with true.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO

suspend fun RecommendationListViewModel.onSkuModalError(product: ProductListingItemDTO) {
    _addToBasketState.emit(AddToBasketState.OpenPdp(product, true))
}
