/*
 * Pairs an optional product id with an optional list of banner attribute entries, so both can be
 * serialized as one value.
 */
package com.priberix.mfandroid.mdomains.dto

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class CampaignBanner(
    val productId : Long?,
    val campaingBannerAttributeList : List<CampaignBannerAttributeDTO>?
) : Serializable
