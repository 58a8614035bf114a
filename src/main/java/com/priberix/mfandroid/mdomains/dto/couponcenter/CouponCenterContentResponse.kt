/*
 * Bundles coupon center content, filter sub-tabs, signup and empty-state messages and point
 * balance coupon info into one response.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.PointBalanceCouponInfoResponseDTO

data class CouponCenterContentResponse (
    val couponCenterContent: CouponCenterContent?,
    val couponsEmptyMessage : String? = null,
    val disabled: Boolean? = false,
    val filter : List<SubTabModel>?,
    val newSignupMessage: NewSignupMessageModel?,
    var pointBalanceInfo: PointBalanceCouponInfoResponseDTO?,
    var balanceCouponInventoryName: String?
)
