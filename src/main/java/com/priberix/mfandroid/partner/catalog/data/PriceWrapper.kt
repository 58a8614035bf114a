/*
 * Holds one size's price figures and decides which figure counts as its sale price, depending on
 * two feature flags.
 */
package com.priberix.mfandroid.partner.catalog.data

import com.priberix.mfandroid.enums.ShipmentDeliveryType
import com.priberix.mfandroid.mdomains.dto.product.ProductMinFinalPriceBadgeDto
import java.math.BigDecimal

internal data class PriceWrapper(
    val price: BigDecimal,
    val priceWithoutLogistic: BigDecimal,
    val priceWithLogistic: BigDecimal,
    val logisticsCost: BigDecimal,
    val returnCost: BigDecimal,
    val unitPrice: String?,
    val strikeThroughApplicable: Boolean,
    val productMinFinalPriceBadgeDto: ProductMinFinalPriceBadgeDto,
    val isFreeShipping: Boolean,
    val hasSameDayDelivery: Boolean,
    val shipmentDeliveryType: ShipmentDeliveryType
) {
    /**
     * The logistics-in-price flag wins over the new-logic flag: with it, priceWithLogistic is
     * returned as is; with only the new logic, logisticsCost is added, e.g. 900 + 50 = 950; with
     * neither flag, priceWithoutLogistic alone.
     */
    fun getSalePrice(isLogisticsInPrice: Boolean, isLogisticCostNewLogicEnabled: Boolean): BigDecimal {
        return when {
            isLogisticsInPrice -> {
                priceWithLogistic
            }
            isLogisticCostNewLogicEnabled -> {
                priceWithoutLogistic + logisticsCost
            }
            else -> {
                priceWithoutLogistic
            }
        }
    }
}
