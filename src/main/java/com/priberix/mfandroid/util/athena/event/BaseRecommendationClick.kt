/*
 * Shared base for recommendation click events. Its generate names the event with the subclass's
 * eventName and attaches the recommendation's title and scenario name.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationResultDTO
import com.dt.athena.data.model.AthenaEvent

abstract class BaseRecommendationClick(
    open val recommendationResult: RecommendationResultDTO
) : BaseEvent {

    override fun generate(): AthenaEvent = AthenaEvent(eventName).apply {
        addParam(
            BaseEvent.Constant.RECOMMENDATION_TITLE,
            recommendationResult.recommendationTitle
        )
        addParam(BaseEvent.Constant.SCENARIO_NAME, recommendationResult.scenarioName)
    }

    /**
     * Read each time generate runs, so a subclass may set or change it at any point before that
     * call.
     */
    abstract var eventName: String
}
