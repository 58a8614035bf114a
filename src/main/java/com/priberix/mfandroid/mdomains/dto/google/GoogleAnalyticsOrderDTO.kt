/*
 * Holds one order's transaction totals, price range, payment and coupon details and product list
 * as an immutable value that Java serialization can write whole through Serializable.
 */
package com.priberix.mfandroid.mdomains.dto.google

import java.io.Serializable

/**
 * Callers must pass shipping and totalPaidAmount, the only fields without defaults; the others
 * default to null, an empty string, zero or an empty list.
 */
data class GoogleAnalyticsOrderDTO(
    val createTransactionWithId: String? = null,
    val affiliation: String? = "",
    val revenue: Double? = null,
    val tax: Int? = 0,
    val shipping: Int,
    val preciseShipping:Double? = 0.0,
    val currencyCode: String? = null,
    val totalDisplayPrice: Double? = null,
    val maxPriceInCart: Int? = null,
    val minPriceInCart: Int? = null,
    val totalPaidAmount: Double,
    val paymentMethod: String? = null,
    val orderCouponStatus: String? = null,
    val products: List<GoogleAnalyticsProductDTO> = emptyList(),

): Serializable
