/*
 * Wraps an optional list of recommendation widget results for a dynamic landing page.
 */
package com.priberix.mfandroid.mdomains.dto.landing

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResultDto

/**
 * The list is a var, so it can be replaced after construction.
 */
@StabilityInferred(parameters = 0)
data class DynamicLandingRecommendationDTO(
    var recommendationResult: List<RecommendationWidgetResultDto>?
)
