/*
 * Emits the failure message as a WatchListState.Error when removing a product from the watch list
 * fails, and leaves the product's flag unchanged.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.network.NetworkResult

internal class RemoveProductToWatchListFailureAction(
    private val viewModel: CompanyProductsViewModel,
) : suspend (NetworkResult.Error<*>) -> Unit {

    override suspend operator fun invoke(it: NetworkResult.Error<*>) {
        viewModel._productWatchListState.emit(
            WatchListState.Error(
                it.errorMessage
            )
        )
    }
}
