/*
 * Carries the header texts. Any of them may be null, and the adapter hides empty ones.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.coupondetail

data class DisabledCouponHeaderModel(
    val couponName: String?,
    val lowerLimit: String?,
    val quantityLimit: String?,
    val endDate: String?,
    val alerterMessage: String?
)
