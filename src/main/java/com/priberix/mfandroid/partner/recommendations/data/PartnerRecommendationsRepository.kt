/*
 * Declares how partner recommendations are loaded. Callers supply the network calls as suspend
 * lambdas and get the outcome through success and error callbacks rather than a return value.
 */
package com.priberix.mfandroid.partner.recommendations.data

import android.content.Context
import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResponse
import com.priberix.mfandroid.mdomains.dto.result.homePage.ShowAllRecommendationResponse
import com.priberix.mfandroid.mdomains.dto.watchlist.FavouriteIconDisplayResponse
import com.priberix.mfandroid.partner.recommendations.data.model.RecommendationsCarouselData
import com.priberix.mfandroid.partner.recommendations.data.model.RecommendationsSource
import retrofit2.Response

interface PartnerRecommendationsRepository {

    suspend fun loadAllRecommendations(
        context: Context,
        carouselData: RecommendationsCarouselData,
        loadOriginalRecommendations: suspend () -> Response<ShowAllRecommendationResponse>?,
        onLoadSuccess: (ShowAllRecommendationResponse) -> Unit,
        onLoadError: (String) -> Unit,
    )

    /**
     * Unlike the full list, the preview also takes a lookup that receives a list of strings and
     * returns favourite icon data. Both fetches may return null instead of a Response.
     */
    suspend fun loadPreviewRecommendations(
        context: Context,
        source: RecommendationsSource,
        loadOriginalRecommendations: suspend () -> Response<RecommendationWidgetResponse>?,
        loadFavoritesInfo: suspend (List<String>) -> Response<FavouriteIconDisplayResponse>?,
        onLoadSuccess: (RecommendationWidgetResponse) -> Unit,
        onLoadError: (String) -> Unit,
    )
}
