/*
 * Carries a product listing's campaign banners; the list may be null.
 */
package com.priberix.mfandroid.mdomains.dto

import java.io.Serializable

data class ProductListingCampaignBannersResponse(
    val campaignBanners: List<CampaignBanner>?
): Serializable
