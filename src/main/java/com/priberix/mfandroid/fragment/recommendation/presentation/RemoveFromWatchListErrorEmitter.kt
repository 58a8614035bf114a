/*
 * Emits a WatchListState.Error with the failed result's errorMessage on _productWatchListState. It
 * accepts an error of any payload type.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.network.NetworkResult

class RemoveFromWatchListErrorEmitter(
    private val viewModel: RecommendationListViewModel,
) : suspend (NetworkResult.Error<*>) -> Unit {
    override suspend fun invoke(result: NetworkResult.Error<*>) {
        viewModel._productWatchListState.emit(WatchListState.Error(errorMessage = result.errorMessage))
    }
}
