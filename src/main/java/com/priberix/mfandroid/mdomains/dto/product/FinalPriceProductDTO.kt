/*
 * Pairs a required product id with optional final-price fields: badge and price text as strings,
 * and the two Getir amounts as BigDecimal.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.math.BigDecimal

data class FinalPriceProductDTO(
    val productId: Long,
    val finalPrice: String? = null,
    val finalPriceBadge: String? = null,
    val finalPriceBadgeColorCode: String? = null,
    val displayPrice: String? = null,
    val finalPriceForGetir: BigDecimal? = null,
    val displayPriceForGetir: BigDecimal? = null,
)
