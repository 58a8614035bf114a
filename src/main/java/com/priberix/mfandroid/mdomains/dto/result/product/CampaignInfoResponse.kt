/*
 * Wraps an optional list of campaigns with one optional highlight shared across them; either part
 * may be null.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
class CampaignInfoResponse(
    val campaigns: List<CampaignInfoDTO>?,
    val campaignHighlightInfo : CampaignHighlightInfoDTO?
) : Serializable
