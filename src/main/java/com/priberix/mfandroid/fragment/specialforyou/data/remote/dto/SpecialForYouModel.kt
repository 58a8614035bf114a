/*
 * Serializable special-for-you payload with params, product cards and a recommendation template.
 * Every field is optional, and a mapper turns the payload into a recommendation products model.
 */
package com.priberix.mfandroid.fragment.specialforyou.data.remote.dto

import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationTemplateDTO
import java.io.Serializable

data class SpecialForYouModel(
    var params: Params? = null,
    var productCardDTOs: List<ProductCardDTO>? = null,
    val recommendationTemplateDTO: RecommendationTemplateDTO? = null
) : Serializable
