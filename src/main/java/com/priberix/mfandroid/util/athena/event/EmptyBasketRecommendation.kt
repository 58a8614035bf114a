/*
 * Click event for a product recommended on the empty basket screen; it passes the product and
 * recommendation result to BaseRecommendationEvent and only overrides eventName.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationResultDTO

data class EmptyBasketRecommendation(
    override val product: ProductDTO,
    override val recommendationResult: RecommendationResultDTO
) : BaseRecommendationEvent(product, recommendationResult) {
    override var eventName = "emptyBasketRecommendationClick"
}
