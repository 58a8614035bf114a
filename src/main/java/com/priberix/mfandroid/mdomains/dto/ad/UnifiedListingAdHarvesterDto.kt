/*
 * Serializable holder pairing an ad event's page context with its listing ad entries.
 */
package com.priberix.mfandroid.mdomains.dto.ad

import com.priberix.mfandroid.mdomains.dto.ad.datadto.ListingAdDataDto
import java.io.Serializable

/**
 * Only eventName can be reassigned; data defaults to an empty list rather than null.
 */
data class UnifiedListingAdHarvesterDto(
    var eventName: String? = null,
    val channel: String? = null,
    val placeHolder: String? = null,
    val pageType: String? = null,
    val pageTypeValue: String? = "",
    val requestParams: String? = "",
    val hasResource: String? = "true",
    val data: List<ListingAdDataDto>? = emptyList()
) : Serializable
