/*
 * Carries a required follow state and an optional coupon flag that defaults to null, but no seller
 * id.
 */
package com.priberix.mfandroid.mdomains.dto.event

class FollowSellerEvent(
    val isFollowedSeller: Boolean,
    val isFollowWinCouponIssued: Boolean? = null,
)
