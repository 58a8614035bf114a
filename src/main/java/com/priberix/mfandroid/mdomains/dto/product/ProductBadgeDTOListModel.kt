/*
 * Serializable badge record with required description, shape and type strings, and a nullable
 * image URL.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class ProductBadgeDTOListModel(
    val badgeImageUrl: String?,
    val description: String,
    val productBadgeShape: String,
    val productBadgeType: String,
): Serializable
