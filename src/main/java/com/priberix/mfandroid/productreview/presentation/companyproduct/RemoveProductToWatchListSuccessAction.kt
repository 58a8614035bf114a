/*
 * Runs when removing a product from the watch list succeeds: it clears the product's watched flag,
 * then emits success for its position.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse

internal class RemoveProductToWatchListSuccessAction(
    private val product: ProductListingItemDTO,
    private val viewModel: CompanyProductsViewModel,
    private val position: Int,
) : suspend (SuccessResponse) -> Unit {

    override suspend operator fun invoke(it: SuccessResponse) {
        product.isInWatchList = false
        // The title is null here, as on the already-added path, so only the add success carries a
        // title.
        viewModel._productWatchListState.emit(
            WatchListState.Success(
                position,
                null
            )
        )
    }

}
