/*
 * Implements the recommendation repository by forwarding the widget-recommendations request to the
 * Retrofit service and passing the raw Response through handleApi, whose result is the
 * NetworkResult that the domain layer and RecommendationUseCase consume.
 */
package com.priberix.mfandroid.fragment.recommendation.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.fragment.recommendation.data.source.RecommendationService
import com.priberix.mfandroid.fragment.recommendation.domain.repository.RecommendationRepository
import com.priberix.mfandroid.network.handleApi

@StabilityInferred(parameters = 0)
class RecommendationRepositoryImpl(private val service: RecommendationService) : RecommendationRepository {

    /**
     * All four arguments reach the service unchanged, with no defaults or validation applied here.
     */
    override suspend fun getWidgetRecommendations(
        scenario: String?,
        scenarioParams: String?,
        recommendationId: String?,
        page: Int
    ) = handleApi {
        service.getWidgetRecommendations(
            scenario = scenario,
            scenarioParams = scenarioParams,
            recommendationId = recommendationId,
            page = page
        )
    }
}
