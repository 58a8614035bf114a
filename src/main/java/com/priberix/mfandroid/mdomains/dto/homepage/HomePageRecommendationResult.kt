/*
 * One Serializable home-page recommendation: params are always present, while its product cards
 * and template may be null. Java serialization also requires both DTO types to be Serializable.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationTemplateDTO
import java.io.Serializable

data class HomePageRecommendationResult(
	var params: HomePageRecommendationParams,
	var productCardDTOs: List<ProductCardDTO>?,
	var recommendationTemplateDTO: RecommendationTemplateDTO?
) : Serializable
