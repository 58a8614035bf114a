/*
 * Product campaign data: a title, the detail kind, clickable and rewarded flags, and an optional
 * deep link and promotion id; every field defaults to null or false.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class CampaignModel(
    val title: String? = null,
    val detailType: DetailType? = null,
    val clickable: Boolean = false,
    val rewarded: Boolean = false,
    val deepLink: String? = null,
    val promotionId: Long? = null,
) : Serializable {
    enum class DetailType : Serializable {
        BUNDLE_CAMPAIGN,
        PRODUCT_CAMPAIGN,
        LOCATION_CAMPAIGN,
        SELLER_CAMPAIGN,
    }
}
