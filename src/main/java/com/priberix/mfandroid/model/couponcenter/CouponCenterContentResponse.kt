/*
 * Wraps the coupon center content, which may be null.
 */
package com.priberix.mfandroid.model.couponcenter

data class CouponCenterContentResponse(
    val couponCenterContent: CouponCenterContent?
)
