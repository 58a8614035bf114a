/*
 * Serializable app-start event payload whose single field is written under the snake_case key
 * start_location.
 */
package com.priberix.mfandroid.core.util.manager.analytics.event.parameter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PartnerAppStartEventParam(
    @SerialName("start_location")
    val startLocation: String
)
