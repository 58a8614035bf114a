/*
 * Home recommendation event, version two. It sets its event name and forwards the recommendation
 * result to BaseRecommendationClick.
 */
package com.priberix.mfandroid.util.athena.event

import androidx.annotation.Keep
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationResultDTO

@Keep
data class HomeRecommendationV2(
    override val recommendationResult: RecommendationResultDTO,
) : BaseRecommendationClick(
    recommendationResult = recommendationResult
) {
    override var eventName: String = "homeRecommendationV2"
}
