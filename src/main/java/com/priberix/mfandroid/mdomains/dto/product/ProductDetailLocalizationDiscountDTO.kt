/*
 * Advantage-delivery discount data for a product detail; flags default to false, amount and area
 * texts to null.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class ProductDetailLocalizationDiscountDTO(
    val hasAdvantageDeliveryOption: Boolean = false,
    val hasAdvantageDeliveryDiscount: Boolean = false,
    val discountAmount: String? = null,
    val productAmountWithDiscount: String? = null,
    val availableAreas: String? = null
) : Serializable
