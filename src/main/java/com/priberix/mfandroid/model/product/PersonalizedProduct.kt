/*
 * Holds a product's per-user state as one serializable value: stock count and flags, display
 * price, an optional advantage delivery option with its type and discount, delivery types, and
 * SKUs.
 */
package com.priberix.mfandroid.model.product

import com.priberix.mdomains.dto.product.ProductDetailDeliveryTypeDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mdomains.enums.ShipmentDeliveryType
import java.io.Serializable

/**
 * Every property is mutable, and only the three Boolean flags have defaults, so callers must pass
 * all other arguments, including nulls, explicitly.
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
) : Serializable
