/*
 * Handles a failed watch-list removal by passing the error to the view model's errorHandling,
 * together with a new RemoveFromWatchListErrorEmitter for the same view model.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse
import com.priberix.mfandroid.network.NetworkResult

class RemoveFromWatchListErrorHandler(
    private val viewModel: RecommendationListViewModel,
) : suspend (NetworkResult.Error<SuccessResponse>) -> Unit {
    override suspend fun invoke(error: NetworkResult.Error<SuccessResponse>) {
        viewModel.errorHandling(error, RemoveFromWatchListErrorEmitter(viewModel))
    }
}
