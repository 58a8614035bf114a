/*
 * Turns a product's list of size DTOs into one CatalogSize that carries the price of its cheapest
 * size. toCatalogSize3 wraps each priced size in a SizeWrapper that keeps its position in the
 * original list. toMinByPriceAndDeliveryTime uses minByPriceAndDeliveryTime to pick the winner and
 * builds the CatalogSizePrice. The kept index is then used to read that size's delivery and sale
 * fields back from the original list. Both flags are passed through unchanged, so every comparison
 * uses the same sale price from PriceWrapper.getSalePrice.
 */
package com.priberix.mfandroid.partner.catalog.data

import com.priberix.mfandroid.enums.ShipmentDeliveryType
import com.priberix.mfandroid.mdomains.dto.product.ProductMinFinalPriceBadgeDto
import com.priberix.mfandroid.partner.catalog.data.model.CatalogDto
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Gives a truncated discount percentage: the ratio is cut to two decimals with RoundingMode.DOWN
 * before scaling, so price 1000 and sale price 667 give 333/1000 = 0.33, times 100 = 33. Returns 0
 * when either value is null or the sale price is not below the price.
 */
private fun calculateSale(
    price: BigDecimal?,
    salePrice: BigDecimal?,
): Int {
    return if (price != null && salePrice != null && salePrice < price) {
        (price - salePrice)
            .divide(price, 2, RoundingMode.DOWN)
            .times(BigDecimal.valueOf(100))
            .toInt()
    } else {
        0
    }
}

/** Picks the cheapest size; among equally priced ones, the one with the shortest delivery time. */
private fun List<SizeWrapper>.minByPriceAndDeliveryTime(
    isLogisticsInPrice: Boolean,
    isLogisticCostNewLogicEnabled: Boolean,
): SizeWrapper? {
    if (isEmpty()) return null

    val minPrice = minOf { it.price.getSalePrice(isLogisticsInPrice, isLogisticCostNewLogicEnabled) }

    // compareTo is used rather than equals because BigDecimal equals also compares scale, so 950.0
    // and 950.00 would otherwise not tie.
    val sameMinPrice: List<SizeWrapper> =
        filter { it.price.getSalePrice(isLogisticsInPrice, isLogisticCostNewLogicEnabled).compareTo(minPrice) == 0 }

    val hasDeliveryTime = sameMinPrice.filter { it.deliveryTime != null }
    return if (hasDeliveryTime.isEmpty()) {
        sameMinPrice.firstOrNull()
    } else {
        // Only tied sizes with a delivery time are compared here, so the fallback to 0 never
        // applies.
        hasDeliveryTime.minBy { it.deliveryTime ?: 0 }
    }
}

private fun List<SizeWrapper>.toMinByPriceAndDeliveryTime(
    isLogisticsInPrice: Boolean,
    isLogisticCostNewLogicEnabled: Boolean
): Pair<CatalogSizePrice, Int?> {
    val minSize = minByPriceAndDeliveryTime(isLogisticsInPrice, isLogisticCostNewLogicEnabled)
    val price = minSize?.price
    val minSalePrice = price?.getSalePrice(isLogisticsInPrice, isLogisticCostNewLogicEnabled)
    val hasDiscount = any {
        val salePrice = it.price.getSalePrice(isLogisticsInPrice, isLogisticCostNewLogicEnabled)
        // The !! holds because the lambda only runs on a non-empty list, where a minimum size, and
        // so minSalePrice, always exists. hasDifferentPrices is true when some size costs more
        // than the cheapest.
        salePrice > minSalePrice!!
    }
    return Pair(
        CatalogSizePrice(
            price = price?.price ?: BigDecimal.ZERO,
            salePrice = minSalePrice ?: BigDecimal.ZERO,
            logisticsCost = price?.logisticsCost ?: BigDecimal.ZERO,
            returnCost = price?.returnCost ?: BigDecimal.ZERO,
            sale = calculateSale(price?.price, minSalePrice),
            hasDifferentPrices = hasDiscount,
            priceWithLogistic = price?.priceWithLogistic ?: BigDecimal.ZERO,
            priceWithoutLogistic = price?.priceWithoutLogistic ?: BigDecimal.ZERO,
            unitPrice = price?.unitPrice,
            strikeThroughApplicable = price?.strikeThroughApplicable ?: false,
            productMinFinalPriceBadgeDto = price?.productMinFinalPriceBadgeDto ?: ProductMinFinalPriceBadgeDto(),
            isFreeShipping = price?.isFreeShipping ?: false,
            hasSameDayDelivery = price?.hasSameDayDelivery ?: false,
            shipmentDeliveryType = price?.shipmentDeliveryType ?: ShipmentDeliveryType.STANDARD
        ),
        minSize?.index
    )
}

internal fun List<CatalogDto.Size>.toCatalogSize3(
    isLogisticsInPrice: Boolean,
    isLogisticCostNewLogicEnabled: Boolean
): CatalogSize {
    // Sizes without a price are dropped, but index stays the position in the full list, so the
    // later get(index) reads back the matching DTO.
    val price = mapIndexedNotNull { index, size ->
        size.price?.run {
            SizeWrapper(
                index = index,
                price = PriceWrapper(
                    price = this.price.decimal,
                    priceWithoutLogistic = this.priceWithoutLogistic.decimal,
                    priceWithLogistic = this.priceWithLogistic.decimal,
                    logisticsCost = this.logisticsCost.decimal,
                    returnCost = this.returnCost.decimal,
                    unitPrice = this.unitPrice,
                    strikeThroughApplicable = this.strikeThroughApplicable,
                    productMinFinalPriceBadgeDto = productMinFinalPriceBadgeDto,
                    isFreeShipping = shipping.isFree,
                    hasSameDayDelivery = shipping.isSameDay,
                    shipmentDeliveryType = shipping.deliveryType
                ),
                deliveryTime = size.deliveryHoursToStock
            )
        }
    }
    // An empty price list yields a null index, so CatalogSize gets zero amounts, false flags,
    // STANDARD delivery and null size fields.
    val (minPrice, index) = price.toMinByPriceAndDeliveryTime(isLogisticsInPrice, isLogisticCostNewLogicEnabled)
    val size = index?.let { get(it) }

    return CatalogSize(
        price = minPrice,
        saleConditions = size?.saleConditions,
        characteristicId = size?.characteristicId,
        deliveryHoursToStock = size?.deliveryHoursToStock,
        deliveryHours = size?.deliveryHours
    )
}
