/*
 * Models one row of the basket coupon list: a BasketCouponsAdapter.BasketCouponArea tag plus
 * whichever coupon or point-balance payloads that row needs.
 */
package com.priberix.mfandroid.mdomains.dto.shoppingcart

import com.priberix.mfandroid.adapter.basket.BasketCouponsAdapter
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfo
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfoResponseDTO
import com.priberix.mfandroid.mdomains.dto.benefit.CouponDTO

import java.io.Serializable

/**
 * Only viewType is required, and every payload defaults to null.
 */
data class BasketCouponsDTO(
    val viewType: BasketCouponsAdapter.BasketCouponArea,
    val couponDTO: CouponDTO? = null,
    val pointBalanceInfo: PointBalanceCouponInfoResponseDTO? = null,
    val pointBalanceCouponInfo: PointBalanceCouponInfo? = null
) : Serializable
