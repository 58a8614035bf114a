/*
 * Wraps a nullable list of recommendation results in a serializable holder.
 */
package com.priberix.mfandroid.model.home

import java.io.Serializable

data class HomePageRecommendationResponse
(
        var recommendationResult: List<HomePageRecommendationResult>?
): Serializable
