/*
 * Labelled coupon group; couponList may be null as well as empty.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

data class HighlightedSection(
    val label: String,
    val couponList: List<CouponModel>?
)
