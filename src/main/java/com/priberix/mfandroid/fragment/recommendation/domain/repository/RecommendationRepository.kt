/*
 * Defines the domain-side contract for loading a page of widget recommendations, returning a
 * NetworkResult so callers branch on success or failure without seeing Retrofit types.
 */
package com.priberix.mfandroid.fragment.recommendation.domain.repository

import com.priberix.mfandroid.mdomains.dto.result.homePage.ShowAllRecommendationResponse
import com.priberix.mfandroid.network.NetworkResult

interface RecommendationRepository {
    suspend fun getWidgetRecommendations(
        scenario: String?,
        scenarioParams: String?,
        recommendationId: String?,
        page: Int
    ): NetworkResult<ShowAllRecommendationResponse>
}
