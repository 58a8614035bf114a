/*
 * Decides what follows a successful SKU modal fetch. Either the product page opens at once, or the
 * response goes to checkSkuSelection together with the list name and add-to-basket flag.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO

/** Handles a successful SKU modal response. */
suspend fun CompanyProductsViewModel.handleSkuModalSuccess(
    skuModalResponse: SkuModalResponse,
    product: ProductListingItemDTO,
    isAddToBasket: Boolean,
    itemListName: String,
) {
    // Only an explicit true redirects. A null modal or a null flag falls through to the selection
    // check.
    if (skuModalResponse.skuModal?.redirectToPdp == true) {
        _addToBasketState.emit(
            AddToBasketState.OpenPdp(
                productListingItem = product,
                isAddToBasket = isAddToBasket,
            ),
        )
    } else {
        checkSkuSelection(
            itemListName = itemListName,
            skuModalResponse = skuModalResponse,
            productListingItemDTO = product,
            isAddToBasket = isAddToBasket,
        )
    }
}
