/*
 * Holds one deal product with its display flags and messages; every field has a default, so the
 * class can be built with no arguments.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

/**
 * Prices, discount rate, campaign start time, countdown and score are nullable strings; stockCount
 * is the only numeric field and may be null.
 */
data class ShockingDealProductDTO(
    val product: ProductDTO? = null,
    val waiting: Boolean = false,
    val outOfStock: Boolean = false,
    val message: String? = null,
    val showVisitorCount: Boolean = false,
    val visitorCountMessage: String? = null,
    val stockMessage: String? = null,
    val discountRate: String? = null,
    val sellingPrice: String? = null,
    val earningPriceMessage: String? = null,
    val campaignStartTime: String? = null,
    val active: Boolean = false,
    val stockCount: Int? = null,
    val countDown: String? = null,
    val satisfyScore: String? = null,
    val isActiveCampaign: Boolean = false,
    val mobileOnly: Boolean = false
): Serializable
