/*
 * Turns a basket response into a success event on the view model's add-to-basket state flow.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse

suspend fun CompanyProductsViewModel.emitAddToBasketSuccess(
    response: CardResponse,
    product: ProductListingItemDTO,
    skuId: Long?
) {
    // Only cartSize is read from the response, and skuId may be null.
    _addToBasketState.emit(
        AddToBasketState.Success(
            product,
            response.cartSize,
            skuId
        )
    )
}
