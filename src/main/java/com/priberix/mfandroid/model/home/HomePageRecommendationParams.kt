/*
 * Carries an offset, which callers must pass even though it may be null, and a recommended value
 * that defaults to null.
 */
package com.priberix.mfandroid.model.home

import java.io.Serializable

data class HomePageRecommendationParams
    (
        var offset: String?,
        var recommended: String ?= null
        ): Serializable
