/*
 * Carries one checkout campaign's name, links and end date, all nullable.
 */
package com.priberix.mfandroid.mdomains.dto.seller

data class SellerShopCheckoutCampaignsDTO(
    val campaignName: String?,
    val deepLink: String?,
    val endDate: String?,
    val itemUrl: String?
) : java.io.Serializable
