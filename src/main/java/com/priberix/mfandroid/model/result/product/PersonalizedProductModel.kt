/*
 * Serializable holder of per-product state: stock with its warning and out-of-stock flags, a price
 * string, an optional advantage delivery offer, delivery types and SKUs.
 */
package com.priberix.mfandroid.model.result.product

import com.priberix.mfandroid.enums.ShipmentDeliveryType
import com.priberix.mfandroid.model.SkuModel
import java.io.Serializable

/**
 * Only the three flags have defaults, so every other field, nullable or not, must be passed when
 * constructing it.
 */
data class PersonalizedProductModel(
    var stock: Int?,
    var stockWarning: Boolean = false,
    var outOfStock: Boolean = false,
    var displayPrice: String?,
    var hasAdvantageDeliveryOption: Boolean = false,
    var advantageDeliveryType: ShipmentDeliveryType?,
    var advantageDeliveryDiscount: String?,
    var deliveryTypes: List<ProductDetailDeliveryTypeModel>?,
    var skus: List<SkuModel>
) : Serializable
