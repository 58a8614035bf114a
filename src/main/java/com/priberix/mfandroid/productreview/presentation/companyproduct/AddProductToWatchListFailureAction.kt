/*
 * Emits the error's message as a WatchListState.Error on the view model's watch-list flow, leaving
 * every product untouched.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.network.NetworkResult

internal class AddProductToWatchListFailureAction(
    private val viewModel: CompanyProductsViewModel,
) : suspend (NetworkResult.Error<*>) -> Unit {
    override suspend operator fun invoke(it: NetworkResult.Error<*>) {
        viewModel._productWatchListState.emit(
            WatchListState.Error(it.errorMessage)
        )
    }
}
