/*
 * Maps exact, case-sensitive discount type strings to the enum; any other text yields null.
 */
package com.priberix.mfandroid.productreview.domain.mapper

import com.priberix.mfandroid.productreview.domain.model.DiscountType

internal fun String.toDiscountType(): DiscountType? {
    return when (this) {
        "PRICE" -> DiscountType.PRICE
        "RATE" -> DiscountType.RATE
        else -> null
    }
}
