/*
 * A Serializable wrapper around a nullable list of recommendation widget results.
 */
package com.priberix.mfandroid.commons.model.recommendations

import java.io.Serializable

data class RecommendationWidgetResponse(
    var recommendationResult: List<RecommendationWidgetResultDto>?,
) : Serializable
