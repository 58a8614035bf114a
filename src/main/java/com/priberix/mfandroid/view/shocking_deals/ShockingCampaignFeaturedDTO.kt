/*
 * Campaign deal card that adds countdown, shipping, stock and mobile-pricing fields to the base
 * product card.
 */
package com.priberix.mfandroid.view.shocking_deals

import com.priberix.mfandroid.view.recommendation.ProductCardDTO

/**
 * Extends ProductCardDTO directly rather than ShockingDealDTO, though it repeats that class's four
 * extra fields; of the added fields, only remainingTime can be reassigned.
 */
class ShockingCampaignFeaturedDTO (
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
    val mobileApplicationPrice: String,
    val mobileDiscountExist: Boolean,
    val stockCount: Int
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
