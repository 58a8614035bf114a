/*
 * Emits a WatchListState.Error with the failed result's errorMessage on _productWatchListState.
 * The body matches RemoveFromWatchListErrorEmitter, but this type is used for failures whose
 * payload is Token.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.network.NetworkResult

class RemoveFromWatchListTokenErrorEmitter(
    private val viewModel: RecommendationListViewModel,
) : suspend (NetworkResult.Error<*>) -> Unit {
    override suspend fun invoke(result: NetworkResult.Error<*>) {
        viewModel._productWatchListState.emit(WatchListState.Error(errorMessage = result.errorMessage))
    }
}
