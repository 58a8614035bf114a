/*
 * Wraps a single nullable recommendation result rather than a list.
 */
package com.priberix.mfandroid.model.home

import java.io.Serializable

data class HomePageWidgetRecommendationResponse
(
        var recommendationResult: HomePageRecommendationResult?
): Serializable
