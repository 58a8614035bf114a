/*
 * Serializable badge with nullable type, image URL and description; the type is the mdomains enum.
 */
package com.priberix.mfandroid.model.result.product

import java.io.Serializable

data class ProductBadgeModel(
    var productBadgeType: com.priberix.mdomains.enums.ProductBadgeType? = null,
    var badgeImageUrl: String? = null,
    var description: String? = null
) : Serializable
