/*
 * Starts a main-page recommendations load through the shared recommendations repository and sends
 * its outcome to the two partner handlers. Both handlers get the same job reference, continuation
 * and type. Either one cancels that job and resumes the same waiting coroutine with a model for
 * the type.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import com.priberix.mfandroid.mdomains.dto.validate.request.FavouriteIconDisplayRequest
import com.priberix.mfandroid.partner.recommendations.data.model.RecommendationsSource
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

internal class PartnerDynamicComponentsLoader(
    private val manager: HomeApiManager,
    private val job: Ref.ObjectRef<Job?>,
    private val continuation: CancellableContinuation<DynamicComponentsTypeModel?>,
    private val type: String
) {
    suspend fun load() {
        // The two service calls are passed as lambdas, so they run only when the repository
        // invokes them. The favourites lambda wraps whatever ids it receives in a
        // FavouriteIconDisplayRequest.
        HomeApiManager.recommendationsRepository.loadRecommendations(
            context = manager.baseActivity,
            source = RecommendationsSource.MainPage,
            loadOriginalRecommendations = { HomeApiManager.homePageService.getHomePageRecommendationCards() },
            loadFavoritesInfo = { ids ->
                HomeApiManager.watchListService.favouriteIconDisplayList(FavouriteIconDisplayRequest(ids))
            },
            onLoadSuccess = PartnerRecommendationsResponseHandler(manager, job, continuation, type),
            onLoadError = PartnerRecommendationsErrorHandler(job, manager, continuation, type)
        )
    }
}
