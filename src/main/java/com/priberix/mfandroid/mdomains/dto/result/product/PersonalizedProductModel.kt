/*
 * Holds one product's personalized stock, price, badge, delivery-option and point-earning values
 * as a single mutable, Java-serializable record, with prices and badge colors kept as strings.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import com.priberix.mfandroid.enums.ShipmentDeliveryType
import com.priberix.mfandroid.mdomains.dto.product.PointBalanceEarningDto
import com.priberix.mfandroid.mdomains.dto.product.ProductDetailDeliveryTypeDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductMinFinalPriceBadgeDto
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import java.io.Serializable

/**
 * Boolean flags default to false and the mall-discount badge fields and oldPrice default to null,
 * so callers may leave them out; every other parameter must be passed, even if only as null. Only
 * pointBalanceEarningDto cannot be reassigned. Java serialization succeeds only if the nested DTOs
 * and list instances are serializable too. Data-class equality compares every constructor field,
 * including the skus list.
 */
data class PersonalizedProductModel(
    var stock: Int?,
    var stockWarning: Boolean = false,
    var outOfStock: Boolean = false,
    var displayPrice: String?,
    var finalPrice: String?,
    var finalPriceBadge: String?,
    var finalPriceBadgeColorCode: String?,
    var hasAdvantageDeliveryOption: Boolean = false,
    var advantageDeliveryType: ShipmentDeliveryType?,
    var advantageDeliveryDiscount: String?,
    var deliveryTypes: List<ProductDetailDeliveryTypeDTO>?,
    var skus: List<SkuDTO>,
    var productMinFinalPriceBadgeDto: ProductMinFinalPriceBadgeDto?,
    val pointBalanceEarningDto: PointBalanceEarningDto?,
    var strikeThroughApplicable: Boolean = false,
    var mallDiscountAsCheckoutDiscount: Boolean = false,
    var mallDiscountPriceBadge: String? = null,
    var mallDiscountPriceBadgeColorCode: String? = null,
    var oldPrice: String? = null
) : Serializable
