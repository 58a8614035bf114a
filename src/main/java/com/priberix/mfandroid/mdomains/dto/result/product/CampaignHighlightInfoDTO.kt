/*
 * Holds the text, icon URL and text and background colour codes for a campaign highlight; every
 * field is nullable.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class CampaignHighlightInfoDTO(
    val backgroundColorCode: String?,
    val campaignText: String?,
    val iconUrl: String?,
    val textColorCode: String?,
) : Serializable
