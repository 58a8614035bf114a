/*
 * Holds a serializable product state: stock level and warning flags, displayed and final prices
 * with badge text and colour code, delivery options including an optional advantage delivery with
 * its discount, and the SKU list.
 */
package com.priberix.mfandroid.mdomains.dto.product

import com.priberix.mfandroid.enums.ShipmentDeliveryType

import java.io.Serializable

/**
 * Callers must supply skus and the nullable fields, which have no defaults. The three flags
 * default to false.
 */
data class PersonalizedProduct(
    var stock: Int?,
    var stockWarning: Boolean = false,
    var outOfStock: Boolean = false,
    var displayPrice: String?,
    var hasAdvantageDeliveryOption: Boolean = false,
    var advantageDeliveryType: ShipmentDeliveryType?,
    var advantageDeliveryDiscount: String?,
    var deliveryTypes: List<ProductDetailDeliveryTypeDTO>?,
    var skus: List<SkuDTO>,
    var finalPrice: String?,
    var finalPriceBadge: String?,
    var finalPriceBadgeColorCode: String?
) : Serializable
