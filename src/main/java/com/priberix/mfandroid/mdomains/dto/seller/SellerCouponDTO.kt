/*
 * Seller coupon data; every field is nullable but has no default, so each must be passed, even as
 * null.
 */
package com.priberix.mfandroid.mdomains.dto.seller

import java.io.Serializable

data class SellerCouponDTO(
    val id: Long?,
    val name: String?,
    val discountAmount: Double?,
    val minApplicableAmount: Double?,
    val maxDiscountAmount: Int?,
    val endDate: Long?,
    val remainingDayText: String?,
    val discountType: String?,
    val itemUrl: String?,
    val deepLink: String?,
    val issuable: Boolean?
) : Serializable
