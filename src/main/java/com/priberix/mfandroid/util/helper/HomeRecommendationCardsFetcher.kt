/*
 * Wraps the home-page recommendation-cards request in one suspend call that returns the raw
 * Retrofit response to the caller.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResponse
import retrofit2.Response

/**
 * Fetches the home-page recommendation cards.
 */
internal class HomeRecommendationCardsFetcher {
    suspend fun fetch(): Response<RecommendationWidgetResponse> =
        HomeApiManager.homePageService.getHomePageRecommendationCards()
}
