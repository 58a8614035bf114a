/*
 * Holds the pricing and delivery data for one catalog size as a single immutable value, with money
 * amounts as BigDecimal and only unitPrice allowed to be null.
 */
package com.priberix.mfandroid.partner.catalog.data

import com.priberix.mfandroid.enums.ShipmentDeliveryType
import com.priberix.mfandroid.mdomains.dto.product.ProductMinFinalPriceBadgeDto
import java.math.BigDecimal

/**
 * Data-class equality covers all fourteen properties, and BigDecimal equality also compares scale,
 * so two instances with prices 1.0 and 1.00 are not equal.
 */
data class CatalogSizePrice(
    val price: BigDecimal,
    val salePrice: BigDecimal,
    val logisticsCost: BigDecimal,
    val returnCost: BigDecimal,
    val sale: Int,
    val hasDifferentPrices: Boolean,
    val priceWithLogistic: BigDecimal,
    val priceWithoutLogistic: BigDecimal,
    val unitPrice: String?,
    val strikeThroughApplicable: Boolean,
    val productMinFinalPriceBadgeDto: ProductMinFinalPriceBadgeDto,
    val isFreeShipping: Boolean,
    val hasSameDayDelivery: Boolean,
    val shipmentDeliveryType: ShipmentDeliveryType
)
