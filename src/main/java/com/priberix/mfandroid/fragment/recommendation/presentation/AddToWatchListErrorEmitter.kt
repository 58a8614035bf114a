/*
 * Emits a failure's message as a watch-list error state; the token error handler passes it as its
 * fallback callback.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.network.NetworkResult

internal class AddToWatchListErrorEmitter(
    private val viewModel: RecommendationListViewModel,
) {
    suspend fun invoke(e: NetworkResult.Error<*>) {
        viewModel._productWatchListState.emit(WatchListState.Error(e.errorMessage))
    }
}
