/*
 * Removes a product from the watch list with the token's forgery token, then hands the outcome to
 * success or failure actions built around this view model.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.Token

suspend fun CompanyProductsViewModel.removeProductFromWatchList(
    token: Token,
    deviceId: String,
    product: ProductListingItemDTO,
    position: Int
) {
    productRepository.removeFromWatchList(
        token.forgeryToken,
        deviceId,
        product.id
    ).run {
        // onError is applied to the result returned by onSuccess
        onSuccess(RemoveProductToWatchListSuccessAction(product, this@removeProductFromWatchList, position))
            .onError({ errorResult ->
                errorResult.errorHandling {
                    // The failure action receives only the view model and the handled error, while
                    // the success action also gets the product and position.
                    RemoveProductToWatchListFailureAction(this@removeProductFromWatchList)(it)
                }
            })
    }
}
