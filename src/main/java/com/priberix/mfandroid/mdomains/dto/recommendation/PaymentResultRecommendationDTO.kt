/*
 * Bundles product cards, a template and optional string params.
 */
package com.priberix.mfandroid.mdomains.dto.recommendation

import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import java.io.Serializable

data class PaymentResultRecommendationDTO(
    val productCardDTOs: List<ProductCardDTO> = emptyList(),
    var recommendationTemplateDTO: RecommendationTemplateDTO?,
    val params: Map<String, String>? = null,
) : Serializable
