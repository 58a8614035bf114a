/*
 * Carries a required follow state plus an optional coupon flag and seller id, both defaulting to
 * null.
 */
package com.priberix.mfandroid.mdomains.dto.event

class FollowSellerBackEvent(
    val isFollowedSeller: Boolean,
    val isFollowWinCouponIssued: Boolean? = null,
    val sellerId: Long? = null,
)
