/*
 * Converts a seller coupon DTO into the domain coupon, formatting its minimum amount and end date
 * for display.
 */
package com.priberix.mfandroid.productreview.domain.mapper

import com.priberix.mfandroid.extension.convertToDisplayAmount
import com.priberix.mfandroid.mdomains.dto.seller.SellerCouponDTO
import com.priberix.mfandroid.productreview.domain.model.SellerCoupon

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Unknown or null discount types become null, and the discount and maximum amounts stay
 * unformatted.
 */
internal fun SellerCouponDTO.toSellerCoupon(): SellerCoupon {
    return SellerCoupon(
        id = this.id,
        name = this.name,
        discountAmount = this.discountAmount,
        minApplicableAmount = this.minApplicableAmount?.convertToDisplayAmount(),
        maxDiscountAmount = this.maxDiscountAmount,
        endDate = endDate?.let {
            // The end date is read as epoch milliseconds and formatted in the device time zone, so
            // 0 gives 01.01.1970 in UTC.
            SimpleDateFormat(
                "dd.MM.yyyy",
                Locale("tr", "TR")
            ).format(Date(it.toLong()))
        },
        remainingDayText = this.remainingDayText,
        discountType = this.discountType?.toDiscountType(),
        itemUrl = this.itemUrl,
        deepLink = this.deepLink,
        issuable = this.issuable,
    )
}
