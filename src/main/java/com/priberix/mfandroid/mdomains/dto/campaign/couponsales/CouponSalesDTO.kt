/*
 * Holds one coupon sale offer: a SKU id, voucher name, money amounts and dates kept as strings, an
 * issuance cap, applying criteria and two status flags.
 */
package com.priberix.mfandroid.mdomains.dto.campaign.couponsales

import com.priberix.mfandroid.mdomains.dto.voucher.VoucherApplyingCriteriaListingDTO
import java.io.Serializable

/**
 * Every field has a default: the nullable ones are null and both flags are false. So
 * `CouponSalesDTO()` builds an entry that is neither out of stock nor out of date. Serializable
 * lets instances go through Java serialization.
 */
data class CouponSalesDTO(
    val skuId: Long? = null,
    val voucherSpecName: String? = null,
    val discountAmount: String? = null,
    val price: String? = null,
    val voucherApplyingCriteriaListing: VoucherApplyingCriteriaListingDTO? = null,
    val issuanceStartDate: String? = null,
    val issuanceEndDate: String? = null,
    val startExpiryDate: String? = null,
    val endExpiryDate: String? = null,
    val maxIssuanceLimit: Int? = null,
    val outOfStock: Boolean = false,
    val minApplicableAmount: String? = null,
    val outOfDate: Boolean = false
) : Serializable
