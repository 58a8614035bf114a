/*
 * One recommendation result: a non-null parameter map, optional product cards and an optional
 * template.
 */
package com.priberix.mfandroid.mdomains.dto.product

import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationTemplateDTO
import java.io.Serializable

data class ProductDetailRecommendationResult(
    var params: Map<String, Any>,
    var productCardDTOs: List<ProductCardDTO>?,
    var recommendationTemplateDTO: RecommendationTemplateDTO?,
) : Serializable
