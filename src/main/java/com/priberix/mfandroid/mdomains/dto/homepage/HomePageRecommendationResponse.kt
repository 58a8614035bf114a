/*
 * Serializable wrapper whose nullable result list lets callers tell null from empty.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

import java.io.Serializable

data class HomePageRecommendationResponse(
	var recommendationResult: List<HomePageRecommendationResult>?
) : Serializable
