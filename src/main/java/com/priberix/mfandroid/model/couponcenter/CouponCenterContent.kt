/*
 * Groups the body and highlighted sections, and either may be null.
 */
package com.priberix.mfandroid.model.couponcenter

data class CouponCenterContent(
    val bodySection: BodySectionModel?,
    val highlightedSection: HighlightedSection?
)
