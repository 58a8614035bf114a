/*
 * Handles a successful recommendations load. It stores the response on the manager, cancels the
 * shared job and picks the recommendation matching the type. It then passes that match to the
 * manager's resumeContinuation.
 */
package com.priberix.mfandroid.util.helper

import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResponse
import com.priberix.mfandroid.mdomains.dto.homepage.DynamicComponentsTypeModel
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

internal class PartnerRecommendationsResponseHandler(
    private val manager: HomeApiManager,
    private val job: Ref.ObjectRef<Job?>,
    private val continuation: CancellableContinuation<DynamicComponentsTypeModel?>,
    private val type: String
) : (RecommendationWidgetResponse) -> Unit {
    override fun invoke(response: RecommendationWidgetResponse) {
        // The response is stored before the isActive check, so the manager keeps it even when the
        // waiting coroutine has already finished.
        manager.recommendationResponse = response
        job.element?.cancel()
        // The first recommendation whose template widget name equals the type wins. A null result
        // list or no match leaves match null: type "A" with only widget "B" passes null.
        val match =
            response.recommendationResult?.firstOrNull { recommendation ->
                recommendation.recommendationTemplateDTO?.widgetName == type
            }
        if (continuation.isActive) {
            manager.resumeContinuation(
                match,
                type,
                continuation
            )
        }
    }

}
