/*
 * Declares one suspend call that takes carousel data, an already loaded recommendations result and
 * a page number, and returns a result of the same response type.
 */
package com.priberix.mfandroid.partner.recommendations.data

import com.priberix.mfandroid.mdomains.dto.result.homePage.ShowAllRecommendationResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.partner.recommendations.data.model.RecommendationsCarouselData

interface PartnerAllRecommendationsRepository {
    suspend fun loadRecommendations(
        carouselData: RecommendationsCarouselData,
        originalRecommendations: NetworkResult<ShowAllRecommendationResponse>,
        page: Int,
    ): NetworkResult<ShowAllRecommendationResponse>
}
