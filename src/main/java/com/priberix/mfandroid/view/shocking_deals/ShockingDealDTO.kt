/*
 * Deal card that adds a countdown, a shipping label, a low-stock message and a discount rate to
 * the base product card.
 */
package com.priberix.mfandroid.view.shocking_deals

import com.priberix.mfandroid.view.recommendation.ProductCardDTO

/**
 * Callers must supply all eight base values, since none has a default here.
 */
class ShockingDealDTO(
    id: Long,
    imagePath: String,
    displayPrice: String,
    price: String,
    title: String,
    reviewCount: Int,
    score: Int,
    isGiybiModa: Boolean,
    var remainingTime: String,
    val freeShipping: String,
    val stockBelowMessage: String,
    val discountRate: Int,
) : ProductCardDTO(
    id,
    imagePath,
    displayPrice,
    price,
    title,
    reviewCount,
    score,
    isGiybiModa
)
