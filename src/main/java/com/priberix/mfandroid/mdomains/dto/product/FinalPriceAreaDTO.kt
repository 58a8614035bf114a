/*
 * Holds the price data for a product's final price area. It groups a numeric amount,
 * currency-formatted text, badge text and a badge color code for mobile and for mobile web, each
 * with a localization variant, plus unit price text and a final price with its badge. Every field
 * is nullable and defaults to null, so a caller can build any subset by name.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable
import java.math.BigDecimal

/**
 * The two mall discount badge fields are var, so they can be reassigned after construction.
 * Because they take part in the data class's equals and hashCode, changing them alters both.
 */
data class FinalPriceAreaDTO(
    val mobilePrice: BigDecimal? = null,
    val mobilePriceWithCurrency: String? = null,
    val mobilePriceBadge: String? = null,
    val mobilePriceBadgeColorCode: String? = null,
    val localizationMobilePriceWithCurrency: String? = null,
    val localizationMobilePrice: BigDecimal? = null,
    val localizationMobilePriceBadge: String? = null,
    val localizationMobilePriceBadgeColorCode: String? = null,
    val mobileWebPrice: BigDecimal? = null,
    val mobileWebPriceWithCurrency: String? = null,
    val mobileWebPriceBadge: String? = null,
    val mobileWebPriceBadgeColorCode: String? = null,
    val localizationMobileWebPriceWithCurrency: String? = null,
    val localizationMobileWebPrice: BigDecimal? = null,
    val localizationMobileWebPriceBadge: String? = null,
    val localizationMobileWebPriceBadgeColorCode: String? = null,
    val mobilePriceForGetir: BigDecimal? = null,
    val mobileWebPriceForGetir: BigDecimal? = null,
    val mobileUnitPrice: String? = null,
    val mobileWebUnitPrice: String? = null,
    val localizationMobileUnitPrice: String? = null,
    val localizationMobileWebUnitPrice: String? = null,
    val finalPrice: String? = null,
    val finalPriceBadge: String? = null,
    val finalPriceBadgeColorCode: String? = null,
    var mallDiscountPriceBadge: String? = null,
    var mallDiscountPriceBadgeColorCode: String? = null,
) : Serializable
