/*
 * Handles a failed result whose payload type is Token by handing it to the view model's
 * errorHandling, along with a RemoveFromWatchListTokenErrorEmitter for the same view model.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult

class RemoveFromWatchListTokenErrorHandler(
    private val viewModel: RecommendationListViewModel,
) : suspend (NetworkResult.Error<Token>) -> Unit {
    override suspend fun invoke(error: NetworkResult.Error<Token>) {
        viewModel.errorHandling(error, RemoveFromWatchListTokenErrorEmitter(viewModel))
    }
}
