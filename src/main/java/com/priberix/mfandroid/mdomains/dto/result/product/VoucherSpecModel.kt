/*
 * Carries one coupon's display and eligibility data as a Java-serializable value object, with most
 * fields nullable and defaulting to null.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import java.io.Serializable

/**
 * Callers must always pass deepLink and expirationDateTime, which have no defaults. Equality and
 * copy cover every field, and only the five val fields are fixed after construction.
 */
data class VoucherSpecModel(
    var id: Long? = null,
    var couponName: String? = null,
    var status: String? = null,
    var advantage: String? = null,
    var couponSource: String? = null,
    val maxDiscountAmount: String? = null,
    var maxIssuanceLimit: Int? = null,
    var discountAmount: Int? = null,
    var minApplicableAmountInfo: String? = null,
    var isCouponEnded: Boolean = false,
    var remainingCouponCount: Int? = null,
    var discountType: String? = null,
    var couponAvailableStartDate: String? = null,
    var couponAvailableEndDate: String? = null,
    var couponLowerLimit: String? = null,
    var outOfDate: Boolean = false,
    val remainingTimeMillis: Long? = null,
    val deepLink: String?,
    val issuable: Boolean = true,
    val expirationDateTime: Long?
) : Serializable
