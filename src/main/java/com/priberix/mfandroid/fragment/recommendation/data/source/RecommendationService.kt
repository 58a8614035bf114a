/*
 * Declares the Retrofit endpoint that fetches one page of widget recommendations as a
 * ShowAllRecommendationResponse, wrapped in a Response for handleApi to convert.
 */
package com.priberix.mfandroid.fragment.recommendation.data.source

import com.priberix.mfandroid.mdomains.dto.result.homePage.ShowAllRecommendationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface RecommendationService {

    /**
     * The path is relative to the Retrofit base URL, and Retrofit leaves any null scenario,
     * scenarioParams or recommendationId out of the query string.
     */
    @GET(RecommendationService.RECOMMENDATION_SCREEN)
    suspend fun getWidgetRecommendations(
        @Query("scenario") scenario: String?,
        @Query("scenarioParams") scenarioParams: String?,
        @Query("recommendationId") recommendationId: String?,
        @Query("page") page: Int
    ): Response<ShowAllRecommendationResponse>

    companion object {
        private const val RECOMMENDATION_SCREEN = "getWidgetRecommendations"
    }

}
