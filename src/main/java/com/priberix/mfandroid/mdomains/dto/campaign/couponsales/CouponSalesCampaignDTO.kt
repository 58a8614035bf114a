/*
 * Serializable campaign record; every field has a default, allowing construction with no
 * arguments.
 */
package com.priberix.mfandroid.mdomains.dto.campaign.couponsales

import java.io.Serializable

/**
 * maxPurchasePerBuyer defaults to 1 and couponSales to an empty list, yet both remain nullable.
 */
data class CouponSalesCampaignDTO(
    val id: Long? = null,
    val name: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val shouldDisplayPreviously: Boolean = false,
    val maxPurchasePerBuyer: Int? = 1,
    val remainingTime: Long? = null,
    val titleForFutureCampaign: String? = null,
    val isOutOfDate: Boolean = false,
    val couponSales: List<CouponSalesDTO>? = emptyList()
): Serializable
