/*
 * Uses a token to ask the view model's product repository to remove this product from the watch
 * list, then passes the outcome to RemoveFromWatchListSuccess or RemoveFromWatchListErrorHandler.
 * An instance is a suspend function of Token, so the caller supplies the token at call time. Only
 * the success handler receives the list position.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.Token

class RemoveFromWatchListCoroutine(
    private val viewModel: RecommendationListViewModel,
    private val deviceId: String,
    private val product: ProductListingItemDTO,
    private val position: Int,
) : suspend (Token) -> Unit {
    override suspend fun invoke(token: Token) {
        // The request carries the token's forgeryToken, the device ID and only the product's id,
        // not the whole product object.
        val removeFromWatchListResponse =
            viewModel.productRepository.removeFromWatchList(
                forgeryToken = token.forgeryToken,
                deviceId = deviceId,
                productId = product.id,
            )

        // The error handler is attached to the result returned by onSuccess
        removeFromWatchListResponse.onSuccess(
            RemoveFromWatchListSuccess(
                viewModel,
                product,
                position,
            ),
        ).onError(
            RemoveFromWatchListErrorHandler(viewModel),
        )
    }
}
