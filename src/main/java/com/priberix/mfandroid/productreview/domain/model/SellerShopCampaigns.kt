package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

/**
 * Serializable because SellerShopInfo holds it as its merged campaigns. All fields may be null.
 */
data class SellerShopCampaigns(
    val id: Long?,
    val name: String?,
    val startDate: String?,
    val endDate: String?,
    val deepLink: String?
) : Serializable
