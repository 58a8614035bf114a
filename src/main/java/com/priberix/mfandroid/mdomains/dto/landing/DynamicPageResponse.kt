/*
 * Wraps a nullable DynamicPage, so callers must handle its absence.
 */
package com.priberix.mfandroid.mdomains.dto.landing

import java.io.Serializable

data class DynamicPageResponse(
    val dynamicPage: DynamicPage?
) : Serializable
