/*
 * Once a token is available, sends the add-to-watch-list request with the token's forgeryToken,
 * the device id and the product id, then hands the result to the success and error actions.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.Token

internal class AddProductToWatchListTokenAction(
    private val viewModel: CompanyProductsViewModel,
    private val deviceId: String,
    private val product: ProductListingItemDTO,
    private val position: Int
) : suspend (Token) -> Unit {

    override suspend operator fun invoke(it: Token) {
        viewModel.productRepository.addToWatchList(it.forgeryToken, deviceId, product.id)
            .onSuccess(AddProductToWatchListSuccessAction(product, viewModel, position))
            .onError(AddProductToWatchListErrorAction(viewModel, product, position))
    }

}
