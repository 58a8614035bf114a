/*
 * A Serializable record that pairs non-null params with a nullable product card list and a
 * nullable template. Java serialization succeeds only if each nested value present is itself
 * Serializable.
 */
package com.priberix.mfandroid.commons.model.recommendations

import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationTemplateDTO
import java.io.Serializable

data class RecommendationWidgetResultDto(
    var params: HomePageRecommendationParams,
    var productCardDTOs: List<ProductCardDTO>?,
    var recommendationTemplateDTO: RecommendationTemplateDTO?,
) : Serializable
