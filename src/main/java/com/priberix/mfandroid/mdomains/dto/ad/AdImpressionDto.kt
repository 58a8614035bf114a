/*
 * Context for one ad impression event, with the items it covers in data.
 */
package com.priberix.mfandroid.mdomains.dto.ad

import java.io.Serializable

/**
 * eventName and data are var, so both can be set after construction; hasResource defaults to the
 * text "true", not a Boolean.
 */
data class AdImpressionDto(
    var eventName: String? = null,
    val channel: String? = null,
    val placeHolder: String? = null,
    val pageType: String? = null,
    val pageTypeValue: String? = "",
    val requestParams: String? = "",
    val hasResource: String? = "true",
    var data: List<ImpressionDto> = emptyList()
) : Serializable
