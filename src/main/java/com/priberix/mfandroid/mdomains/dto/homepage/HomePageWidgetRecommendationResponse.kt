/*
 * Serializable wrapper carrying one nullable recommendation result, unlike the list-based
 * response.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

import java.io.Serializable

data class HomePageWidgetRecommendationResponse(
	var recommendationResult: HomePageRecommendationResult?
) : Serializable
