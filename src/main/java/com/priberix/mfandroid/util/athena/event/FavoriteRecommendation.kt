/*
 * Click event for a product recommended in the favorites context; it passes the product and result
 * to BaseRecommendationEvent and overrides only eventName.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationResultDTO

data class FavoriteRecommendation(
    override val product: ProductDTO,
    override val recommendationResult: RecommendationResultDTO
) : BaseRecommendationEvent(product, recommendationResult) {
    override var eventName = "favoriteRecommendationClick"
}
