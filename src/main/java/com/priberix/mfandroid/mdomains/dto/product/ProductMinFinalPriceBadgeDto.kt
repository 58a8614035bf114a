/*
 * Carries badge text and a flag, and works with both kotlinx and java.io serialization.
 */
package com.priberix.mfandroid.mdomains.dto.product

import kotlinx.serialization.Serializable

@Serializable
data class ProductMinFinalPriceBadgeDto(
    var text: String? = "",
    var badgeAllowed: Boolean = false
) : java.io.Serializable
