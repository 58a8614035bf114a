/*
 * Decides how the watch-list state reacts when adding a product fails: an already-added error
 * counts as success, and anything else becomes an error state. The error given at construction is
 * the one inspected, while the error passed to invoke supplies the message that is emitted.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.network.NetworkResult

internal class AddProductToWatchListAlreadyAddedAction(
    private val error: NetworkResult.Error<BaseResponse>,
    private val viewModel: CompanyProductsViewModel,
    private val product: ProductListingItemDTO,
    private val position: Int
) : suspend (NetworkResult.Error<*>) -> Unit {
    override suspend operator fun invoke(it: NetworkResult.Error<*>) {
        error.errorMessage?.let { msgError ->
            if (msgError.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", true)) {
                product.isInWatchList = true
                viewModel._productWatchListState.emit(
                    WatchListState.Success(
                        position,
                        null
                    )
                )
            } else {
                viewModel._productWatchListState.emit(
                    WatchListState.Error(
                        it.errorMessage
                    )
                )
            }
        } ?: run {
            viewModel._productWatchListState.emit(
                WatchListState.Error(
                    it.errorMessage
                )
            )
        }
    }
}
