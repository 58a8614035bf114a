/*
 * A Serializable holder with a mutable offset and an optional recommended string.
 */
package com.priberix.mfandroid.commons.model.recommendations

import java.io.Serializable

data class HomePageRecommendationParams(
    var offset: String?,
    var recommended: String? = null,
) : Serializable
