/*
 * Handles a failed add-to-watch-list call. If the failure's error type says the product is already
 * in the watch list, it marks the product and emits success for its position; otherwise it emits
 * the failure's message as an error.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.network.NetworkResult

internal class AddToWatchListAlreadyAddedHandler(
    private val error: NetworkResult.Error<BaseResponse>,
    private val viewModel: RecommendationListViewModel,
    private val product: ProductListingItemDTO,
    private val position: Int,
) {
    suspend fun invoke(e: NetworkResult.Error<*>) {
        // A product that is already in the watch list counts as a successful add
        if (error.errorMessage?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true)) {
            product.isInWatchList = true
            viewModel._productWatchListState.emit(WatchListState.Success(position))
            return
        }
        viewModel._productWatchListState.emit(WatchListState.Error(e.errorMessage))
    }
}
