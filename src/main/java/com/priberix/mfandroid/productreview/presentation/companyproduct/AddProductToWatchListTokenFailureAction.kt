/*
 * Handles a failure to obtain the token by passing it to the view model's errorHandling, with an
 * AddProductToWatchListFailureAction as the follow-up.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult

internal class AddProductToWatchListTokenFailureAction(
    private val viewModel: CompanyProductsViewModel,
) : suspend (NetworkResult.Error<Token>) -> Unit {
    override suspend operator fun invoke(it: NetworkResult.Error<Token>) {
        viewModel.errorHandling(it, AddProductToWatchListFailureAction(viewModel))
    }

}
