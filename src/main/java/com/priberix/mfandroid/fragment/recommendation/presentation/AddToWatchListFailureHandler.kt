/*
 * Passes a failed add-to-watch-list response through the view model's shared error handling, with
 * an already-added check as the callback, bound to this product and list position.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.network.NetworkResult

internal class AddToWatchListFailureHandler(
    private val viewModel: RecommendationListViewModel,
    private val product: ProductListingItemDTO,
    private val position: Int,
) {
    suspend fun invoke(e: NetworkResult.Error<BaseResponse>) {
        // The handler's constructor gets this same error, and its already-added check reads the
        // error type from it.
        viewModel.errorHandling(
            e,
            AddToWatchListAlreadyAddedHandler(e, viewModel, product, position)::invoke
        )
    }
}
