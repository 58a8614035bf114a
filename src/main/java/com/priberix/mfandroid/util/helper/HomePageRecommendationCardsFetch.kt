package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResponse
import retrofit2.Response

/**
 * Fetches the home page recommendation cards.
 */
internal suspend fun fetchHomePageRecommendationCards(): Response<RecommendationWidgetResponse> =
    HomeApiManager
        .homePageService
        .getHomePageRecommendationCards()
