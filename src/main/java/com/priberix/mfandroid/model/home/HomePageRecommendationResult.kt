/*
 * Pairs recommendation params with optional product cards and an optional template.
 */
package com.priberix.mfandroid.model.home

import com.priberix.mdomains.dto.recommendation.RecommendationTemplateDTO
import com.priberix.mfandroid.view.recommendation.ProductCardDTO
import java.io.Serializable

/**
 * Java serialization of an instance also needs ProductCardDTO and RecommendationTemplateDTO to be
 * serializable at runtime.
 */
data class HomePageRecommendationResult
(
        var params: HomePageRecommendationParams,
        var productCardDTOs: List<ProductCardDTO>?,
        var recommendationTemplateDTO: RecommendationTemplateDTO?

): Serializable
