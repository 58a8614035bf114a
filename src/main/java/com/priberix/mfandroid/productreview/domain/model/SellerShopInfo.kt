/*
 * Groups a seller's shop, products, coupons, campaigns and follow flags into one Serializable
 * value.
 */
package com.priberix.mfandroid.productreview.domain.model

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.seller.SellerShopDTO
import java.io.Serializable

/**
 * The product count is kept apart from the nullable product list, and markingTagEnabled defaults
 * to false.
 */
data class SellerShopInfo(
    val sellerShopDto: SellerShopDTO,
    val sellerProductList: List<ProductDTO>?,
    val sellerProductsCount: Int,
    val dynamicLandingPageId: Long?,
    val isFollowedSeller: Boolean,
    val isFollowWinCouponIssued: Boolean,
    val markingTagEnabled: Boolean? = false,
    val sellerCouponList: List<SellerCoupon>?,
    val mergedCampaigns: List<SellerShopCampaigns>
) : Serializable
