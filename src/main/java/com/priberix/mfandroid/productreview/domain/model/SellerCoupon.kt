/*
 * Describes a seller coupon as a Serializable record in which every field is nullable, so any
 * value, including discountType and issuable, may be absent.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class SellerCoupon(
    val id: Long?,
    val name: String?,
    val discountAmount: Double?,
    val minApplicableAmount: String?,
    val maxDiscountAmount: Int?,
    val endDate: String?,
    val remainingDayText: String?,
    val discountType: DiscountType?,
    val itemUrl: String?,
    val deepLink: String?,
    val issuable: Boolean?
) : Serializable
