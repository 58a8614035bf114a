package com.priberix.mfandroid.productreview.domain.model

/**
 * Unlike the review models, this class is not Serializable. All fields may be null.
 */
data class SellerShopCampaigns(
    val id: Long?,
    val name: String?,
    val startDate: String?,
    val endDate: String?,
    val deepLink: String?
)
