/*
 * Handles a successful recommendations fetch: it first hands the result's harvester info to the
 * view model, then publishes the whole response as a success UI state.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.mdomains.dto.result.homePage.ShowAllRecommendationResponse

internal class WidgetRecommendationsSuccessHandler(
    private val viewModel: RecommendationListViewModel,
) {
    suspend fun invoke(response: ShowAllRecommendationResponse) {
        // A missing recommendation result passes null here; this step runs before the success
        // state is emitted.
        viewModel.setRecommendationIdOnlyOnce(
            response.recommendationResult?.harvesterInfo
        )
        viewModel._recommendationsState.emit(RecommendationListUiState.Success(response))
    }
}
