/*
 * Click event for a product recommended when the last-viewed list is empty; it passes the product
 * and result to BaseRecommendationEvent and only overrides eventName.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationResultDTO

data class EmptyLastViewedRecommendation(
    override val product: ProductDTO,
    override val recommendationResult: RecommendationResultDTO
) : BaseRecommendationEvent(product, recommendationResult) {
    override var eventName = "emptyLastviewedRecommendationClick"
}
