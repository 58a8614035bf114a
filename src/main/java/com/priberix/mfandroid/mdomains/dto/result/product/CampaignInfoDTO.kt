/*
 * Describes one campaign. Only promotionId has no default, so callers must pass it, even if null,
 * while the other fields default to null.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
class CampaignInfoDTO(
    val discountMessage: String? = null,
    val deepLink: String? = null,
    val promotionId: Long?,
    val checkoutDeeplinkUrl: String? = null
) : Serializable
