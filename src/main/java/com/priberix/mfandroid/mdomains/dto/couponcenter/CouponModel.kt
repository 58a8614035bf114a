/*
 * Holds one coupon's display data as a serializable data class: mostly preformatted texts and
 * status flags, plus several var fields that can be changed after construction. A one-argument
 * constructor builds a placeholder instance whose id is 0 and whose optional fields are null.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

import java.io.Serializable

/**
 * Equality, hashCode and copy cover every constructor property, the var ones too, so changing
 * isExpanded or indexOfListingItems on a stored instance changes how it compares. The nullable
 * text fields have no defaults and must be passed explicitly. For Java serialization to succeed, a
 * non-null voucherApplyingCriteriaListing must itself be serializable.
 */
data class CouponModel(
    val couponEleven: Boolean = false,
    val maxUsageLimitText: String?,
    val couponName: String?,
    val discountAmountText: String?,
    val discountAmountWithCriteria: String?,
    val expireDatesText: String?,
    val outOfStock: Boolean = false,
    val expired: Boolean = false,
    val used: Boolean = false,
    val id: Long?,
    val onlyMobileUsable: Boolean?,
    val remainingTimeText: String?,
    var isDummyCoupon: Boolean?,
    val voucherApplyingCriteriaListing: VoucherApplyingCriteriaListing?,
    var isExpanded: Boolean = false,
    var indexOfListingItems: Int = 0,
    var minApplicableAmount: Double = 0.0,
    var expireDate: Long? = null,
    var discountType: String? = null,
    var currencyType: String? = null,
    var discountedAmount: String? = null,
    var startDateText: String? = null,
    var couponBalance: Boolean = false,

    ): Serializable {

    // Placeholder coupon filled with "dummy" texts
    constructor(isDummyCoupon: Boolean) : this(
        couponEleven = false,
        maxUsageLimitText = "dummy",
        couponName = "dummy",
        discountAmountText = "dummy",
        discountAmountWithCriteria = "dummy",
        expireDatesText = "dummy",
        outOfStock = false,
        expired = false,
        used = false,
        id = 0L,
        onlyMobileUsable = false,
        remainingTimeText = "dummy",
        isExpanded = false,
        isDummyCoupon = isDummyCoupon,
        indexOfListingItems = 0,
        minApplicableAmount = 0.0,
        expireDate = null,
        discountType = null,
        currencyType = null,
        discountedAmount = null,
        startDateText = null,
        voucherApplyingCriteriaListing = null,
        couponBalance = false
    )
}
