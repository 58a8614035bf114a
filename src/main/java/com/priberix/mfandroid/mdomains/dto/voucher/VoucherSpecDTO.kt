/*
 * Holds one voucher's details as a serializable value; dates, lower limit and minimum-amount info
 * stay raw strings, unparsed.
 */
package com.priberix.mfandroid.mdomains.dto.voucher

import java.io.Serializable

/**
 * Only id is required; other fields default to null, or false for the two flags.
 */
data class VoucherSpecDTO(
    val id: Long,
    val couponName: String? = null,
    val status: String? = null,
    val advantage: String? = null,
    val couponSource: String? = null,
    val maxIssuanceLimit: Int? = null,
    val discountAmount: Int? = null,
    val minApplicableAmountInfo: String? = null,
    val isCouponEnded: Boolean = false,
    val remainingCouponCount: Int? = null,
    val discountType: String? = null,
    val outOfDate: Boolean = false,
    val couponLowerLimit: String? = null,
    val couponAvailableStartDate: String? = null,
    val couponAvailableEndDate: String? = null
) : Serializable
