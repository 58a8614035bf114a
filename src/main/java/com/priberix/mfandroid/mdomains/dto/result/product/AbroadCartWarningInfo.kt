/*
 * Carries the nullable header, message, badge link and price-warning content for an abroad cart
 * warning as one Serializable value.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class AbroadCartWarningInfo(
    val badgeLink: String?,
    val header: String?,
    val message: String?,
    val priceWarningContent: PriceWarningContent?
) : Serializable
