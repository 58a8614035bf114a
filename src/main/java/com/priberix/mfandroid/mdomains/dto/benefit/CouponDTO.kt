/*
 * Holds one coupon's display text, flags and amounts as an immutable value that Java serialization
 * can write out; nothing here derives or checks fields, so flags such as disabled and usableCoupon
 * may disagree.
 */
package com.priberix.mfandroid.mdomains.dto.benefit

import java.io.Serializable

/**
 * discountText, voucherSpecName, expiryDate and reasons have no defaults and must be passed,
 * though reasons may be null; serializing a non-null reasons list fails unless its elements are
 * Serializable.
 */
data class CouponDTO(
    val couponId: Long? = null,
    val fromSeller: Boolean = false,
    val discountText: String,
    val voucherSpecName: String,
    val voucherSpecDetail: String? = null,
    val discountPriceRateWithApplyingCriteriaInfo: String? = null,
    val expiryDate: String,
    val storeName: String? = null,
    val onlyMobileUsable: Boolean = false,
    val disabled: Boolean = false,
    val selected: Boolean = false,
    val cartCoupon: Boolean = false,
    val buyerCoupon: Boolean = false,
    val cantBeUsedWithInstantDiscount: Boolean = false,
    val specialCoupon: Boolean = false,
    val usableCoupon: Boolean = false,
    val disableReason: String? = null,
    val winAmountMessage: String? = null,
    val discountType: String? = null,
    val currencyType: String? = null,
    val discountedAmount: String? = null,
    val discountAmount: Int? = null,
    val maxUsageLimit: Int? = null,
    val startDate: String? = null,
    val balanceCoupon: Boolean? = false,
    val maxUsageLimitText: String? = null,
    val disableMessages: List<String>? = null,
    val reasons: List<ReasonResponseModel>?,
    val expirationMessage: String? = null,
    val minApplicableAmount: Double? = null,
    val maxAmount: Double? = null
) : Serializable
