/*
 * Pairs a product with a recommendation result, hands both to BaseRecommendationEvent, and sets
 * eventName to "noHitRecommendationClick"; the event is built by inherited code.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationResultDTO

data class NoHitRecommendation(
    override val product: ProductDTO,
    override val recommendationResult: RecommendationResultDTO
) : BaseRecommendationEvent(product, recommendationResult){

    override var eventName: String = "noHitRecommendationClick"
}
