/*
 * Carries a shopping cart's amount figures, mostly as text rather than numbers, along with flags
 * and price bounds; being Serializable, an instance can be stored or passed on as one object.
 */
package com.priberix.mfandroid.mdomains.dto.shoppingcart

import java.io.Serializable

/**
 * Every parameter has a default, so any subset may be given; the two Int bounds default to 0 yet
 * also accept null.
 */
data class ShoppingCartAmountInfoDTO(
    val totalCost: String? = null,
    val totalDiscountAmount: String? = null,
    val benefitMessage: String? = null,
    val totalCostAfterDiscount: String? = null,
    val installmentChargeWithVat: String? = null,
    val finalPrice: String? = null,
    val totalCostOfCargo: String? = null,
    val maxPriceInCart: Int? = 0,
    val minPriceInCart: Int? = 0,
    val hasDiscount: Boolean = false,
    val maturityFieldIsHidden: Boolean = false,
    val totalCouponAndPointAmount: String? = null,
    val market11TotalCostAsDouble: Double? = null,
    val totalPreAuthPrice: String? = null,
    val scpDiscountPrice: String? = null,
    val instantDiscountText: String? = null,
    val instantDiscountAmount: String? = null,
    val totalCouponAmount: String? = null,
) : Serializable
