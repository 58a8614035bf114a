/*
 * Carries the coupon list, an optional mall point, shopping cart amounts and optional empty-coupon
 * and checkout campaign texts as one Serializable value.
 */
package com.priberix.mfandroid.model.benefit.response

import com.priberix.mdomains.dto.benefit.CouponDTO
import com.priberix.mdomains.dto.benefit.MallPointDTO
import com.priberix.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO
import java.io.Serializable

data class NBenefitsResponse(
    val couponList: ArrayList<CouponDTO>,
    val mallPoint: MallPointDTO?,
    val shoppingCartAmountInfo: ShoppingCartAmountInfoDTO,
    val couponsEmptyMessage: String?,
    val checkoutCampaignInfo: String?
) : Serializable
