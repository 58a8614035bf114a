/*
 * Holds a final-price badge text and its color code, both nullable strings.
 */
package com.priberix.mfandroid.mdomains.dto.sku

import java.io.Serializable

data class SkumodalProductBadgeDTO(
    val finalPriceBadge: String? = null,
    val finalPriceBadgeColorCode: String? = null
) : Serializable
