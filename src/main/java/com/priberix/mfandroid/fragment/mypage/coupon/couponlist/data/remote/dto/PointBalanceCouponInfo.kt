/*
 * Serializable value holding a coupon's applying criteria, minimum amount and usability flags.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto

import com.priberix.mfandroid.mdomains.dto.couponcenter.VoucherApplyingCriteriaListing

import java.io.Serializable

/**
 * Only pointBalanceEnabled has a default, false; being nullable, it may still be passed null
 * explicitly.
 */
data class PointBalanceCouponInfo(
    val applyingCriteriaListing: VoucherApplyingCriteriaListing?,
    val highlightedCategories: String?,
    val minApplicableAmount: Int?,
    val usable: Boolean,
    val cantBeUsedWithInstantDiscount: Boolean,
    val pointBalanceEnabled: Boolean? = false,
) : Serializable
