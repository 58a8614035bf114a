/*
 * Describes a dynamic page as a list of component DTOs with an id.
 */
package com.priberix.mfandroid.mdomains.dto.landing

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

/**
 * pageTitle defaults to null, so callers may omit it.
 */
@StabilityInferred(parameters = 0)
data class DynamicPage(
    val dynamicPageComponentDTOList: List<DynamicPageComponentDTO>?,
    val id: Int?,
    val pageTitle: String? = null
) : Serializable
