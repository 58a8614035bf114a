/*
 * Converts two kinds of seller DTO into one campaign model so that both can share a single list.
 */
package com.priberix.mfandroid.productreview.domain.mapper

import com.priberix.mfandroid.mdomains.dto.seller.SellerShopBundleDTO
import com.priberix.mfandroid.mdomains.dto.seller.SellerShopCheckoutCampaignsDTO
import com.priberix.mfandroid.productreview.domain.model.SellerShopCampaigns

/**
 * Checkout campaigns leave id and start date null but keep the deep link.
 */
internal fun SellerShopCheckoutCampaignsDTO.getShopBundle(): SellerShopCampaigns {
    return SellerShopCampaigns(
        id = null,
        name = this.campaignName,
        startDate = null,
        endDate = this.endDate,
        deepLink = this.deepLink,
    )
}

/**
 * Bundles keep their id and start date but get no deep link.
 */
internal fun SellerShopBundleDTO.getShopBundle(): SellerShopCampaigns {
    return SellerShopCampaigns(
        id = this.id,
        name = this.name,
        startDate = this.startDate,
        endDate = this.endDate,
        deepLink = null,
    )
}
