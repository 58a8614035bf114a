/*
 * Declares a callback-style loader for preview recommendations: the caller supplies functions that
 * fetch the original widget response and favourite-icon info for a list of strings, and gets the
 * outcome through onLoadSuccess or, with a nullable message, onLoadError.
 */
package com.priberix.mfandroid.partner.recommendations.data

import android.content.Context
import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResponse
import com.priberix.mfandroid.mdomains.dto.watchlist.FavouriteIconDisplayResponse
import com.priberix.mfandroid.partner.recommendations.data.model.RecommendationsSource
import retrofit2.Response

interface PartnerPreviewRecommendationsRepository {
    suspend fun loadRecommendations(
        context: Context,
        source: RecommendationsSource,
        loadOriginalRecommendations: suspend () -> Response<RecommendationWidgetResponse>,
        loadFavoritesInfo: suspend (List<String>) -> Response<FavouriteIconDisplayResponse>,
        onLoadSuccess: (
            RecommendationWidgetResponse
        ) -> Unit,
        onLoadError: (String?) -> Unit,
    )
}
