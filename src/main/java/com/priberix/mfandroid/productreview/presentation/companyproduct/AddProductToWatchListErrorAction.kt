/*
 * Routes an add-to-watch-list request error to the view model's errorHandling, paired with an
 * AddProductToWatchListAlreadyAddedAction built from the same error, product and list position.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.network.NetworkResult

internal class AddProductToWatchListErrorAction(
    private val viewModel: CompanyProductsViewModel,
    private val product: ProductListingItemDTO,
    private val position: Int
) : suspend (NetworkResult.Error<BaseResponse>) -> Unit {
    override suspend operator fun invoke(it: NetworkResult.Error<BaseResponse>) {
        viewModel.errorHandling(it, AddProductToWatchListAlreadyAddedAction(it, viewModel, product, position))
    }
}
