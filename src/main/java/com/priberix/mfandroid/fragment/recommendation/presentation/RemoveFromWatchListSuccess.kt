/*
 * After a successful removal, clears the product's isInWatchList flag and emits a
 * WatchListState.Success that carries the item's list position.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse

class RemoveFromWatchListSuccess(
    private val viewModel: RecommendationListViewModel,
    private val product: ProductListingItemDTO,
    private val position: Int,
) : suspend (SuccessResponse?) -> Unit {
    override suspend fun invoke(response: SuccessResponse?) {
        // The flag is cleared before the emit, so anyone redrawing the item at that position
        // already reads false.
        product.isInWatchList = false
        viewModel._productWatchListState.emit(WatchListState.Success(position))
    }
}
