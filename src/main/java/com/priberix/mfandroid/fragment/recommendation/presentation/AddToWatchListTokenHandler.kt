/*
 * Once a token is obtained, sends the add-to-watch-list request for one product. The result goes
 * to success and failure handlers built for the same product and list position.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.Token

internal class AddToWatchListTokenHandler(
    private val viewModel: RecommendationListViewModel, private val deviceId: String,
    private val product: ProductListingItemDTO, private val position: Int,
) {
    suspend fun invoke(token: Token) {
        // The request is built from the token's forgery token, the device id and the product id;
        // onError is chained on whatever onSuccess returns.
        viewModel.productRepository.addToWatchList(token.forgeryToken, deviceId, product.id)
            .onSuccess(AddToWatchListSuccessHandler(product, viewModel, position)::invoke)
            .onError(AddToWatchListFailureHandler(viewModel, product, position)::invoke)
    }
}
