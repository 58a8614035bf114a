/*
 * Builds the seller shop info from the API response, converting its coupons and campaigns through
 * the sibling mappers.
 */
package com.priberix.mfandroid.productreview.domain.mapper

import com.priberix.mfandroid.mdomains.dto.SellerShopInfoResponse
import com.priberix.mfandroid.productreview.domain.model.SellerShopInfo

/**
 * A null coupon list stays null, but each missing campaign source becomes an empty list, so
 * mergedCampaigns is never null.
 */
internal fun SellerShopInfoResponse.toSellerShopInfo(): SellerShopInfo {
    return SellerShopInfo(
        sellerShopDto = this.sellerShopDto,
        sellerProductList = this.sellerProductList,
        sellerProductsCount = sellerProductsCount,
        dynamicLandingPageId = this.dynamicLandingPageId,
        isFollowedSeller = this.isFollowedSeller,
        isFollowWinCouponIssued = this.isFollowWinCouponIssued,
        markingTagEnabled = this.markingTagEnabled,
        sellerCouponList = this.sellerCouponList?.map {
            it.toSellerCoupon()
        },
        mergedCampaigns = (
            this.sellerShopCheckoutCampaigns?.map {
                // Checkout campaigns come first, followed by the shop bundles from the nested
                // seller DTO, and duplicates are not removed.
                it.getShopBundle()
            } ?: emptyList()
            ) + (
            this.sellerShopDto.sellerDTO.sellerShopBundles?.map {
                it.getShopBundle()
            } ?: emptyList()
            ),
    )
}
