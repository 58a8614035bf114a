package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.network.NetworkResult

/** Handles an error when fetching the SKU modal. Always opens PDP as a fallback. */
suspend fun CompanyProductsViewModel.handleSkuModalError(
    errorMessage: NetworkResult.Error<SkuModalResponse>,
    product: ProductListingItemDTO,
    isAddToBasket: Boolean,
) {
    // The error content is ignored; any failure leads to the detail page so the user can still add
    // the item.
    _addToBasketState.emit(
        AddToBasketState.OpenPdp(
            productListingItem = product,
            isAddToBasket = isAddToBasket,
        ),
    )
}
