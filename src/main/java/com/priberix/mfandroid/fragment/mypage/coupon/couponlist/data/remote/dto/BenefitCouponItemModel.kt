/*
 * Parcelable coupon entry of the BenefitCouponListItemModel hierarchy, so it can sit in one list
 * with BenefitCouponEmptyViewModel. Every field except couponId and reasons has a default, so
 * callers must pass those two: couponId may be null, while reasons must be a list, possibly empty.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto

import android.os.Parcelable
import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.model.ReasonModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitCouponItemModel(
    val disabled: Boolean = false,
    val currencyType: String? = null,
    val discountedAmount: String? = null,
    val discountType: String? = null,
    val voucherSpecName: String? = null,
    val discountPriceRateWithApplyingCriteriaInfo: String? = null,
    val expiryDate: String? = null,
    val startDate: String? = null,
    val maxUsageLimit: Int? = null,
    val discountText: String? = null,
    val selected: Boolean = false,
    val onlyMobileUsable: Boolean = false,
    val balanceCoupon: Boolean = false,
    val cartCoupon: Boolean = false,
    val couponId: Long?,
    val cantBeUsedWithInstantDiscount: Boolean = false,
    val maxUsageLimitText: String? = null,
    val disableMessages: List<String>? = null,
    val reasons: List<ReasonModel>
) : BenefitCouponListItemModel(), Parcelable
