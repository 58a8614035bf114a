/*
 * Publishes a failed recommendations fetch as an error UI state that carries the failure's
 * message.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.mdomains.dto.result.homePage.ShowAllRecommendationResponse
import com.priberix.mfandroid.network.NetworkResult

internal class WidgetRecommendationsErrorHandler(
    private val viewModel: RecommendationListViewModel,
) {
    suspend fun invoke(e: NetworkResult.Error<ShowAllRecommendationResponse>) {
        // Only the error message reaches the UI state; nothing else from the failed result is
        // passed on.
        viewModel._recommendationsState.emit(
            RecommendationListUiState.Error(e.errorMessage)
        )
    }
}
