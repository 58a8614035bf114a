/*
 * Passes its product and recommendation template to BaseRecommendationEventNew and sets only the
 * event name, the same name SeeMoreRecommendation uses.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationTemplateDTO

data class SeeMoreRecommendationNew(
    override val product: ProductDTO,
    override val recommendationResult: RecommendationTemplateDTO
) : BaseRecommendationEventNew(product, recommendationResult) {
    /**
     * Declared as var, so the name can be reassigned after construction.
     */
    override var eventName: String = "seeMoreRecommendationClick"
}
