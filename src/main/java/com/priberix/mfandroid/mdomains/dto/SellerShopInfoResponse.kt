/*
 * Bundles one seller shop's details with its products, total product count, follow state, coupons
 * and checkout campaigns into a single Serializable value that does no work of its own.
 */
package com.priberix.mfandroid.mdomains.dto

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.seller.SellerCouponDTO
import com.priberix.mfandroid.mdomains.dto.seller.SellerShopCheckoutCampaignsDTO
import com.priberix.mfandroid.mdomains.dto.seller.SellerShopDTO
import java.io.Serializable

/**
 * The product, coupon and campaign lists may be null; markingTagEnabled is nullable and defaults
 * to false when the constructor omits it.
 */
data class SellerShopInfoResponse(
    val sellerShopDto: SellerShopDTO,
    val sellerProductList: List<ProductDTO>?,
    val sellerProductsCount: Int,
    val dynamicLandingPageId: Long?,
    val isFollowedSeller:Boolean,
    val isFollowWinCouponIssued:Boolean,
    val markingTagEnabled:Boolean? = false,
    val sellerCouponList: List<SellerCouponDTO>?,
    val sellerShopCheckoutCampaigns: List<SellerShopCheckoutCampaignsDTO>?
):Serializable
