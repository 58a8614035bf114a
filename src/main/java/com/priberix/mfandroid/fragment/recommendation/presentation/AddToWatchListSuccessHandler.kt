/*
 * On a successful add-to-watch-list call, marks the product as watched and emits success with its
 * list position; the response body is ignored.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO

internal class AddToWatchListSuccessHandler(
    private val product: ProductListingItemDTO, private val viewModel: RecommendationListViewModel,
    private val position: Int,
) {
    suspend fun invoke(response: BaseResponse?) {
        // The flag is set before emitting, so the product at this position is already marked when
        // the success state is published.
        product.isInWatchList = true
        viewModel._productWatchListState.emit(WatchListState.Success(position))
    }
}
