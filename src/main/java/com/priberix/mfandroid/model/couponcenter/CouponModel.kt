/*
 * Carries one coupon's texts, status flags and id, plus optional applying criteria, as a data
 * class that a list can display.
 */
package com.priberix.mfandroid.model.couponcenter

/**
 * isDummyCoupon, isExpanded and indexOfListingItems are var, so changing them on a stored instance
 * also changes its equals and hashCode.
 */
data class CouponModel(
    val couponEleven: Boolean = false,
    val couponName: String?,
    val discountAmountText: String?,
    val discountAmountWithCriteria: String?,
    val expireDatesText: String?,
    val expired: Boolean = false,
    val used: Boolean = false,
    val id: Long?,
    val onlyMobileUsable: Boolean?,
    val remainingTimeText: String?,
    var isDummyCoupon: Boolean?,
    val voucherApplyingCriteriaListing: VoucherApplyingCriteriaListing?,
    var isExpanded: Boolean = false,
    var indexOfListingItems: Int = 0
) {
    // Placeholder coupon filled with "dummy" values
    constructor(isDummyCoupon: Boolean) : this(
        false, "dummy", "dummy", "dummy", "dummy", false, false, 0.toLong(), false, "dummy", isDummyCoupon, null, false, 0
    )
}
