/*
 * Describes a product badge; all three fields are nullable and default to null, so
 * ProductBadgeModel() is valid.
 */
package com.priberix.mfandroid.model.product

import com.priberix.mfandroid.model.result.product.ProductBadgeType

import java.io.Serializable

data class ProductBadgeModel(
    var productBadgeType: ProductBadgeType? = null,
    var badgeImageUrl: String? = null,
    var description: String? = null
) : Serializable
