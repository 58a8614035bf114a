/*
 * Handles a failed token fetch before an add-to-watch-list call by passing it through the view
 * model's error handling, with an emitter that publishes the message as a watch-list error.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult

internal class AddToWatchListTokenErrorHandler(
    private val viewModel: RecommendationListViewModel,
) {
    suspend fun invoke(e: NetworkResult.Error<Token>) {
        viewModel.errorHandling(
            e,
            AddToWatchListErrorEmitter(viewModel)::invoke
        )
    }
}
