/*
 * Serializable home-page recommendation parameters; offset must be given (may be null),
 * recommended defaults to null.
 */
package com.priberix.mfandroid.mdomains.dto.homepage

import java.io.Serializable

data class HomePageRecommendationParams(
	var offset: String?,
	var recommended: String? = null
) : Serializable
