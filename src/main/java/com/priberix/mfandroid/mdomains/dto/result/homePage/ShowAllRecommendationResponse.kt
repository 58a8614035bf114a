/*
 * Wraps a nullable RecommendationResult that, lacking a default, must still be passed explicitly.
 */
package com.priberix.mfandroid.mdomains.dto.result.homePage

import com.priberix.mfandroid.mdomains.dto.result.RecommendationResult
import java.io.Serializable

data class ShowAllRecommendationResponse(
    val recommendationResult: RecommendationResult?
) : Serializable
