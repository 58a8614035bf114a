/*
 * Orders coupons by their selected value in reverse, so greater values come first; compareValues
 * ranks null lowest, which places it last.
 */
package com.priberix.mfandroid.fragment.card

import com.priberix.mfandroid.mdomains.dto.benefit.CouponDTO
import kotlin.Comparator

internal class CouponSelectedDescendingComparator : Comparator<CouponDTO> {

    override fun compare(o1: CouponDTO, o2: CouponDTO): Int {
        return compareValues(o2.selected, o1.selected)
    }

}
