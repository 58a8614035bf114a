/*
 * Wraps one required, non-null RecommendationLightDTO with no default value, so every instance
 * must be built with it.
 */
package com.priberix.mfandroid.mdomains.dto.result.homePage

import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationLightDTO
import java.io.Serializable

data class BasketEmptyRecoResponse(
    val recommendationResult: RecommendationLightDTO
) : Serializable
