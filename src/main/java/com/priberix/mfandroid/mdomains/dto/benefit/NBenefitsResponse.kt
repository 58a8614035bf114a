/*
 * Bundles benefit data into one Serializable value: the regular and balance coupon lists, mall
 * point, cart amount info, point-balance details and optional messages.
 */
package com.priberix.mfandroid.mdomains.dto.benefit

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfo
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfoResponseDTO
import com.priberix.mfandroid.mdomains.dto.cart.AppliedCouponsModel
import com.priberix.mfandroid.mdomains.dto.couponcenter.NewSignupMessageModel
import com.priberix.mfandroid.mdomains.dto.shoppingcart.ShoppingCartAmountInfoDTO
import java.io.Serializable

/**
 * Only pointBalanceInfo is a var, so it can be replaced after construction; appliedCoupons
 * defaults to null and may be omitted, while both coupon lists and shoppingCartAmountInfo must be
 * non-null.
 */
@StabilityInferred(parameters = 0)
data class NBenefitsResponse(
    val couponList: ArrayList<CouponDTO>,
    val newSignupMessage: NewSignupMessageModel?,
    val mallPoint: MallPointDTO?,
    val shoppingCartAmountInfo: ShoppingCartAmountInfoDTO,
    val couponsEmptyMessage: String?,
    val checkoutCampaignInfo: String?,
    var pointBalanceInfo: PointBalanceCouponInfoResponseDTO?,
    val pointBalanceCouponInfo: PointBalanceCouponInfo?,
    val balanceCouponList: ArrayList<CouponDTO>,
    val appliedCoupons: AppliedCouponsModel? = null
) : Serializable
