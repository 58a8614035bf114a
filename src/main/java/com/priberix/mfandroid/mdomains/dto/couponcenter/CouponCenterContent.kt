/*
 * Groups the coupon center's body section and highlighted section; either may be null.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

data class CouponCenterContent(
    val bodySection: BodySectionModel?,
    val highlightedSection: HighlightedSection?,
)
