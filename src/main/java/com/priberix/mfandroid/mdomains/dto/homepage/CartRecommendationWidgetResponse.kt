/*
 * Wraps a single nullable recommendation result in a var, so it stays reassignable after
 * construction.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResultDto
import java.io.Serializable

data class CartRecommendationWidgetResponse(
    var recommendationResult: RecommendationWidgetResultDto?,
) : Serializable
