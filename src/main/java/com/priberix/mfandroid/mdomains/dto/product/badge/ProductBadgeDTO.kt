/*
 * Holds one nullable badge image URL, null by default, in a Serializable class.
 */
package com.priberix.mfandroid.mdomains.dto.product.badge

import java.io.Serializable

data class ProductBadgeDTO(
    val badgeImageUrl: String? = null,
) : Serializable
