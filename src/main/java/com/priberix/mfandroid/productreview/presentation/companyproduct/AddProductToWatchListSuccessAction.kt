/*
 * Runs when adding a product to the watch list succeeds: it flags the product as watched, then
 * emits success with its position.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO

internal class AddProductToWatchListSuccessAction(
    private val product: ProductListingItemDTO,
    private val viewModel: CompanyProductsViewModel,
    private val position: Int,
) : suspend (BaseResponse) -> Unit {
    override suspend operator fun invoke(it: BaseResponse) {
        product.isInWatchList = true
        // Unlike the already-added path, which emits a null title, this path passes the product's
        // title.
        viewModel._productWatchListState.emit(
            WatchListState.Success(
                position,
                product.title
            )
        )
    }
}
