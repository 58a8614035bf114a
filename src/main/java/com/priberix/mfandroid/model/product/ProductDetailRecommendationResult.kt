/*
 * Holds a parameter map, an optional mutable list of product cards and an optional recommendation
 * template as one Serializable value.
 */
package com.priberix.mfandroid.model.product

import com.priberix.mdomains.dto.recommendation.RecommendationTemplateDTO
import com.priberix.mfandroid.view.recommendation.ProductCardDTO
import java.io.Serializable

data class ProductDetailRecommendationResult(
    var params: Map<String, Any>,
    var productCardDTOs: MutableList<ProductCardDTO>?,
    var recommendationTemplateDTO: RecommendationTemplateDTO?
) : Serializable
