/*
 * Turns a failed add-to-cart call into one emission on the basket state flow. A cart item limit
 * error becomes an Error state carrying the server message. Every other failure falls back to
 * opening the product page with the same add-to-basket flag.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.network.NetworkResult

/** Emits an appropriate state based on the add-to-cart error type. */
suspend fun CompanyProductsViewModel.handleAddToCartError(
    errorMessage: NetworkResult.Error<CardResponse>,
    product: ProductListingItemDTO,
    isAddToBasket: Boolean,
) {
    // The match is on the exact string, so a null error message or any other type goes to the else
    // branch.
    if (errorMessage.errorMessage?.errorType == "CART_MAX_ITEM_EXCEED") {
        _addToBasketState.emit(
            AddToBasketState.Error(errorMessage.errorMessage),
        )
    } else {
        _addToBasketState.emit(
            AddToBasketState.OpenPdp(
                productListingItem = product,
                isAddToBasket = isAddToBasket,
            ),
        )
    }
}
