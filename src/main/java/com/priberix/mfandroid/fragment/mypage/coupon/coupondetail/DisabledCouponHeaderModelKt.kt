/*
 * Turns a coupon list item into the header model for a disabled coupon, copying the name, limits
 * and expiry date across one field at a time.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.coupondetail

import com.priberix.mfandroid.fragment.mypage.coupon.couponlist.data.remote.dto.BenefitCouponItemModel

/**
 * A null disableMessages list leaves alerterMessage null; otherwise the messages are joined with
 * newlines, so two messages show as two lines.
 */
fun BenefitCouponItemModel.toDisabledCouponHeaderModel() = DisabledCouponHeaderModel(
    couponName = voucherSpecName,
    lowerLimit = discountPriceRateWithApplyingCriteriaInfo,
    quantityLimit = maxUsageLimitText,
    endDate = expiryDate,
    alerterMessage = disableMessages?.joinToString("\n")
)
