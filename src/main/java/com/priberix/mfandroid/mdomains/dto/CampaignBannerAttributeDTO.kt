/*
 * Holds one banner's display values, namely background and text colors, text and icon URL, as
 * nullable strings that nothing here parses or checks.
 */
package com.priberix.mfandroid.mdomains.dto

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class CampaignBannerAttributeDTO(
    val backgroundColor : String?,
    val bannerText : String?,
    val iconUrl : String?,
    val textColor : String?
) : Serializable
